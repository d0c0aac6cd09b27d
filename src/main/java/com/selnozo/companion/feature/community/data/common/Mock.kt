/*
 * Declares an empty singleton object with no members.
 */
package com.selnozo.companion.feature.community.data.common

object Mock

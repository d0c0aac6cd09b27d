/*
 * Declares ResultKey as an empty singleton object with no members.
 */
package com.selnozo.companion.global.utils

object ResultKey

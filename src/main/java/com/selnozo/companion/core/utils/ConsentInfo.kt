/*
 * Declares an empty singleton object with no members or state.
 */
package com.selnozo.companion.core.utils

object ConsentInfo

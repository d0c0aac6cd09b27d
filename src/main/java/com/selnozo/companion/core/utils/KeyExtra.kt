package com.selnozo.companion.core.utils

/**
 * Declares KeyExtra as a singleton object with no members here.
 */
object KeyExtra

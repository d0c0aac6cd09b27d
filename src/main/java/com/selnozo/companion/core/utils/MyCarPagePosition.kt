package com.selnozo.companion.core.utils

/**
 * Declares MyCarPagePosition as a singleton object with no members here.
 */
object MyCarPagePosition

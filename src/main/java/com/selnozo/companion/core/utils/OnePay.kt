package com.selnozo.companion.core.utils

/**
 * Declares OnePay as a singleton object with no members here.
 */
object OnePay

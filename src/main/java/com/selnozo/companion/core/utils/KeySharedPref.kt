package com.selnozo.companion.core.utils

/**
 * Empty singleton: no preference keys are declared in it.
 */
object KeySharedPref

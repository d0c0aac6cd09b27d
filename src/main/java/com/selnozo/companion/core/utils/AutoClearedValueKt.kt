/*
 * Shorthand that builds an AutoClearedValue bound to the receiving fragment, for use with by.
 */
package com.selnozo.companion.core.utils

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoClearedValue(): AutoClearedValue<T> = AutoClearedValue(this)

/*
 * Makes a FragmentManager readable from composables, and reading it with no provider above throws
 * IllegalStateException.
 */
@file:JvmName("FragmentManagerProviderKt")

package com.selnozo.companion.corecompose.provider

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentManager

val LocalFragmentManager = staticCompositionLocalOf<FragmentManager> {
    error("No FragmentManagerProvider provided.")
}

@file:JvmName("DialogProviderKt")

package com.selnozo.companion.corecompose.provider

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * No default instance, so reading this without a provider above throws IllegalStateException.
 */
val LocalDialogProvider = staticCompositionLocalOf<DialogProvider> {
    error("No DialogProvider provided.")
}

/** The other name screens read [LocalDialogProvider] by. */
val dialogProviderLocal = LocalDialogProvider

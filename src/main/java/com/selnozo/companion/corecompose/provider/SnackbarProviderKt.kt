/*
 * Supplies the SnackbarProvider to composables; reading it without a provider above throws
 * IllegalStateException.
 */
@file:JvmName("SnackbarProviderKt")

package com.selnozo.companion.corecompose.provider

import androidx.compose.runtime.staticCompositionLocalOf

val LocalSnackbarProvider = staticCompositionLocalOf<SnackbarProvider> {
    error("No SnackbarProvider provided.")
}

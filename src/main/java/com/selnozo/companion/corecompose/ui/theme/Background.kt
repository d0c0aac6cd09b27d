/*
 * Provides a BackgroundTheme to composables; readers without a provider get an unspecified color
 * and elevation.
 */
package com.selnozo.companion.corecompose.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalBackgroundTheme = staticCompositionLocalOf { BackgroundTheme() }

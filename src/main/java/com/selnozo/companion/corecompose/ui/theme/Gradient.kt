/*
 * Provides GradientColors to composables, falling back to all-unspecified colors without a
 * provider.
 */
package com.selnozo.companion.corecompose.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalGradientColors = staticCompositionLocalOf { GradientColors() }

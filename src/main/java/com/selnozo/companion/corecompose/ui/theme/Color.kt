/*
 * Declares fixed ARGB color constants, some public and some private, with several private ones
 * sharing identical values.
 */
package com.selnozo.companion.corecompose.ui.theme

import androidx.compose.ui.graphics.Color

val vfBlue = Color(0xFF1464F4)
private val shadowDark: Color = Color(0xFF000812)
private val shadowDarkAlt = Color(0xFF000812)

val textPrimary: Color = Color(0xFFFFFFFF)
/**
 * Alpha 0x99 is 153 of 255, so this is white at 60 percent opacity.
 */
val textSecondary: Color = Color(0x99FFFFFF)

private val overlayStrong: Color = Color(0x33FFFFFF)
private val overlayStrongAlt: Color = Color(0x33FFFFFF)
/**
 * Alpha 0x14 is 20 of 255, about 8 percent white.
 */
private val overlayFaint: Color = Color(0x14FFFFFF)
private val overlayStrongOther: Color = Color(0x33FFFFFF)

package com.selnozo.companion.corecompose.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/*
 * The design tokens some screens read as ColorScheme.<token> and Typography.<token>: fixed values
 * of the dark theme, not Material's colour scheme and typography of the enclosing theme.
 */
object ColorScheme {
    val colorSchemeNeutral10: Color = Color(0xFFFFFFFF)
}

object Typography

val ColorScheme.m0: Color get() = Color(0x29FFFFFF)
val ColorScheme.d0: Color get() = Color(0xFFFFFFFF)
val ColorScheme.r0: Color get() = Color(0xFFFF453A)
val ColorScheme.colorSchemeNeutral80: Color get() = Color(0xFF1A2636)
val ColorScheme.colorSchemeTextPrimary: Color get() = Color(0xFFFFFFFF)

val Typography.i_b_emp: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
val Typography.h3Bold: TextStyle get() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

package com.selnozo.companion.corecompose.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/*
 * Names some screens import from this package although they only read the same-named members of
 * Material's ColorScheme and Typography (the member always wins; these make the imports resolve),
 * and the Local*-style readers of the current theme.
 */
val ColorScheme.primary: Color get() = this.primary
val ColorScheme.background: Color get() = this.background
val ColorScheme.surface: Color get() = this.surface
val ColorScheme.surfaceVariant: Color get() = this.surfaceVariant
val ColorScheme.surfaceContainer: Color get() = this.surfaceContainer
val ColorScheme.onSurface: Color get() = this.onSurface
val ColorScheme.onSurfaceVariant: Color get() = this.onSurfaceVariant
val ColorScheme.outlineVariant: Color get() = this.outlineVariant
val Typography.titleSmall: TextStyle get() = this.titleSmall
val Typography.bodyLarge: TextStyle get() = this.bodyLarge
val Typography.bodyMedium: TextStyle get() = this.bodyMedium
val Typography.bodySmall: TextStyle get() = this.bodySmall

/** The colour scheme of the enclosing theme (MaterialTheme.colorScheme). */
object LocalColorScheme {
    val current: ColorScheme
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme
}

/** The typography of the enclosing theme (MaterialTheme.typography). */
object LocalTypography {
    val current: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography
}

val AppFontFamily: FontFamily get() = fontFamily

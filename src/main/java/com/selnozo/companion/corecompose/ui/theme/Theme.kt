/*
 * AppTheme installs the dark colour scheme with Material's default Typography. The many accessors
 * read MaterialTheme at the call site, so they return the nearest enclosing theme's values, which
 * are AppTheme's only inside its content.
 */
package com.selnozo.companion.corecompose.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's dark theme. Every screen reads its colours and text styles from MaterialTheme, under
 * several names: appColorScheme, appColors, colorScheme and currentColors are the colour scheme;
 * appTypography, currentTypography and typography the typography. The named colours and styles
 * (textSecondaryColor, title3Style ...) are extensions of those two types.
 */
private val appDarkColorScheme = darkColorScheme(
    primary = vfBlue,
    onPrimary = textPrimary,
    background = Color(0xFF010811),
    onBackground = textPrimary,
    surface = Color(0xFF1A2636),
    onSurface = textPrimary,
    onSurfaceVariant = textSecondary,
    error = Color(0xFFFF453A),
)

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Typography() is Material3's stock type scale; no app fonts are set here.
    MaterialTheme(colorScheme = appDarkColorScheme, typography = Typography(), content = content)
}

/**
 * FontFamily.Default is the platform's default font, and AppFontFamily reads this value.
 */
val fontFamily: FontFamily = FontFamily.Default

/**
 * The function, top-level property and MaterialTheme-extension forms can coexist: a function and a
 * property of the same name don't clash, and the extension lets callers write
 * MaterialTheme.appColorScheme.
 */
@Composable
@ReadOnlyComposable
fun appColorScheme(): ColorScheme = MaterialTheme.colorScheme

val appColorScheme: ColorScheme
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

val MaterialTheme.appColorScheme: ColorScheme
    @Composable @ReadOnlyComposable get() = colorScheme

@Composable
@ReadOnlyComposable
fun appColors(): ColorScheme = MaterialTheme.colorScheme

val appColors: ColorScheme
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

val colorScheme: ColorScheme
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

val currentColors: ColorScheme
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

@Composable
@ReadOnlyComposable
fun appTypography(): Typography = MaterialTheme.typography

val appTypography: Typography
    @Composable @ReadOnlyComposable get() = MaterialTheme.typography

val MaterialTheme.appTypography: Typography
    @Composable @ReadOnlyComposable get() = typography

@Composable
@ReadOnlyComposable
fun currentTypography(): Typography = MaterialTheme.typography

val currentTypography: Typography
    @Composable @ReadOnlyComposable get() = MaterialTheme.typography

@Composable
@ReadOnlyComposable
fun typography(): Typography = MaterialTheme.typography

val typography: Typography
    @Composable @ReadOnlyComposable get() = MaterialTheme.typography

/*
 * Adds ColorScheme extensions that return fixed palette colors, resolves a theme attribute to a
 * color resource, and offers function and property shortcuts to the current Material scheme. The
 * extensions ignore the scheme they are called on, so every scheme yields the same colors.
 */
package com.selnozo.companion.corecompose.ui.theme

import android.util.TypedValue
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource

fun ColorScheme.blue(): Color = Color(0xFF1464F4)
fun ColorScheme.vfBlue(): Color = Color(0xFF1464F4)
fun ColorScheme.blueBrandUpdate(): Color = Color(0xFF2E78FF)
fun ColorScheme.red(): Color = Color(0xFFFF453A)
fun ColorScheme.yellow(): Color = Color(0xFFFF9F0A)

fun ColorScheme.bgBottomSheet(): Color = Color(0xFF1A2636)
fun ColorScheme.homeBg(): Color = Color(0xFF010811)

fun ColorScheme.textPrimary(): Color = Color(0xFFFFFFFF)
fun ColorScheme.textSecondary(): Color = Color(0x99FFFFFF)
fun ColorScheme.divider(): Color = Color(0x29FFFFFF)

/**
 * The suffix matches the alpha: 0x33 is 20 percent, 0x1F about 12 percent, and 0x14 about 8
 * percent white.
 */
fun ColorScheme.bgCard20(): Color = Color(0x33FFFFFF)
fun ColorScheme.bgCard12(): Color = Color(0x1FFFFFFF)
fun ColorScheme.bgCard8(): Color = Color(0x14FFFFFF)

@Composable
fun resolveThemeColor(attr: Int): Color {
    val typedValue = TypedValue()
    // With resolveRefs true, references are followed so resourceId names the color resource. An
    // attribute holding a raw color leaves resourceId at 0, which colorResource cannot load.
    LocalContext.current.theme.resolveAttribute(attr, typedValue, true)
    return colorResource(typedValue.resourceId)
}

/**
 * Convenience wrapper around [MaterialTheme.colorScheme].
 */
@Composable
fun currentColorScheme(): ColorScheme = MaterialTheme.colorScheme

/**
 * [currentColorScheme] in property form, as screens also read it.
 */
val currentColorScheme: ColorScheme
    /**
     * The getter reads MaterialTheme.colorScheme, so it only works inside composition.
     */
    @Composable get() = MaterialTheme.colorScheme

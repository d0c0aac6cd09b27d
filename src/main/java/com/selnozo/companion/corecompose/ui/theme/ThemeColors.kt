/*
 * Maps semantic colour names onto a handful of fixed ARGB literals: white at several alphas for
 * text, cards, dividers and controls, plus a few opaque colours. Many names share one value, and
 * each is a separate literal. Changing a colour therefore means editing every copy, plus
 * Theme.kt's scheme, which holds the same background, surface and error values.
 */
package com.selnozo.companion.corecompose.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The named colours of the dark theme. They do not depend on the receiver; the receiver and
 * parameter forms exist because screens use both.
 */
val ColorScheme.textSecondaryColor: Color get() = Color(0x99FFFFFF)
/**
 * Compose reads the Long as ARGB, so the top byte 0x99 (153 of 255) is alpha and this is white at
 * about 60% opacity.
 */
fun ColorScheme.textSecondaryColor(): Color = Color(0x99FFFFFF)
/**
 * The JvmName is needed because the extension above and this function would both compile to a
 * static textSecondaryColor(ColorScheme) in the file class; Kotlin callers still use the plain
 * name.
 */
@JvmName("textSecondaryColorOf")
fun textSecondaryColor(colorScheme: ColorScheme): Color = Color(0x99FFFFFF)

/**
 * Alpha 0x14 is 20 of 255, about 8% white; cardBackground, cardBackgroundColor, bgCard and
 * imageBackground hold the same value.
 */
val ColorScheme.bgCard8Color: Color get() = Color(0x14FFFFFF)
fun ColorScheme.bgCard8Color(): Color = Color(0x14FFFFFF)
@JvmName("bgCard8ColorOf")
fun bgCard8Color(colorScheme: ColorScheme): Color = Color(0x14FFFFFF)

/**
 * Alpha 0x33 is 51 of 255, or 20% white, and is shared with idleButtonBackground and
 * indicatorBackground.
 */
val ColorScheme.bgCard20Color: Color get() = Color(0x33FFFFFF)
@JvmName("bgCard20ColorOf")
fun bgCard20Color(colorScheme: ColorScheme): Color = Color(0x33FFFFFF)

val ColorScheme.cardBackground: Color get() = Color(0x14FFFFFF)

/**
 * Alpha 0x29, about 16% white, is also used by borderColor, cardBorder and borderPrimary.
 */
val ColorScheme.dividerColor: Color get() = Color(0x29FFFFFF)
fun ColorScheme.dividerColor(): Color = Color(0x29FFFFFF)
@JvmName("dividerColorOf")
fun dividerColor(colorScheme: ColorScheme): Color = Color(0x29FFFFFF)

val ColorScheme.textPrimaryColor: Color get() = Color(0xFFFFFFFF)
@JvmName("textPrimaryColorOf")
fun textPrimaryColor(colorScheme: ColorScheme): Color = Color(0xFFFFFFFF)

/**
 * Opaque 0xFF1464F4 is also textLink, accent, activeColor, blueColor, buttonPrimary, highlight,
 * selectedBackground and textAccent; blueBrandUpdateColor holds a different value.
 */
val ColorScheme.vfBlueColor: Color get() = Color(0xFF1464F4)
fun ColorScheme.vfBlueColor(): Color = Color(0xFF1464F4)

/**
 * Same value as the theme's background in Theme.kt, and as bgPrimary and screenBackground.
 */
val ColorScheme.backgroundColor: Color get() = Color(0xFF010811)
fun ColorScheme.backgroundColor(): Color = Color(0xFF010811)
@JvmName("backgroundColorOf")
fun backgroundColor(colorScheme: ColorScheme): Color = Color(0xFF010811)

/**
 * Alpha 0x1F, about 12% white, is shared with actionBackground, controlBackground,
 * unselectedBackground and tileBackground.
 */
val ColorScheme.bgCard12Color: Color get() = Color(0x1FFFFFFF)
@JvmName("bgCard12ColorOf")
fun bgCard12Color(colorScheme: ColorScheme): Color = Color(0x1FFFFFFF)

val ColorScheme.primaryTextColor: Color get() = Color(0xFFFFFFFF)
@JvmName("primaryTextColorOf")
fun primaryTextColor(colorScheme: ColorScheme): Color = Color(0xFFFFFFFF)

val ColorScheme.borderColor: Color get() = Color(0x29FFFFFF)
@JvmName("borderColorOf")
fun borderColor(colorScheme: ColorScheme): Color = Color(0x29FFFFFF)

@JvmName("cardBackgroundColorOf")
fun cardBackgroundColor(colorScheme: ColorScheme): Color = Color(0x14FFFFFF)

val ColorScheme.cardBorder: Color get() = Color(0x29FFFFFF)

val ColorScheme.secondaryText: Color get() = Color(0x99FFFFFF)

val ColorScheme.secondaryTextColor: Color get() = Color(0x99FFFFFF)
@JvmName("secondaryTextColorOf")
fun secondaryTextColor(colorScheme: ColorScheme): Color = Color(0x99FFFFFF)

fun ColorScheme.textColor(): Color = Color(0xFFFFFFFF)
@JvmName("textColorOf")
fun textColor(colorScheme: ColorScheme): Color = Color(0xFFFFFFFF)

val ColorScheme.textLink: Color get() = Color(0xFF1464F4)

/**
 * 0xFFFF9F0A is shared with inProgressColor and warningText.
 */
val ColorScheme.yellowColor: Color get() = Color(0xFFFF9F0A)
@JvmName("yellowColorOf")
fun yellowColor(colorScheme: ColorScheme): Color = Color(0xFFFF9F0A)

val ColorScheme.accent: Color get() = Color(0xFF1464F4)

@JvmName("accentColorOf")
fun accentColor(colorScheme: ColorScheme): Color = Color(0xFF1464F4)

@JvmName("actionBackgroundOf")
fun actionBackground(colorScheme: ColorScheme): Color = Color(0x1FFFFFFF)

val ColorScheme.activeColor: Color get() = Color(0xFF1464F4)

/**
 * Same value as the theme's surface and MakeBottomSheet's container, like bgBottomSheetColor,
 * containerBackground, headerBackground and surfaceColor.
 */
val ColorScheme.backgroundSecondary: Color get() = Color(0xFF1A2636)

@JvmName("badgeColorOf")
fun badgeColor(colorScheme: ColorScheme): Color = Color(0xFFFF453A)

fun ColorScheme.bgBottomSheetColor(): Color = Color(0xFF1A2636)

val ColorScheme.bgCard: Color get() = Color(0x14FFFFFF)

val ColorScheme.bgPrimary: Color get() = Color(0xFF010811)

val ColorScheme.blueBrandUpdateColor: Color get() = Color(0xFF2E78FF)

val ColorScheme.blueColor: Color get() = Color(0xFF1464F4)

val ColorScheme.borderPrimary: Color get() = Color(0x29FFFFFF)

@JvmName("buttonContainerColorOf")
fun buttonContainerColor(colorScheme: ColorScheme): Color = Color(0xFF1464F4)

val ColorScheme.buttonPrimary: Color get() = Color(0xFF1464F4)

val ColorScheme.containerBackground: Color get() = Color(0xFF1A2636)

@JvmName("controlBackgroundOf")
fun controlBackground(colorScheme: ColorScheme): Color = Color(0x1FFFFFFF)

/**
 * Same value as the theme's error colour, shared with badgeColor, errorColor, redColor,
 * stopButtonBackground and textError.
 */
fun ColorScheme.dangerTextColor(): Color = Color(0xFFFF453A)

@JvmName("errorColorOf")
fun errorColor(colorScheme: ColorScheme): Color = Color(0xFFFF453A)

val ColorScheme.headerBackground: Color get() = Color(0xFF1A2636)

val ColorScheme.highlight: Color get() = Color(0xFF1464F4)

/**
 * The RGB of the 0xFF1464F4 colours at alpha 0x33, about 20%, so a card tinted with it lets the
 * backdrop through.
 */
@JvmName("highlightCardColorOf")
fun highlightCardColor(colorScheme: ColorScheme): Color = Color(0x331464F4)

@JvmName("highlightTextColorOf")
fun highlightTextColor(colorScheme: ColorScheme): Color = Color(0xFF1464F4)

@JvmName("iconTintOf")
fun iconTint(colorScheme: ColorScheme): Color = Color(0xFFFFFFFF)

val ColorScheme.idleButtonBackground: Color get() = Color(0x33FFFFFF)

@JvmName("inProgressColorOf")
fun inProgressColor(colorScheme: ColorScheme): Color = Color(0xFFFF9F0A)

val ColorScheme.indicatorBackground: Color get() = Color(0x33FFFFFF)

val ColorScheme.onSurfaceColor: Color get() = Color(0xFFFFFFFF)

val ColorScheme.primaryText: Color get() = Color(0xFFFFFFFF)

@JvmName("redColorOf")
fun redColor(colorScheme: ColorScheme): Color = Color(0xFFFF453A)

val ColorScheme.screenBackground: Color get() = Color(0xFF010811)

val ColorScheme.sectionHeaderColor: Color get() = Color(0x99FFFFFF)

val ColorScheme.selectedBackground: Color get() = Color(0xFF1464F4)

val ColorScheme.selectedTabText: Color get() = Color(0xFFFFFFFF)

/**
 * Black rather than white, at alpha 0x66, about 40%.
 */
val ColorScheme.shadow: Color get() = Color(0x66000000)

val ColorScheme.stopButtonBackground: Color get() = Color(0xFFFF453A)

@JvmName("successColorOf")
fun successColor(colorScheme: ColorScheme): Color = Color(0xFF30D158)

val ColorScheme.surfaceColor: Color get() = Color(0xFF1A2636)

val ColorScheme.textAccent: Color get() = Color(0xFF1464F4)

val ColorScheme.textButtonContent: Color get() = Color(0xFFFFFFFF)

val ColorScheme.textError: Color get() = Color(0xFFFF453A)

val ColorScheme.textNormal: Color get() = Color(0xFFFFFFFF)

val ColorScheme.unselectedBackground: Color get() = Color(0x1FFFFFFF)

val ColorScheme.unselectedTabText: Color get() = Color(0x99FFFFFF)

val ColorScheme.warningText: Color get() = Color(0xFFFF9F0A)

/* Backgrounds under the names the community screens read: behind a loading picture and of a topic tile. */
val ColorScheme.imageBackground: Color get() = Color(0x14FFFFFF)

/**
 * Alpha 0x1F, against imageBackground's 0x14, so tiles sit slightly lighter than picture
 * placeholders.
 */
val ColorScheme.tileBackground: Color get() = Color(0x1FFFFFFF)

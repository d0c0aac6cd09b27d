/*
 * Supplies the app's named text styles as extensions on Material 3 Typography. Each getter or
 * function builds a new TextStyle from a fixed font size and weight, and reads nothing from the
 * Typography it is called on; textLink also adds an underline. Most styles come in up to three
 * forms: an extension property, an extension function, and a top-level function that takes the
 * Typography as an argument. Many names share one value; for example, bodyStyle, body1Style,
 * bodyText and textL all give 16sp Normal. Editing one name therefore changes only the screens
 * that use that name.
 */
package com.selnozo.companion.corecompose.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The named text styles. They do not depend on the receiver; the receiver and parameter forms
 * exist because screens use both.
 */
val Typography.caption1Style: TextStyle get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
/**
 * This is the function form. A call written as typography.caption1Style() resolves here, while
 * typography.caption1Style without parentheses reads the property above; both give 12sp Normal.
 */
fun Typography.caption1Style(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
/**
 * Without this rename, the top-level function and the extension function above would both compile
 * to a static caption1Style(Typography) in the same file class, which is a JVM signature clash.
 * Java callers reach this form as caption1StyleOf.
 */
@JvmName("caption1StyleOf")
fun caption1Style(typography: Typography): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

/**
 * This is 20sp SemiBold. headingStyle, heading and headline4Style are also 20sp but Bold, so they
 * cannot replace this style without changing the weight.
 */
val Typography.title3Style: TextStyle get() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
fun Typography.title3Style(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
@JvmName("title3StyleOf")
fun title3Style(typography: Typography): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)

/**
 * 16sp Normal, the same values as body, body1Style, bodyRegular, bodyText, bodyTextStyle,
 * robotoRegular, textBody and textL. Each of these builds its own TextStyle, so changing this one
 * leaves the others as they are.
 */
val Typography.bodyStyle: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
fun Typography.bodyStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
@JvmName("bodyStyleOf")
fun bodyStyle(typography: Typography): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

/**
 * 14sp Normal, matching chipText, textM and label. button2Style and tabLabel are also 14sp, but
 * Medium.
 */
val Typography.body2Style: TextStyle get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
fun Typography.body2Style(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
@JvmName("body2StyleOf")
fun body2Style(typography: Typography): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

/**
 * 18sp SemiBold, as are title4Style, headerTitle, textTitle, title and toolbarTextStyle.
 */
val Typography.titleStyle: TextStyle get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
fun Typography.titleStyle(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
@JvmName("titleStyleOf")
fun titleStyle(typography: Typography): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)

/**
 * 11sp, the smallest size here. This style has only the property and extension-function forms,
 * which compile to differently named methods, so nothing needs a JvmName.
 */
val Typography.caption2Style: TextStyle get() = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal)
fun Typography.caption2Style(): TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal)

val Typography.body3Style: TextStyle get() = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
fun Typography.body3Style(): TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

val Typography.body: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

/**
 * There is no extension function button2Style(), so typography.button2Style() does not resolve.
 * Use the property, or the parameter form, which Java sees as button2StyleOf.
 */
val Typography.button2Style: TextStyle get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
@JvmName("button2StyleOf")
fun button2Style(typography: Typography): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

/**
 * 28sp Bold, the same as headline2Style. Only function forms exist here, so title1Style written
 * without parentheses does not compile.
 */
fun Typography.title1Style(): TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
@JvmName("title1StyleOf")
fun title1Style(typography: Typography): TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)

val Typography.title4Style: TextStyle get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
fun Typography.title4Style(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)

val Typography.body1Style: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
fun Typography.body1Style(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

val Typography.bodyRegular: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

val Typography.captionStyle: TextStyle get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
@JvmName("captionStyleOf")
fun captionStyle(typography: Typography): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

val Typography.header02Style: TextStyle get() = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
@JvmName("header02StyleOf")
fun header02Style(typography: Typography): TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)

val Typography.headingStyle: TextStyle get() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

/**
 * 32sp Bold, the largest size in this file.
 */
val Typography.headline1Style: TextStyle get() = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold)
fun Typography.headline1Style(): TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold)

val Typography.sectionHeader: TextStyle get() = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)

/**
 * The only style here that sets a text decoration. When another style is merged onto it, the
 * underline stays unless the other style sets its own decoration.
 */
val Typography.textLink: TextStyle get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, textDecoration = TextDecoration.Underline)

val Typography.bodyText: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

val Typography.bodyTextStyle: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

val Typography.buttonText: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

val Typography.captionText: TextStyle get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

val Typography.chipText: TextStyle get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

val Typography.headerTitle: TextStyle get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)

val Typography.heading: TextStyle get() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

val Typography.headline2Style: TextStyle get() = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)

val Typography.headline4Style: TextStyle get() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

/**
 * 24sp Bold, equal to headlineStyle and headline.
 */
val Typography.headlineBold: TextStyle get() = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

@JvmName("headlineStyleOf")
fun headlineStyle(typography: Typography): TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

/**
 * 12sp Medium, the same as labelText; label further down is 14sp Normal instead.
 */
@JvmName("labelStyleOf")
fun labelStyle(typography: Typography): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)

fun Typography.labelText(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)

val Typography.robotoBold: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

val Typography.robotoRegular: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

val Typography.subheadingStyle: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

val Typography.tabLabel: TextStyle get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

val Typography.textBody: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

val Typography.textButton: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

val Typography.textL: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

val Typography.textM: TextStyle get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

val Typography.textOverlay: TextStyle get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

val Typography.textTitle: TextStyle get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)

val Typography.title: TextStyle get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)

val Typography.title2Style: TextStyle get() = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold)

/**
 * 16sp SemiBold, like buttonText, textButton and button, and not 18sp like the title styles above.
 */
val Typography.titleM: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

val Typography.toolbarTextStyle: TextStyle get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)

/* Styles under the names the community screens read. */
val Typography.button: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

val Typography.caption: TextStyle get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

val Typography.headline: TextStyle get() = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

/**
 * 16sp Medium, equal to subheadingStyle.
 */
val Typography.subtitle: TextStyle get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

/**
 * label differs from labelStyle and labelText in both size and weight, so moving a screen between
 * these names changes how its text looks.
 */
val Typography.label: TextStyle get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

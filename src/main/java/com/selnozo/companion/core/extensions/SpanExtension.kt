/*
 * Styles parts of a text: each helper finds the first occurrence of the target in the text and
 * spans it (bold, colour, size, font, underline, click). A missing or empty target leaves the text
 * as it is. A SpannableString receiver is styled in place; other texts are copied first.
 */
package com.selnozo.companion.core.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.selnozo.companion.core.utils.VFTextUtils

/** Spans the first occurrence of [target], or every occurrence when [all] is set. */
private fun CharSequence.span(target: CharSequence?, vararg spans: Any, all: Boolean = false, ignoreCase: Boolean = false): SpannableString {
    val result = this as? SpannableString ?: SpannableString(this)
    val text = target?.toString()
    if (text.isNullOrEmpty()) return result
    var start = result.indexOf(text, ignoreCase = ignoreCase)
    while (start >= 0) {
        // Each range needs its own span objects, so later ranges get copies.
        val copies = if (start == result.indexOf(text, ignoreCase = ignoreCase)) spans.toList() else spans.map(::copyOf)
        copies.forEach { result.setSpan(it, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        start = if (all) result.indexOf(text, start + text.length, ignoreCase) else -1
    }
    return result
}

private fun copyOf(span: Any): Any = when (span) {
    is StyleSpan -> StyleSpan(span.style)
    is ForegroundColorSpan -> ForegroundColorSpan(span.foregroundColor)
    is UnderlineSpan -> UnderlineSpan()
    else -> span
}

private fun bold() = StyleSpan(Typeface.BOLD)

private fun Context.colorSpan(@ColorRes color: Int) = ForegroundColorSpan(ContextCompat.getColor(this, color))

private fun Context.sizeSpan(@DimenRes size: Int) = AbsoluteSizeSpan(resources.getDimensionPixelSize(size))

/** A click span; the text keeps its colour and is underlined only when asked. */
private fun clickSpan(underline: Boolean = false, onClick: () -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: View) = onClick()
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underline
    }
}

/** Bold target. */
fun CharSequence.highlightText(targetText: String?) = span(targetText, bold())

/** Target in the colour [textRes], optionally underlined and bold. */
fun CharSequence.highlightText(
    context: Context,
    targetText: String?,
    @ColorRes textRes: Int,
    isUnderline: Boolean = false,
    isBold: Boolean = false,
) = span(targetText, *listOfNotNull(context.colorSpan(textRes), UnderlineSpan().takeIf { isUnderline }, bold().takeIf { isBold }).toTypedArray())

@JvmName("highlightTextOf")
fun highlightText(text: CharSequence, targetText: String?) = text.highlightText(targetText)

fun CharSequence.highlight(target: String?) = span(target, bold())
fun CharSequence.highlight(context: Context, target: String?) = span(target, bold())
fun CharSequence.applyBoldSpan(target: String?) = span(target, bold())
fun CharSequence.applyStyle(target: String?) = span(target, bold())
fun CharSequence.applyBold(target: String?) = span(target, bold())
fun CharSequence.applyHighlight(target: String?) = span(target, bold())
fun CharSequence.applyLabelStyle(label: String?) = span(label, bold())
fun CharSequence.applySpanStyle(target: String?) = span(target, bold())
fun CharSequence.applyTextStyle(target: String?) = span(target, bold())
fun CharSequence.setStyleSpan(target: String?) = span(target, bold())
fun CharSequence.makeBold(target: String?) = span(target, bold())
fun CharSequence.makeFontSpannableString(target: String?) = span(target, bold())
fun CharSequence.setBold(target: String?) = span(target, bold())
fun CharSequence.setBoldSpan(target: String?) = span(target, bold())
fun CharSequence.setSpanStyle(target: String?) = span(target, bold())
fun CharSequence.styleLabel(label: String?) = span(label, bold())
fun CharSequence.styleText(target: String?) = span(target, bold())
fun CharSequence.withHighlight(target: String?) = span(target, bold())
fun CharSequence.withSpan(target: String?) = span(target, bold())
fun CharSequence.withStyle(textAction: String?) = span(textAction, bold())
fun CharSequence.styleSpannable(target: String?) = span(target, bold())
fun CharSequence.highlightSubstring(target: String?) = span(target, bold())

/** Target in white, the primary text colour of the dark theme. */
fun CharSequence.applyTextColor(target: String?) = span(target, ForegroundColorSpan(Color.WHITE))

fun applyTextColor(spannable: CharSequence, context: Context, target: String?, @ColorRes colorId: Int) =
    spannable.span(target, context.colorSpan(colorId))

fun CharSequence.setColorSpan(context: Context, text: String?, @ColorRes color: Int) = span(text, context.colorSpan(color))
fun CharSequence.setSpanColor(context: Context, text: String?, @ColorRes color: Int) = span(text, context.colorSpan(color))
fun CharSequence.applyColorSpan(context: Context, sentence: String?, @ColorRes textColorId: Int) = span(sentence, context.colorSpan(textColorId))
fun CharSequence.applySpanColor(context: Context, highlightText: String?, @ColorRes colorRes: Int) = span(highlightText, context.colorSpan(colorRes))
fun CharSequence.highlightSpan(context: Context, target: String?, @ColorRes color: Int) = span(target, context.colorSpan(color))
fun CharSequence.makeColored(context: Context, target: String?, @ColorRes color: Int) = span(target, context.colorSpan(color))
fun CharSequence.setColor(context: Context, target: String?, @ColorRes color: Int) = span(target, context.colorSpan(color))
fun CharSequence.setForegroundColor(context: Context, target: String?, @ColorRes color: Int) = span(target, context.colorSpan(color))
fun CharSequence.withColorSpan(context: Context, text: String?, @ColorRes color: Int) = span(text, context.colorSpan(color))
fun CharSequence.styleSubstring(context: Context, target: String?, @ColorRes color: Int) = span(target, context.colorSpan(color))

/** Target in [color], bold and/or coloured as asked. */
fun CharSequence.styleSpannable(context: Context, @ColorRes color: Int, target: String?, boldSpan: Boolean = false, colorSpan: Boolean = false) =
    span(target, *listOfNotNull(bold().takeIf { boldSpan }, context.colorSpan(color).takeIf { colorSpan }).toTypedArray())

/** Target in [color], as asked underlined, bold and coloured. */
fun CharSequence.highlightSubstring(context: Context, @ColorRes color: Int, target: String?, isUnderline: Boolean = false, isBold: Boolean = true, isColor: Boolean = true) =
    span(target, *listOfNotNull(UnderlineSpan().takeIf { isUnderline }, bold().takeIf { isBold }, context.colorSpan(color).takeIf { isColor }).toTypedArray())

/** Target in [color], as asked bold, underlined and coloured. */
fun CharSequence.applySpan(context: Context, @ColorRes color: Int, target: String?, isBold: Boolean, isUnderline: Boolean, isColor: Boolean) =
    span(target, *listOfNotNull(bold().takeIf { isBold }, UnderlineSpan().takeIf { isUnderline }, context.colorSpan(color).takeIf { isColor }).toTypedArray())

/** Target as a link: the accent colour, as asked underlined and bold. */
fun CharSequence.applyLinkStyle(context: Context, content: String?, isUnderline: Boolean = false, isBold: Boolean = false) =
    span(content, *listOfNotNull(context.colorSpan(com.selnozo.companion.core.R.color.dark_color_accent), UnderlineSpan().takeIf { isUnderline }, bold().takeIf { isBold }).toTypedArray())

fun CharSequence.toHighlightedSpannable(context: Context, target: String?) = span(target, bold())

fun CharSequence.applyTextSize(context: Context, target: String?, @DimenRes size: Int) = span(target, context.sizeSpan(size))
fun CharSequence.applySizeSpan(context: Context, sentence: String?, @DimenRes textSizeId: Int) = span(sentence, context.sizeSpan(textSizeId))
fun CharSequence.applyTextSizeSpan(context: Context, text: String?, @DimenRes dimensionResId: Int) = span(text, context.sizeSpan(dimensionResId))
fun CharSequence.setSizeSpan(context: Context, target: String?, @DimenRes size: Int) = span(target, context.sizeSpan(size))
fun CharSequence.setTextSizeSpan(context: Context, text: String?, @DimenRes size: Int) = span(text, context.sizeSpan(size))
fun CharSequence.setSubstringStyle(context: Context, target: String?, @DimenRes textSizeRes: Int) = span(target, context.sizeSpan(textSizeRes))

/** Amount in bold at [size]. */
fun CharSequence.styleAmount(context: Context, amount: String?, @DimenRes size: Int) = span(amount, bold(), context.sizeSpan(size))

/** Suffix, such as a unit after an amount, at four fifths of the text size. */
fun CharSequence.styleSuffix(suffixString: String?) = span(suffixString, RelativeSizeSpan(0.8f))

fun CharSequence.setSubstringTypeface(target: String?, typeface: Typeface) = span(target, TypefaceSpan(typeface))
fun CharSequence.setTypefaceSpan(text: String?, typeface: Typeface) = span(text, TypefaceSpan(typeface))

/** The whole [fullText] in [font], with [target] in [boldFont]. */
fun CharSequence.applyBoldSpans(boldFont: Typeface, font: Typeface, fullText: String?, target: String?) =
    span(fullText, TypefaceSpan(font)).span(target, TypefaceSpan(boldFont))

fun CharSequence.applyFontSpans(normalFont: Typeface, boldFont: Typeface, fullText: String?, targetSubstring: String?) =
    applyBoldSpans(boldFont, normalFont, fullText, targetSubstring)

fun CharSequence.applyClickSpan(target: String?, onClick: () -> Unit) = span(target, clickSpan(onClick = onClick))
fun CharSequence.addClickableSpan(targetText: String?, onClick: () -> Unit) = span(targetText, clickSpan(onClick = onClick))
fun CharSequence.makeClickable(text: String?, onClick: () -> Unit) = span(text, clickSpan(onClick = onClick))
fun CharSequence.makeWordClickable(word: String?, onClick: () -> Unit) = span(word, clickSpan(onClick = onClick))
fun CharSequence.setClickSpan(text: String?, action: () -> Unit) = span(text, clickSpan(onClick = action))
fun CharSequence.setClickableSpan(text: String?, clickListener: () -> Unit) = span(text, clickSpan(onClick = clickListener))
fun CharSequence.setClickable(target: String?, onClick: () -> Unit) = span(target, clickSpan(onClick = onClick))
fun CharSequence.setHyperlink(target: String?, onClick: () -> Unit) = span(target, clickSpan(true, onClick))
fun CharSequence.setSpanClick(target: String?, onClick: () -> Unit) = span(target, clickSpan(onClick = onClick))
fun CharSequence.setSpanClickable(target: String?, onClick: () -> Unit) = span(target, clickSpan(onClick = onClick))
fun CharSequence.withClickSpan(text: String?, clickAction: () -> Unit) = span(text, clickSpan(onClick = clickAction))
fun CharSequence.withClickableSpan(textAction: String?, onClick: () -> Unit) = span(textAction, clickSpan(onClick = onClick))

fun applyClickableSpan(spannable: CharSequence, target: String?, onClick: () -> Unit) = spannable.applyClickSpan(target, onClick)

/** This text followed by [text] in [colorResId], underlined and as a link as asked. */
fun CharSequence.appendColoredText(context: Context, text: String, @ColorRes colorResId: Int, isLink: Boolean = false, isUnderline: Boolean = false) =
    SpannableString(TextUtils.concat(this, " ", SpannableString(text).span(text, *listOfNotNull(context.colorSpan(colorResId), UnderlineSpan().takeIf { isUnderline || isLink }).toTypedArray())))

/** Appends [text] to the view's text in [color]. */
fun TextView.appendColored(text: String?, @ColorRes color: Int) {
    if (!text.isNullOrEmpty()) append(SpannableString(text).span(text, context.colorSpan(color)))
}

/**
 * Every occurrence of the search text in [highlightColor], bold when asked; with
 * [enableWithoutAccents] the search ignores Vietnamese accents.
 */
fun CharSequence.highlightSearchContent(
    context: Context,
    @ColorInt highlightColor: Int,
    searchContent: String?,
    enableWithoutAccents: Boolean,
    enableBoldSearchContent: Boolean,
    ignoreCase: Boolean,
): SpannableString {
    val result = this as? SpannableString ?: SpannableString(this)
    if (searchContent.isNullOrEmpty()) return result
    // Removing accents keeps the length of Vietnamese text, so indexes of the plain text fit.
    val (text, search) = if (enableWithoutAccents) VFTextUtils.removeAccent(toString()) to VFTextUtils.removeAccent(searchContent) else toString() to searchContent
    var start = text.indexOf(search, ignoreCase = ignoreCase)
    while (start >= 0 && start + search.length <= result.length) {
        result.setSpan(ForegroundColorSpan(highlightColor), start, start + search.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (enableBoldSearchContent) result.setSpan(bold(), start, start + search.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = text.indexOf(search, start + search.length, ignoreCase)
    }
    return result
}

/** Web links made clickable, with each occurrence of [searchText] in bold. */
fun CharSequence.linkifyWithHighlight(context: Context, searchText: String?): Spannable =
    span(searchText, bold(), all = true, ignoreCase = true).also { Linkify.addLinks(it, Linkify.WEB_URLS) }

/** The HTML text as styled text for [textView]. */
fun String.formatHtml(textView: TextView): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

/** The index of [text] in this text, or null when it does not occur. */
fun String.indexOfText(text: String): Int? = indexOf(text).takeIf { it >= 0 }

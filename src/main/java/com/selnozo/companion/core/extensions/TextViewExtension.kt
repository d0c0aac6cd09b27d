/*
 * Extension helpers that act directly on a TextView: coloring one substring, setting or clearing
 * compound drawables, applying a font or a bold typeface with a color, and showing formatted file
 * sizes, elapsed times or nullable text. Color and font arguments are resource ids that are
 * resolved through the view's context.
 */
package com.selnozo.companion.core.extensions

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.R
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import timber.log.Timber

/**
 * The color argument is a color resource id, since it is resolved with ContextCompat.getColor.
 */
fun TextView.setColorOfSubstring(substring: String, color: Int) {
    try {
        val spannableString = SpannableString(text)
        // Only the first match is colored. For example, the text "Hello world" with the substring
        // "world" gets a span over 6..11. If the substring is missing, indexOf gives -1 and
        // setSpan throws, so the catch logs the error and leaves the text unchanged.
        val startIndexOfSubString = text.indexOf(substring)
        val endIndexOfSubString = startIndexOfSubString + substring.length
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            startIndexOfSubString,
            endIndexOfSubString,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setText(spannableString)
    } catch (e: Exception) {
        Timber.e("exception in setColorOfSubstring, text=$text, substring=$substring")
    }
}

fun TextView.setDrawableStart(@DrawableRes drawable: Int) {
    // This call replaces all four compound drawables, so any drawable already set on another side
    // is removed.
    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}

fun TextView.setDrawableEnd(@DrawableRes drawable: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
}

fun TextView.setDrawableTop(@DrawableRes drawable: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
}

fun TextView.setTypefaceRes(@FontRes resId: Int) {
    typeface = context.getFont(resId)
}

/**
 * val textview = findViewById(R.id.textview)
textview.clearDrawables()
 */
fun TextView.clearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * val textview = findViewById(R.id.textview)
textview.setStyleAndColor(Typeface.create("fonts/Comfortaa-Bold.ttf", Typeface.BOLD), R.color.colorRedA)
 */
fun TextView.setStyleAndColor(typeface: Typeface?, @ColorRes textColor: Int) {
    // The style is always bold. If the typeface is null, a bold form of the default typeface is
    // used.
    setTypeface(typeface, Typeface.BOLD)
    setTextColor(ContextCompat.getColor(context, textColor))
}

fun TextView.setFileSize(fileSizeByte: Long?) {
    // When the formatter returns null, the common placeholder string is shown instead.
    val result = TextUtils.formatFileSize(context, fileSizeByte) ?: context.getString(R.string.common_dot_default)
    text = result
}

fun TextView.setTextOrEmpty(text: String?) {
    this.text = text.orEmpty()
}

/**
 * Example:
    <string name="settings_trip_end_time_formatted">Total time: %s</string>
    val time = tripLastState?.endTime
    vTripEndTime.setTimeText(time, getString(R.string.waiting_trip_end_time), getString(R.string.settings_trip_end_time_formatted))
 *
 **/
fun TextView.setTimeText(time: Long?, textTimeDefault: String, formatText: String) {
    val result = if (time == null) {
        textTimeDefault
    } else {
        // The formatText argument needs one %s placeholder, which receives the formatted elapsed
        // time.
        formatText.format(TimeUtils.formatElapsedTime(context, time, true))
    }

    text = result
}

fun TextView.setUnderline() {
    // ORing the flag keeps the paint's other flags, and it underlines the whole text, not one
    // span.
    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}

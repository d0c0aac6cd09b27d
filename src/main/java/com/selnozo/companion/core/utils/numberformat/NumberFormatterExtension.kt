package com.selnozo.companion.core.utils.numberformat

import android.content.Context
import androidx.annotation.StringRes

fun Double?.formatOrDefault(
    context: Context,
    minimumFractionDigits: Int? = null,
    maximumFractionDigits: Int? = null,
    @StringRes
    textDefault: Int? = null
): String {
    // A null receiver yields the textDefault string, or "" when textDefault is also null.
    this?.let {
        return NumberFormatter.getOrCreate(context).formatNumber(this, minimumFractionDigits, maximumFractionDigits)
    } ?: return textDefault?.let { context.getString(it) }.orEmpty()
}

/** The number in the app locale's format, e.g. 1234.5 gives "1,234.5" in English. */
fun Double.formatNumber(context: Context) = NumberFormatter.getOrCreate(context).formatNumber(this, null, null)

/** The value with at most one decimal, without a trailing ".0": 22.0 gives "22", 22.5 gives "22.5". */
fun formatFloat(value: Float): String = if (value % 1 == 0f) value.toInt().toString() else "%.1f".format(value)

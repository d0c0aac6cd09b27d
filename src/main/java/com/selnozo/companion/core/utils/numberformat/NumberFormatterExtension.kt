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

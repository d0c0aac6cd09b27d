package com.selnozo.companion.core.utils.currency

import android.content.Context

/**
 * Converts any object to a currency-formatted string.
 *
 * This extension function formats numeric values (Number) into a currency string.
 * It uses the CurrencyFormatter to perform the formatting.
 *
 * @param context The Android Context used to obtain the formatter
 * @param isShowCurrencySymbol Optional parameter to control whether the currency symbol should be shown.
 *                            If not specified, will use default based on market settings.
 * @param currencyCode The currency code to use for formatting (e.g. "USD", "EUR")
 * @param strict If true, formats with the given currency code even when it is not found in the currency list
 *
 * @return The formatted currency string, or an empty string for null or non-numeric inputs
 */
fun Any?.formatCurrencyOf(context: Context, isShowCurrencySymbol: Boolean? = null, currencyCode: String? = null, strict: Boolean = false): String {
    if (this == null) return ""

    // Only Number values are formatted. Anything else, including a numeric String, gives an empty
    // string and is never parsed.
    return (this as? Number)?.toDouble()?.let {
        // This is the process-wide formatter. The context only matters when the first instance is
        // created.
        val currencyFormat = CurrencyFormatter.getOrCreateInstance(context)
        return@let currencyFormat.formatCurrency(it, isShowCurrencySymbol, currencyCode, strict)
    } ?: ""
}

/**
 * Formats a Double value with a VND per km suffix.
 *
 * Uses the CurrencyFormatter to add the Vietnamese Dong currency symbol (đồng) per km
 * to the formatted number.
 *
 * @param context The Context required for accessing the formatter
 *
 * @return The formatted string with VND per km suffix, or an empty string if the Double is null
 */
fun Double?.formatDoubleWithSymbol(context: Context, showSymbol: Boolean = true): String {
    // A null value gives an empty string. The "đ/km" suffix is added only when showSymbol is true,
    // which is the default.
    return this?.let {
        val currencyFormat = CurrencyFormatter.getOrCreateInstance(context)
        return@let currencyFormat.formatVndPerKm(it, showSymbol)
    } ?: ""
}

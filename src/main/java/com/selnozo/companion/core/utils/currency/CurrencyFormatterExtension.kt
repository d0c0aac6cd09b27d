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
 * @param unit Another name for [currencyCode], used when that is not given
 * @param forceSymbol Another name for [isShowCurrencySymbol], used when that is not given
 *
 * @return The formatted currency string, or an empty string for null or non-numeric inputs
 */
fun Any?.formatCurrencyOf(
    context: Context,
    isShowCurrencySymbol: Boolean? = null,
    currencyCode: String? = null,
    strict: Boolean = false,
    unit: String? = null,
    forceSymbol: Boolean? = null,
): String {
    if (this == null) return ""

    // Only Number values are formatted. Anything else, including a numeric String, gives an empty
    // string and is never parsed.
    return (this as? Number)?.toDouble()?.let {
        // This is the process-wide formatter. The context only matters when the first instance is
        // created.
        val currencyFormat = CurrencyFormatter.getOrCreateInstance(context)
        return@let currencyFormat.formatCurrency(it, isShowCurrencySymbol ?: forceSymbol, currencyCode ?: unit, strict)
    } ?: ""
}

/**
 * Formats a Double value as an amount in VND.
 *
 * Uses the CurrencyFormatter to add the Vietnamese Dong currency symbol (đồng)
 * to the formatted number.
 *
 * @param context The Context required for accessing the formatter
 *
 * @return The formatted string with the VND symbol, or an empty string if the Double is null
 */
fun Double?.formatDoubleWithSymbol(context: Context, showSymbol: Boolean = true): String {
    // A null value gives an empty string. The " đ" suffix is added only when showSymbol is true,
    // which is the default.
    return this?.let {
        val currencyFormat = CurrencyFormatter.getOrCreateInstance(context)
        return@let currencyFormat.formatVnd(it, showSymbol)
    } ?: ""
}

/**
 * The amount in the given currency (the market's currency when none is given), as
 * [formatCurrencyOf] formats it; callers name the code currencyCode, currency or stateCode.
 */
fun Any?.formatCurrency(context: Context, currencyCode: String? = null, currency: String? = null, stateCode: String? = null) =
    formatCurrencyOf(context, currencyCode = currencyCode ?: currency ?: stateCode)

fun Any?.formatCurrencyAmount(context: Context) = formatCurrencyOf(context)

fun Any?.toCurrencyString(context: Context) = formatCurrencyOf(context)

fun Any?.formatCurrencyDouble(context: Context) = formatCurrencyOf(context)

fun Any?.formatAsCurrency(context: Context, currencyCode: String?) = formatCurrencyOf(context, currencyCode = currencyCode)

fun Any?.formatDoubleWithCurrency(context: Context, currencyCode: String?) = formatCurrencyOf(context, currencyCode = currencyCode)

fun Any?.formatPrice(context: Context, unitCurrency: String?) = formatCurrencyOf(context, currencyCode = unitCurrency)

fun formatCurrencyValue(value: Double?, context: Context, currencyCode: String?) = value.formatCurrencyOf(context, currencyCode = currencyCode)

/** Always shows the currency symbol. */
fun Any?.formatCurrencyWithSymbol(context: Context, currencyCode: String?) =
    formatCurrencyOf(context, isShowCurrencySymbol = true, currencyCode = currencyCode)

fun Any?.asVinCurrencyWithSymbolText(context: Context, currencySymbol: String?) =
    formatCurrencyWithSymbol(context, currencySymbol)

/** The amount in the currency of [market] (a [com.selnozo.companion.core.managers.MarketEnum]). */
fun Any?.convertCurrency(context: Context, market: Any?) =
    formatCurrencyOf(context, currencyCode = CurrencyFormatter.getCurrencyData(market)?.currencyCode)

/*
 * Gson model pairing a currency code with its native symbol; currencyCode and currencySymbol just
 * return those two fields.
 */
package com.selnozo.companion.core.utils.currency

import com.google.gson.annotations.SerializedName

data class CurrencyData(
    @SerializedName("code") val value: String? = "",
    @SerializedName("symbolNative") val symbol: String? = "",
) {
    val currencyCode get() = value
    val currencySymbol get() = symbol
}

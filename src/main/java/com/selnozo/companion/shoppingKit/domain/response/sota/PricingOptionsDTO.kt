/*
 * One price option: an amount as a Double with its currency, a type, and an optional duration.
 * Every field may be null.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

data class PricingOptionsDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("duration") val duration: PricingDurationDTO? = null
)

/*
 * A purchase linked to its product by productId and carrying a sid. status and nextPaymentDue stay
 * raw strings, pricing reuses PricingOptionsDTO as a list, and every field may be null.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

data class PurchaseObjectDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("sid") val sid: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("activated") val activated: Boolean? = null,
    @SerializedName("nextPaymentDue") val nextPaymentDue: String? = null,
    @SerializedName("pricing") val pricing: List<PricingOptionsDTO>? = null
)

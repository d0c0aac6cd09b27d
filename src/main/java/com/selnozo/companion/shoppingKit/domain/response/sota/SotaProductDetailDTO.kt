package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

/**
 * A package and, once bought, its purchase. Every field defaults to null.
 */
data class SotaProductDetailDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("product") val product: ProductObjectDTO? = null,
    @SerializedName("purchase") val purchase: PurchaseObjectDTO? = null
)

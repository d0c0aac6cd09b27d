/*
 * Gson model of a product with its features, price options and media. discontinued and isSotaMvp
 * are Boolean?, so a missing key reads as null rather than false, and callers must pick a default.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

data class ProductObjectDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("features") val features: List<FeatureInProductDTO>? = null,
    @SerializedName("pricingOptions") val pricingOptions: List<PricingOptionsDTO>? = null,
    @SerializedName("assets") val assets: AssetsObjectDTO? = null,
    @SerializedName("discontinued") val discontinued: Boolean? = null,
    @SerializedName("isSotaMvp") val isSotaMvp: Boolean? = null
)

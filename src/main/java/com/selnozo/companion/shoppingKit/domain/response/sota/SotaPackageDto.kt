/*
 * Holds one package entry read by Gson from JSON, with pricing options, assets and features nested
 * as their own DTO types; only id is declared non-null, so callers must handle every other key
 * being absent.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

/**
 * The expiredAt property is filled from the JSON key expiredDate, so renaming only one of the two
 * breaks the mapping.
 */
data class SotaPackageDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("market")
    val market: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("models")
    val models: String?,
    @SerializedName("isMyPlan")
    val isMyPlan: Boolean?,
    @SerializedName("pricingOptions")
    val pricingOptions: List<PricingOptionDto>?,
    @SerializedName("assets")
    val assets: PackageAssetDto?,
    @SerializedName("expiredDate")
    val expiredAt: Long?,
    @SerializedName("features")
    val features: List<FeatureDto>?,
    @SerializedName("includedEsimData")
    val includedEsimData: Boolean?,
    @SerializedName("category")
    val category: String?,
)

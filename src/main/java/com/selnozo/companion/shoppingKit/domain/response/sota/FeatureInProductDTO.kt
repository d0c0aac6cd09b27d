package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

/**
 * A feature of a package; domains names the groups it is listed under.
 */
data class FeatureInProductDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("assets") val assets: AssetsObjectDTO? = null,
    @SerializedName("domains") val domains: List<String>? = null
)

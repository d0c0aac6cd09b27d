/*
 * One feature of a package as the server sends it. The JSON key ecuId is read into the property
 * id, which is declared non-null.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

data class FeatureDto(
    @SerializedName("ecuId")
    val id: String,
    @SerializedName("featureKey")
    val featureKey: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?
)

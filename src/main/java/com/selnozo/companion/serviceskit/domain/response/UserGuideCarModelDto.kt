package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * User guide car model from Gson; version is a nullable Int and country a nullable list of
 * strings, every field defaulting to null.
 */
data class UserGuideCarModelDto(
    @SerializedName("carModel") val carModel: String? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("carCode") val carCode: String? = null,
    @SerializedName("lang") val lang: String? = null,
    @SerializedName("country") val country: List<String>? = null
)

package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Return location for Gson; latitude is required, while longitude and address may be null.
 */
data class ReturnInfoRequest(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("address") val address: String?
)

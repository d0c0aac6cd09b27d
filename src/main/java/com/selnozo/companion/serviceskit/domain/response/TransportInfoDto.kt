/*
 * Gson-mapped transport details: distance in meters, price and free flag, all nullable if absent.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class TransportInfoDto(
    @SerializedName("distance")
    val distanceInMeter: Long?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("isFree")
    val isFree: Boolean?
)

/*
 * Gson model of one route point; latitude, longitude and battery are non-nullable, while address
 * and timeArrival may be null.
 */
package com.selnozo.companion.map.api.response

import com.google.gson.annotations.SerializedName

data class WaypointDto(
    @SerializedName("title")
    val address: String?,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("battery_level")
    val battery: Float,
    @SerializedName("time_arrival")
    val timeArrival: Long?
)

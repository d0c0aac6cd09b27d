/*
 * Gson model of one trip in the history response; snake_case JSON keys map to camelCase
 * properties.
 */
package com.selnozo.companion.map.api.response

import com.google.gson.annotations.SerializedName

data class TripDto(
    @SerializedName("tripId") val id: String?,
    @SerializedName("start_time") val startTime: Long,
    @SerializedName("end_time") val endTime: Long,
    @SerializedName("distance") val distance: Double,
    @SerializedName("route") val route: RouteDto?
)

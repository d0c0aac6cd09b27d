/*
 * Gson model of a trip's route, a nullable list of waypoints.
 */
package com.selnozo.companion.map.api.response

import com.google.gson.annotations.SerializedName

data class RouteDto(
    @SerializedName("waypoints")
    val waypoints: List<WaypointDto>?
)

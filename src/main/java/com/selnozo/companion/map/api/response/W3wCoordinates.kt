package com.selnozo.companion.map.api.response

import com.google.gson.annotations.SerializedName

/**
 * The "coordinates" object of a what3words response.
 */
data class W3wCoordinates(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
)

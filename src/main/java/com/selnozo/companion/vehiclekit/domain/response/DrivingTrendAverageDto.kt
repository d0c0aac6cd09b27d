/*
 * Holds average distance and fuel, both 0 unless given, plus a mutable fromServer flag that
 * toString prints beside them.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class DrivingTrendAverageDto(
    @SerializedName("distance")
    val distance: Float = 0f,
    @SerializedName("fuel")
    private val fuel: Float = 0f,
    var fromServer: Boolean = false,
) {
    override fun toString(): String {
        return "average: distance = $distance - fuel: $fuel - from server: $fromServer"
    }
}

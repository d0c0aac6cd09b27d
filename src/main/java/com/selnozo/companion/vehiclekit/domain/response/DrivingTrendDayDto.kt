package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the zero initializers because the class has a no-arg constructor.
 */
class DrivingTrendDayDto {
    @SerializedName("time")
    val time: Long = 0L

    @SerializedName("distance")
    var distance: Float = 0f

    @SerializedName("fuel")
    val fuel: Float = 0f

    // Two days are equal when they share the same time
    override fun equals(other: Any?): Boolean {
        return other is DrivingTrendDayDto && other.time == time
    }

    override fun hashCode(): Int = time.hashCode()
}

/*
 * Groups daily driving entries with their average, and either part may be null.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class DrivingTrendDto(
    @SerializedName("days")
    val days: List<DrivingTrendDayDto>?,
    @SerializedName("average")
    val average: DrivingTrendAverageDto?
) {
    /**
     * Prints only the day count and the average distance, showing null for a missing part.
     */
    override fun toString(): String {
        return "days size = ${days?.size} - average: ${average?.distance}"
    }
}

/*
 * Gson model of an active flag and of start and end times held as Int, each nullable and
 * defaulting to null.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

data class TimeFencingDto(
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("startTime") val startTime: Int? = null,
    @SerializedName("endTime") val endTime: Int? = null
)

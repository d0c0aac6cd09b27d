/*
 * Gson-mapped pair of a slot id and its availableStartTime, both non-nullable.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

import com.google.gson.annotations.SerializedName

data class GlTimeSlotDto(
    @SerializedName("availableStartTime") val availableStartTime: Long,
    @SerializedName("slotId") val slotId: String
)

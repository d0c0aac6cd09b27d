package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Slot times as Longs; the list itself is null when absent.
 */
data class TimeSlotDto(
    @SerializedName("timeSlots") val timeSlots: List<Long>? = null
)

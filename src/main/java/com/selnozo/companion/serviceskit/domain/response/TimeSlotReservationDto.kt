package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Reservation result from Gson, holding only the appointmentId, or null if missing.
 */
data class TimeSlotReservationDto(
    @SerializedName("appointmentId") val appointmentId: String? = null
)

/*
 * Holds the reason and comment sent when cancelling an appointment.
 */
package com.selnozo.companion.serviceskit.domain.request.gltestdrive

import com.google.gson.annotations.SerializedName

/**
 * Both default to an empty string; property reasons maps to key reason.
 */
data class GlCancelAppointmentRequest(
    @SerializedName("reason")
    val reasons: String = "",
    @SerializedName("comment")
    val comment: String = ""
)

/*
 * Gson request body with one field, sent under the appointmentId key.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

data class CancelAppointmentRequest(
    @SerializedName("appointmentId")
    private val appointmentId: String?
)

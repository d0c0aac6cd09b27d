/*
 * Carries the cancel appointment request together with the id of the appointment being cancelled.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail.model

import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlCancelAppointmentRequest

data class AppointmentCancelInfo(
    val appointmentCancelId: String,
    val cancelAppointmentRequest: GlCancelAppointmentRequest
) : AppointmentInfo()

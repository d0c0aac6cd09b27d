/*
 * Carries only the new slot id, which may be null, for rescheduling.
 */
package com.selnozo.companion.serviceskit.domain.request.gltestdrive

import com.google.gson.annotations.SerializedName

data class RescheduleGlTestDriveAppointmentRequest(
    @SerializedName("slotId")
    val slotId: String?
)

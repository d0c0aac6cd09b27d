/*
 * Carries the details needed to book a test drive appointment, with the address nested as a
 * GlUserAddress object under the address key.
 */
package com.selnozo.companion.serviceskit.domain.request.gltestdrive

import com.google.gson.annotations.SerializedName

/**
 * Every property except survey may be null, so a caller must always pass a survey list, even if
 * empty.
 */
data class CreateGlTestDriveAppointmentRequest(
    @SerializedName("address")
    val glUserAddress: GlUserAddress?,
    @SerializedName("showroomId")
    val showroomId: String?,
    @SerializedName("slotId")
    val slotId: String?,
    @SerializedName("communicationMethod")
    val communicationMethod: String?,
    @SerializedName("isReceiveEmail")
    val isReceiveEmail: Boolean?,
    @SerializedName("survey")
    val survey: ArrayList<String>,
    @SerializedName("planToPurchase")
    val planToPurchase: Int?
)

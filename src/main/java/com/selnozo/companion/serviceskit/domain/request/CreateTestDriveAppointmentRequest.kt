/*
 * Carries the details for booking a test drive as a JSON body, with every field nullable and keyed
 * by its Gson serialized name.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * The vehicleId property goes out under the key vehicleModelId, and startTime is sent as a Long
 * number.
 */
data class CreateTestDriveAppointmentRequest(
    @SerializedName("contactName")
    val contactName: String?,

    @SerializedName("contactPhone")
    val contactPhone: String?,

    @SerializedName("contactEmail")
    val contactEmail: String?,

    @SerializedName("vehicleModelId")
    val vehicleId: String?,

    @SerializedName("showroomId")
    val showroomId: String?,

    @SerializedName("startTime")
    val startTime: Long?,

    @SerializedName("note")
    val note: String?,
)

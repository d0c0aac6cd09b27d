/*
 * Holds the fields for changing a test-drive appointment, which Gson writes under the JSON keys
 * named by each annotation.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * The vehicleId property is sent as vehicleModelId, and startTime is a raw Long rather than
 * formatted text.
 */
data class UpdateTestDriveAppointmentRequest(
    @SerializedName("id")
    private val id: String?,
    @SerializedName("contactName")
    private val contactName: String?,
    @SerializedName("contactPhone")
    private val contactPhone: String?,
    @SerializedName("contactEmail")
    private val contactEmail: String?,
    @SerializedName("vehicleModelId")
    private val vehicleId: String?,
    @SerializedName("showroomId")
    private val showroomId: String?,
    @SerializedName("startTime")
    private val startTime: Long?,
    @SerializedName("note")
    private val note: String?
)

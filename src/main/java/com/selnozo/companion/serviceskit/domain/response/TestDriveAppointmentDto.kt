package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Test drive appointment parsed by Gson; every field is nullable and defaults to null when its key
 * is missing. Vehicle and showroom come both as nested objects and as plain names, and status
 * stays a raw Int.
 */
data class TestDriveAppointmentDto(
    @SerializedName("appointmentId") val appointmentId: String? = null,
    @SerializedName("startTime") val startTime: Long? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("vehicle") val vehicle: TestDriveVehicleDto? = null,
    @SerializedName("vehicleName") val vehicleName: String? = null,
    @SerializedName("showroom") val showroom: ServiceCenterTestDriveDto? = null,
    @SerializedName("showroomName") val showroomName: String? = null,
    @SerializedName("contactName") val contactName: String? = null,
    @SerializedName("contactPhone") val contactPhone: String? = null,
    @SerializedName("contactEmail") val contactEmail: String? = null,
    @SerializedName("note") val note: String? = null
)

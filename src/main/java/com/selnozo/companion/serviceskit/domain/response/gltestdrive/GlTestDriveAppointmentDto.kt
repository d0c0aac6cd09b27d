/*
 * Carries one test drive appointment as Gson reads it, renaming the JSON key id to appointmentId;
 * only vehicleModelName is non-nullable.
 */
package com.selnozo.companion.serviceskit.domain.response.gltestdrive

import com.google.gson.annotations.SerializedName

data class GlTestDriveAppointmentDto(
    @SerializedName("id")
    val appointmentId: String?,
    @SerializedName("bookingTime")
    val bookingTime: Long?,
    @SerializedName("showroomName")
    val showroomName: String?,
    @SerializedName("vehicleModelName")
    val vehicleModelName: String,
    @SerializedName("status")
    val status: String?
) {
    /**
     * Labels the output id and vehicleName, which differ from the property names appointmentId and
     * vehicleModelName.
     */
    override fun toString(): String {
        return "GlTestDriveAppointmentDto(id=$appointmentId, bookingTime=$bookingTime, showroomName=$showroomName, vehicleName=$vehicleModelName, status=$status)"
    }
}

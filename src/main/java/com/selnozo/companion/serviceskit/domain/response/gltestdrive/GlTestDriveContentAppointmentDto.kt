/*
 * Wraps the content array of a response into a nullable list of appointments; toString prints each
 * entry through that class's own toString.
 */
package com.selnozo.companion.serviceskit.domain.response.gltestdrive

import com.google.gson.annotations.SerializedName

data class GlTestDriveContentAppointmentDto(
    @SerializedName("content")
    val content: List<GlTestDriveAppointmentDto>?
) {
    override fun toString(): String {
        return "GlTestDriveContentAppointmentDto(contents=$content)"
    }
}

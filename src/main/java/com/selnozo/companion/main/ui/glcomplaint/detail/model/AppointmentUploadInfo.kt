/*
 * Holds an upload id with untyped front and back license maps.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail.model

data class AppointmentUploadInfo(
    val appointmentUploadId: String,
    val frontLicenseInfo: HashMap<*, *>,
    val backLicenseInfo: HashMap<*, *>
) : AppointmentInfo()

/*
 * Gson-mapped pair of nullable strings for the front and back side URLs of a driver license.
 */
package com.selnozo.companion.serviceskit.domain.response.gltestdrive

import com.google.gson.annotations.SerializedName

data class GlDriverLicenseDto(
    @SerializedName("frontSideUrl") val frontSideUrl: String?,
    @SerializedName("backSideUrl") val backSideUrl: String?
)

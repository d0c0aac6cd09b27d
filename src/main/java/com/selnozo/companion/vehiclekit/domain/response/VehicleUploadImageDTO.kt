/*
 * Reads the profile image string returned after an image upload.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class VehicleUploadImageDTO {
    @SerializedName("profileImage")
    val profileImage: String? = null
}

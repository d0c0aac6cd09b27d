/*
 * Carries latitude and longitude as strings, a photoTime string and a list of ParkedImage records
 * whose element type comes from the persistent data model, so parsed images already have that
 * model's type.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.vehiclekit.data.persistent.model.ParkedImage

data class ParkedImagesResponse(
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("imageList") val imageList: List<ParkedImage>? = null,
    @SerializedName("photoTime") val photoTime: String? = null
)

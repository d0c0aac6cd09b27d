/*
 * Holds one intro entry with an id, title, image and icon links and a description, filled by Gson
 * and nested in BannerInfoDto details.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class FeatureIntroDto {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("title")
    val title: String? = null
    @SerializedName("imageUrl")
    val imageUrl: String? = null
    @SerializedName("iconUrl")
    val iconUrl: String? = null
    @SerializedName("description")
    val description: String? = null
}

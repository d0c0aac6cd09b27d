/*
 * Holds one banner as Gson reads it from a response, where some JSON keys map to different
 * property names, such as id to bannerId and lang to language.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class BannerInfoDto {
    @SerializedName("id")
    val bannerId: String? = null
    @SerializedName("lang")
    val language: String? = null
    @SerializedName("title")
    val title: String? = null
    @SerializedName("imageUrl")
    val imageUrl: String? = null
    @SerializedName("iconUrl")
    val iconUrl: String? = null
    @SerializedName("detailsImageUrl")
    val detailsImageUrl: String? = null
    @SerializedName("description")
    val description: String? = null
    /**
     * The nested entries reuse FeatureIntroDto, and the list stays null when the key is absent.
     */
    @SerializedName("details")
    val details: List<FeatureIntroDto>? = null
}

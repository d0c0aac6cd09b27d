/*
 * Describes one image by name, URL, order and limited flag; VariantDiscoverDto holds a list of
 * these under its images key.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("limited") val limited: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("url") val url: String? = null
)

/*
 * Describes a variant with an id, a title, a feature list of FeatureDiscoverDto and an image list
 * of ImageDto. The JSON key note is exposed under the property name descriptionNote, so renaming
 * either side breaks the mapping.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

data class VariantDiscoverDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("note") val descriptionNote: String? = null,
    @SerializedName("features") val features: List<FeatureDiscoverDto>? = null,
    @SerializedName("images") val images: List<ImageDto>? = null
)

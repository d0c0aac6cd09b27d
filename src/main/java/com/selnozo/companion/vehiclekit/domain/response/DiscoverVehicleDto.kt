/*
 * Holds one discoverable vehicle entry as Gson reads it: nullable text and image fields plus a
 * required nested details object.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class DiscoverVehicleDto {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("lang")
    val lang: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("iconUrl")
    val iconUrl: String? = null

    @SerializedName("imageUrl")
    val imageUrl: String? = null

    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null

    @SerializedName("provider")
    val provider: String? = null

    /**
     * Reading details before Gson has set it, for example when the key is missing, throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("details")
    lateinit var details: DiscoverDetailDto
        private set
}

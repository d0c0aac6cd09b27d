/*
 * Holds one test drive service center read by Gson, renaming id, isEvent and isFavorite to
 * serviceCenterId, event and favorite.
 */
package com.selnozo.companion.serviceskit.domain.response.gltestdrive

import com.google.gson.annotations.SerializedName

/**
 * event, favorite and distance are non-nullable, so a missing key leaves them at false or 0.0,
 * while latitude, longitude and the strings can be null.
 */
data class GlTestDriveServiceCenterDto(
    @SerializedName("id")
    val serviceCenterId: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("isEvent")
    val event: Boolean,
    @SerializedName("isFavorite")
    val favorite: Boolean,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("favId")
    val favId: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
) {
    /**
     * Labels follow the JSON keys such as id, isEvent and isFavorite rather than the property
     * names.
     */
    override fun toString(): String {
        return "GlTestDriveServiceCenterDto(id=$serviceCenterId, code=$code, name=$name, address=$address, isEvent=$event, isFavorite=$favorite, distance=$distance, favId=$favId, latitude=$latitude, longitude=$longitude)"
    }
}

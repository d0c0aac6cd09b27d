/*
 * Maps a charging station JSON object to Kotlin through Gson, with every property nullable and
 * given a default, and nests its image entries as ImageInfo.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their JSON keys, such as stationId read from locationId and
 * availableEvseSum from numberOfAvailableEvse; both EVSE counts default to -1 and isFavorite to
 * false when the class is built in Kotlin without those arguments.
 */
data class RemoteChargingStation(
    @SerializedName("locationId")
    val stationId: String? = null,
    @SerializedName("stationName")
    val stationName: String? = null,
    @SerializedName("stationAddress")
    val stationAddress: String? = null,
    @SerializedName("numberOfAvailableEvse")
    val availableEvseSum: Int? = -1,
    @SerializedName("totalEvse")
    val totalEvseSum: Int? = -1,
    @SerializedName("evsePowers")
    val evsePowers: List<RemoteEvsePower>? = null,
    @SerializedName("favorite")
    val isFavorite: Boolean? = false,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("isPublic")
    val isPublic: Boolean? = null,
    @SerializedName("isFreeParking")
    val isFreeParking: Boolean? = null,
    @SerializedName("isInWorkingTime")
    val isInWorkingTime: Boolean? = null,
    @SerializedName("workingTimeDescription")
    val workingTimeDescription: String? = null,
    @SerializedName("depotStatus")
    val depotStatus: String? = null,
    @SerializedName("images")
    val images: List<ImageInfo>? = null,
    @SerializedName("provinceCode")
    val provinceCode: String? = null,
    @SerializedName("districtCode")
    val districtCode: String? = null
) {
    /**
     * One image entry of a station, with a full url and a thumbnail url, both optional.
     */
    data class ImageInfo(
        @SerializedName("url") var url: String? = null,
        @SerializedName("thumbnail") var thumbnail: String? = null
    )
}

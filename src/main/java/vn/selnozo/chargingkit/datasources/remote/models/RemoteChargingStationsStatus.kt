/*
 * Holds one charging station's status as decoded by Gson from a remote JSON payload, with
 * connector counts and images nested as inner types. Every property is nullable and defaults to
 * null, so a key missing from the JSON leaves its property null rather than failing the parse.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteChargingStationsStatus(
    @SerializedName("locationId")
    val stationId: String? = null,
    @SerializedName("stationName")
    val stationName: String? = null,
    @SerializedName("stationAddress")
    val stationAddress: String? = null,
    @SerializedName("hereId")
    val hereId: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("numberOfAvailableEvse")
    val availableEvse: Int? = null,
    @SerializedName("totalEvse")
    val totalEvse: Int? = null,
    @SerializedName("evsePowers")
    val evsePowers: List<RemoteEvsePower>? = null,
    @SerializedName("connectors")
    val connectors: List<ConnectorCount>? = null,
    @SerializedName("favorite")
    val favorite: Boolean? = null,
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
) {
    /**
     * One entry of the connectors list, with a type code, a status string, and count and total
     * numbers. Unlike the outer class, its properties are var, so they can be changed after
     * parsing.
     */
    data class ConnectorCount(
        @SerializedName("type")
        var type: Int? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("count")
        var count: Int? = null,
        @SerializedName("total")
        var total: Int? = null
    )
    /**
     * One image entry, with a url and a thumbnail that are each nullable independently.
     */
    data class ImageInfo(
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("thumbnail")
        var thumbnail: String? = null
    )
}

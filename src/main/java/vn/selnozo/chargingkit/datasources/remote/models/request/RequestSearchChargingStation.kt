/*
 * Search filters for charging stations by coordinates, province, district, wattage types, and
 * parking and favorite flags.
 */
package vn.selnozo.chargingkit.datasources.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every argument must be passed, null included.
 */
data class RequestSearchChargingStation(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("wattageTypes")
    val wattageTypes: List<String>?,
    @SerializedName("parkingFee")
    val parkingFee: Boolean?,
    @SerializedName("freeParking")
    val freeParking: Boolean?,
    @SerializedName("excludeFavorite")
    val excludeFavorite: Boolean?,
)

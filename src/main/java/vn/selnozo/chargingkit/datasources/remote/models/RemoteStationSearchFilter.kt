/*
 * Station search filter serialized by Gson under the annotated keys; all seven properties are
 * nullable and mutable but have no defaults, so callers must pass each one, even as null.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteStationSearchFilter(
    @SerializedName("district")
    var district: String?,
    @SerializedName("parkingFee")
    var parkingFee: Boolean?,
    @SerializedName("freeParking")
    var freeParking: Boolean?,
    @SerializedName("latitude")
    var latitude: Double?,
    @SerializedName("longitude")
    var longitude: Double?,
    @SerializedName("province")
    var province: String?,
    @SerializedName("wattageTypes")
    var wattageTypes: List<String>?
)

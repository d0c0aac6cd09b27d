/*
 * Gson body carrying the list of location ids whose station status is requested.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

data class ChargingStationsStatusRequest(
    @SerializedName("locationIds")
    val locationIds: List<String>
)

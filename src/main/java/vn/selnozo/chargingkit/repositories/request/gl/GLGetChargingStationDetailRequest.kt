/*
 * Gson request body that pairs a type string with a value string under the same JSON keys.
 */
package vn.selnozo.chargingkit.repositories.request.gl

import com.google.gson.annotations.SerializedName

data class GLGetChargingStationDetailRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String,
)

/*
 * Gson request body of a type string and a value string, keyed type and value.
 */
package vn.selnozo.chargingkit.repositories.request.gl

import com.google.gson.annotations.SerializedName

data class GLStartChargingRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String
)

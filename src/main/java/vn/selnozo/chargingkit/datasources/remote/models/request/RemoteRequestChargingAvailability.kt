/*
 * Request body asking about charging availability for a location over a duration, both sent as
 * strings.
 */
package vn.selnozo.chargingkit.datasources.remote.models.request

import com.google.gson.annotations.SerializedName

data class RemoteRequestChargingAvailability(
    @SerializedName("locationId")
    val locationId: String? = null,
    @SerializedName("duration")
    val duration: String? = null
)

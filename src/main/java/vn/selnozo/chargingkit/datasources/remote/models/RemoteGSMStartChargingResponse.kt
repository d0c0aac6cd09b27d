/*
 * Session id of a start-charging reply, null when absent.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteGSMStartChargingResponse(
    @SerializedName("sessionId") val sessionId: String? = null
)

/*
 * Gson model carrying the server's JSON "id" field as sessionId.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteSmartSocketChargingResponse(
	@SerializedName("id") var sessionId: String?
)

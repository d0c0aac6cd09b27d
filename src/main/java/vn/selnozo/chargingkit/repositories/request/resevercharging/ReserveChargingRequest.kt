/*
 * Gson request body for creating a reservation. The repository sends the model name here with its
 * whitespace already removed.
 */
package vn.selnozo.chargingkit.repositories.request.resevercharging

import com.google.gson.annotations.SerializedName

data class ReserveChargingRequest(
	@SerializedName("vehicleModel") private val vehicleModel: String,
	@SerializedName("locationId") private val locationId: String,
	@SerializedName("connectorId") private val connectorId: String
)

/*
 * Gson request body that carries a scanned QR code for smart-socket charging.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

data class SmartSocketChargingRequest(
	@SerializedName("qrCode")
	private val qrCode: String
)

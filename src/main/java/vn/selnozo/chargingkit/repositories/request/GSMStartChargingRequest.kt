/*
 * Gson body that starts GSM charging from a QR code string.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

data class GSMStartChargingRequest(
    @SerializedName("qrCode")
    val qrCode: String
)

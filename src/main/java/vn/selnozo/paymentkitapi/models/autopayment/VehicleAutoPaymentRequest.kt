package vn.selnozo.paymentkitapi.models.autopayment

import com.google.gson.annotations.SerializedName

/**
 * @param tokenNumber identification number token
 */
data class VehicleAutoPaymentRequest(
    @SerializedName("tokenNumber") private val tokenNumber: String?,
    @SerializedName("enabled") private val enabled: Boolean,
    @SerializedName("limitAmount") private val limitAmount: Double,
    @SerializedName("vehicleId") private val vehicleId: String,
    @SerializedName("cardId") private val cardId: String,
)

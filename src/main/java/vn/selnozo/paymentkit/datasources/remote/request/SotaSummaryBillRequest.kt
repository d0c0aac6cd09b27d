/*
 * Body of the SOTA summary-bill call: the package and price the user picked, the saved card to
 * pay with (tokenNumber and cardId) and the signed e-contract, if any.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

data class SotaSummaryBillRequest(
    @SerializedName("packageId") val packageId: String,
    @SerializedName("pricingId") val pricingId: String,
    @SerializedName("tokenNumber") val tokenNumber: String?,
    @SerializedName("eContractId") val eContractId: String?,
    @SerializedName("cardId") val cardId: String,
)

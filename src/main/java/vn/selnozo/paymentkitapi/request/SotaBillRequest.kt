package vn.selnozo.paymentkitapi.request

import com.google.gson.annotations.SerializedName

/**
 * @param packageId Identify id of package
 * @param pricingId Identify id of pricing
 * @param eContractId Identify id of contract
 * @param cardId Identify id of card
 */
class SotaBillRequest(
    @SerializedName("packageId") private val packageId: String,
    @SerializedName("pricingId") private val pricingId: String,
    @SerializedName("tokenNumber") private val tokenNumber: String?,
    @SerializedName("eContractId") private val eContractId: String?,
    @SerializedName("cardId") private val cardId: String,
)

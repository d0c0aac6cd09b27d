/*
 * Body for creating an e-contract, naming both the package and its pricing option.
 */
package com.selnozo.companion.shoppingKit.domain.request.econtract

import com.google.gson.annotations.SerializedName

data class CreateEContractRequest(
    @SerializedName("packageId") val packageId: String,
    @SerializedName("pricingId") val pricingId: String
)

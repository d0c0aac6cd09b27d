package com.selnozo.companion.shoppingKit.domain.response.sota.econtract

import com.google.gson.annotations.SerializedName

/**
 * A created e-contract: its id and the URL of the document to sign.
 */
data class EContractDto(
    @SerializedName("contractId") val contractId: String,
    @SerializedName("url") val url: String? = null
)

/*
 * Holds an e-contract status tied to one user, VIN, package and pricing ID, read by Gson from
 * JSON; all fields are non-null without defaults.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota.econtract

import com.google.gson.annotations.SerializedName

data class EContractStatusDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("vinCode")
    var vinCode: String,
    @SerializedName("packageId")
    var packageId: String,
    @SerializedName("pricingId")
    var pricingId: String,
    @SerializedName("status")
    var status: String
)

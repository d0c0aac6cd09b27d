/*
 * Holds the data the server returns for a payment request: bill ids, amount, order text, hash,
 * merchant id and service type.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so code that reads it must handle a missing billIds list or amount.
 */
data class PaymentInfoDto(
    @SerializedName("billIds")
    val billIds: ArrayList<String>?, // array
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("orderInfo")
    val orderInfo: String?,
    @SerializedName("secureHash")
    val secureHash: String?,
    @SerializedName("merchantId")
    val merchantId: String?,
    @SerializedName("serviceType")
    val serviceType: String?
)

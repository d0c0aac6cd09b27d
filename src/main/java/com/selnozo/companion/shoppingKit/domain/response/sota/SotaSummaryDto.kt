/*
 * Carries an order summary read by Gson from JSON.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so an absent key stays null; amount is kept as a string, so any
 * arithmetic needs parsing first.
 */
data class SotaSummaryDto(
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("orderNumber")
    var orderNumber: String? = null,
    @SerializedName("vinCode")
    var vinCode: String? = null,
    @SerializedName("vehicleModel")
    var vehicleModel: String? = null,
    @SerializedName("packageName")
    var packageName: String? = null,
    @SerializedName("packageType")
    var packageType: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
)

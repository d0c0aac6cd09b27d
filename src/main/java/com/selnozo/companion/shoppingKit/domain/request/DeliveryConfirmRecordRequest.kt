/*
 * Gson request body that pairs an order id with a confirmation status string; both values are
 * required.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class DeliveryConfirmRecordRequest(
    @SerializedName("orderId")
    private val orderId: String,
    @SerializedName("confirmStatus")
    private val confirmStatus: String
)

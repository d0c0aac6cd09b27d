package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

/** Cancels the pending payment of an order. */
data class CancelPaymentRequest(
    @SerializedName("orderId") val orderId: String
)

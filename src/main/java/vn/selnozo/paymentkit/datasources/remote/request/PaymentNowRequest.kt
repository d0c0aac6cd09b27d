/*
 * Gson request body for paying bills right away with a card token, client IP and locale; merchant
 * id, service type, order info and secure hash are optional.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Unlike PayAllRequest, this body carries no voucher list, and ipAddress is sent under the JSON
 * key ip, so renaming the property leaves the wire format unchanged.
 */
data class PaymentNowRequest(
    @SerializedName("billIds") val billIds: List<String>,
    @SerializedName("amount") val amount: Double,
    @SerializedName("tokenExpired") val tokenExpired: String,
    @SerializedName("tokenNumber") val tokenNumber: String,
    @SerializedName("merchantId") val merchantId: String?,
    @SerializedName("serviceType") val serviceType: String?,
    @SerializedName("ip") val ipAddress: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("orderInfo") val orderInfo: String?,
    @SerializedName("secureHash") val secureHash: String?
)

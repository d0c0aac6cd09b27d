/*
 * Gson request body for paying several bills at once with a card token, client IP and locale, plus
 * optional applied vouchers.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

/**
 * ipAddress is sent under the JSON key ip, and appliedVoucherInfo is the only field that can be
 * null.
 */
data class PayAllRequest(
    @SerializedName("billIds") val billIds: List<String>,
    @SerializedName("amount") val amount: Double,
    @SerializedName("tokenExpired") val tokenExpired: String,
    @SerializedName("tokenNumber") val tokenNumber: String,
    @SerializedName("ip") val ipAddress: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("appliedVoucherInfo") val appliedVoucherInfo: List<AppliedVoucherInfo>?
)

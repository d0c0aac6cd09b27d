package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * A saved card as the payment API lists it.
 */
data class PaymentMethodResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("customerId") val customerId: String? = null,
    @SerializedName("tokenNumber") val tokenNumber: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("cardName") val cardName: String? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null,
    @SerializedName("bankCode") val bankCode: String? = null,
    @SerializedName("tokenExpired") val isTokenExpired: Boolean? = null,
    @SerializedName("default") val isDefault: Boolean? = null,
    @SerializedName("tokenExpire") val tokenExpire: String? = null,
    @SerializedName("paymentGateway") val paymentGateway: String? = null
)

/*
 * Carries the result of a pay-collect request as read from JSON. It includes the QR code data, the
 * receiving account and bank, and the validity window given by startedTime and expiredTime.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must handle an absent id or amount themselves.
 */
data class PayCollectResponse(
    @SerializedName("billIds")
    val billIds: List<String>?,
    @SerializedName("paymentTransactionId")
    val paymentTransactionId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("qrCodeData")
    val qrCodeData: String?,
    @SerializedName("accountId")
    val accountId: String?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("expiredTime")
    val expiredTime: Long?,
    @SerializedName("startedTime")
    val startedTime: Long?,
    @SerializedName("autoPaid")
    val autoPaid: Boolean?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("billType")
    val billType: String?,
)

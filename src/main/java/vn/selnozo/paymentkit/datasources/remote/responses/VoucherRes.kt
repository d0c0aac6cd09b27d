package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * One voucher applied to a vehicle's bills, as the summary response lists it.
 */
data class VoucherRes(
    @SerializedName("voucherCode") val voucherCode: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("campaignCode") val campaignCode: String? = null
)

/*
 * Gson entry for one applied voucher with its code, quantity and campaign code; all can be null
 * and default to null.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

data class Voucher(
    @SerializedName("voucherCode") val voucherCode: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("campaignCode") val campaignCode: String? = null
)

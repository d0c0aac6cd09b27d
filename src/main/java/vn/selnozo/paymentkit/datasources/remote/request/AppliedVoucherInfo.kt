/*
 * Gson request body part that pairs a vehicle id with the vouchers applied to it; both fields
 * default to null.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

data class AppliedVoucherInfo(
    @SerializedName("vehicleId") val vehicleId: String? = null,
    @SerializedName("vouchers") val vouchers: List<Voucher>? = null
)

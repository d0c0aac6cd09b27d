/*
 * Holds the vouchers applied to one vehicle, which Gson reads from the JSON keys named in each
 * @SerializedName.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

data class AppliedVoucherInfoRes(
    @SerializedName("vehicleId")
    val vehicleId: String? = null,

    @SerializedName("vouchers")
    val vouchers: List<VoucherRes>? = null,

    @SerializedName("hasWarningOverTotal")
    val hasWarningOverTotal: Boolean? = null,

    )

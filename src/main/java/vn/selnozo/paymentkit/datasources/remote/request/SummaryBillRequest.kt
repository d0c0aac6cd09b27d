/*
 * Gson request body that lists bills by id and type, with optional vouchers applied per vehicle.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

data class SummaryBillRequest(
    @SerializedName("bills") val bills: List<BillRequest>,
    @SerializedName("appliedVoucherInfo") val appliedVoucherInfo: List<AppliedVoucherInfo>?
)

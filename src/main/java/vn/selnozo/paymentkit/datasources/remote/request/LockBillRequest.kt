/*
 * Gson request body that lists the bills to lock and is built from the parameters of the lock use
 * case.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase

data class LockBillRequest(
    @SerializedName("bills") val bills: List<BillRequest>
) {
    companion object {
        /**
         * Maps each billInfoIds entry to a BillRequest, with first as the id and second as the
         * type, and keeps the order; unlike fromBillIds, it needs a non-null list.
         */
        fun fromParams(params: LockBillUseCase.Param): LockBillRequest {
            val requestBills = params.billInfoIds.map { bill ->
                BillRequest(id = bill.first, type = bill.second)
            }
            return LockBillRequest(bills = requestBills)
        }
    }
}

/*
 * Gson request body that carries a list of bills, each given as an id and a type.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

data class BillListRequest(
    @SerializedName("bills") val bills: List<BillRequest>
) {
    companion object {
        /**
         * Turns each (id, type) pair into a BillRequest and keeps the order; a null input gives an
         * empty bills list instead of failing, so null becomes bills = [].
         */
        fun fromBillIds(billIds: List<Pair<String, String>>?): BillListRequest {
            val convertedBills = billIds?.map { pair ->
                BillRequest(id = pair.first, type = pair.second)
            }?: listOf()
            return BillListRequest(bills = convertedBills)
        }
    }
}

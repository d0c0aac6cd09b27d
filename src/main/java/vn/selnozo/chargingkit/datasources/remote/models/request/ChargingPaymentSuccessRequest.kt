/*
 * Request body listing the bills to verify after a payment succeeds.
 */
package vn.selnozo.chargingkit.datasources.remote.models.request

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase

data class ChargingPaymentSuccessRequest(
    @SerializedName("bills")
    val bills: List<ChargingPaymentBillRequest>
) {
    companion object {
        /**
         * Each billInfos pair becomes one bill, with first as id and second as type, in the same
         * order; an empty list yields empty bills.
         */
        fun from(param: VerifyPaymentAfterSuccessUseCase.Param): ChargingPaymentSuccessRequest {
            val chargingBills = param.billInfos.map {
                ChargingPaymentBillRequest(
                    id = it.first,
                    type = it.second
                )
            }

            return ChargingPaymentSuccessRequest(bills = chargingBills)
        }
    }
}

/*
 * Builds the JSON body for paying bills by QR code from the use case parameter, nesting bill ids
 * and applied vouchers.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName
import vn.selnozo.paymentkitapi.models.SummaryVoucherModel
import vn.selnozo.paymentkitapi.usecases.PaymentByQrCodeUseCase

/**
 * appliedVoucherInfo is null when the parameter has no voucher list.
 */
data class PaymentNowRequestV2(
    @SerializedName("billIds")
    val billIds: List<String>,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("appliedVoucherInfo")
    val appliedVoucherInfo: List<AppliedVoucherInfo>?,
) {
    companion object {
        /**
         * Keeps the bill ids and the amount unchanged; the vouchers of every summary are grouped
         * per vehicle.
         */
        fun fromParam(params: PaymentByQrCodeUseCase.Param): PaymentNowRequestV2 {
            return PaymentNowRequestV2(
                billIds = params.billIds,
                amount = params.amount,
                appliedVoucherInfo = params.voucherAppliedInfo?.filterIsInstance<SummaryVoucherModel>()
                    ?.flatMap { it.appliedVoucherInfo.orEmpty() }
                    ?.map { voucher ->
                        AppliedVoucherInfo(
                            vehicleId = voucher.vehicleId,
                            vouchers = voucher.vouchers?.map {
                                // A voucher group with a null voucher list keeps a null list here.
                                Voucher(
                                    voucherCode = it.voucherCode,
                                    quantity = it.quantity,
                                    campaignCode = it.campaignCode,
                                )
                            },
                        )
                    },
            )
        }
    }
}

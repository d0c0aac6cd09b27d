/*
 * Builds the JSON body for paying bills by QR code from the use case parameter, nesting bill ids
 * and applied vouchers.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName
import vn.selnozo.paymentkitapi.usecases.PaymentByQrCodeUseCase

/**
 * appliedVoucherInfo is null when the parameter has no voucher list.
 */
internal data class PaymentNowRequestV2(
    @SerializedName("billIds")
    val billIds: List<BillIdRequest>,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("appliedVoucherInfo")
    val appliedVoucherInfo: List<AppliedVoucherInfo>?,
) {
    companion object {
        /**
         * Maps each bill id and each voucher group field by field and keeps the amount unchanged.
         */
        fun fromParam(params: PaymentByQrCodeUseCase.Param): PaymentNowRequestV2 {
            return PaymentNowRequestV2(
                billIds = params.billIds.map {
                    // An empty type string becomes null, so by Gson's default it is left out of
                    // the JSON.
                    BillIdRequest(it.id, it.type.takeIf { it.isNotEmpty() }, it.signature, it.issueDate)
                },
                amount = params.amount,
                appliedVoucherInfo = params.voucherAppliedInfo?.map { voucher ->
                    AppliedVoucherInfo(
                        code = voucher.code,
                        vouchers = voucher.vouchers?.map {
                            // A voucher group with a null voucher list keeps a null list here.
                            Voucher(
                                id = it.id,
                                amount = it.amount,
                                code = it.code,
                                type = it.type,
                            )
                        },
                    )
                },
            )
        }
    }
}

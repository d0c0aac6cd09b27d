/*
 * Turns use-case parameter objects into the request bodies sent to the remote payment API, with
 * one function per use case. Locale values are sent as their code and the card type as its type
 * field. None of these functions calls another or keeps state between calls.
 */
package vn.selnozo.paymentkit.datasources.remote.transformers

import vn.selnozo.paymentkit.datasources.remote.request.AppliedVoucherInfo
import vn.selnozo.paymentkit.datasources.remote.request.BillIdRequest
import vn.selnozo.paymentkit.datasources.remote.request.CardRequest
import vn.selnozo.paymentkit.datasources.remote.request.LinkCardRequest
import vn.selnozo.paymentkit.datasources.remote.request.PayAllRequest
import vn.selnozo.paymentkit.datasources.remote.request.PaymentNowRequest
import vn.selnozo.paymentkit.datasources.remote.request.Voucher
import vn.selnozo.paymentkitapi.models.SummaryVoucherModel
import vn.selnozo.paymentkitapi.usecases.GenerateOrderId
import vn.selnozo.paymentkitapi.usecases.PayAll
import vn.selnozo.paymentkitapi.usecases.PayNow
import vn.selnozo.paymentkitapi.usecases.SetPrimary

fun SetPrimary.Param.toCardRequest(): CardRequest {
    return CardRequest(
        cardId = cardId
    )
}

/**
 * The param's ip field is sent as ipAddress.
 */
fun GenerateOrderId.Param.toLinkCardRequest(): LinkCardRequest {
    return LinkCardRequest(
        ipAddress = ip,
        locale = locale.code,
        cardType = cardType.type,
    )
}

/**
 * billIds are sent in order; the applied vouchers are grouped per vehicle.
 */
fun PayAll.Param.toPayAllRequest(): PayAllRequest {
    // A null voucherAppliedInfo is sent as null. Otherwise each vehicle entry is rebuilt with its
    // vouchers copied field by field, in the same shape that toSummaryBillRequest builds.
    return PayAllRequest(
        billIds = billIds,
        amount = amount,
        tokenExpired = tokenExpired,
        tokenNumber = tokenNumber,
        ipAddress = ipAddress,
        locale = locale.code,
        appliedVoucherInfo = voucherAppliedInfo?.map { it ->
            AppliedVoucherInfo(
                vehicleId = it.vehicleId,
                vouchers = it.vouchers?.map {
                    // Here it is the voucher, shadowing the outer vehicle entry.
                    Voucher(
                        voucherCode = it.voucherCode,
                        quantity = it.quantity,
                        campaignCode = it.campaignCode
                    )
                }
            )
        }
    )
}

/**
 * Missing merchantId, orderInfo and secureHash are replaced with empty strings, so those three
 * fields are never null in the request. The remaining fields pass through as they are.
 */
fun PayNow.Param.toPaymentNowRequest(): PaymentNowRequest {
    return PaymentNowRequest(
        billIds = this.billIds,
        amount = this.amount,
        tokenExpired = this.tokenExpired,
        tokenNumber = this.tokenNumber,
        merchantId = this.merchantId ?: "",
        serviceType = this.serviceType,
        ipAddress = this.ipAddress,
        locale = this.locale.code,
        orderInfo = this.orderInfo ?: "",
        secureHash = this.secureHash ?: ""
    )
}

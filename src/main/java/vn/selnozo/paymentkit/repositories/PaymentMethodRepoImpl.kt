/*
 * Implements PaymentMethodRepo over PaymentApi: every method converts its use-case parameters into
 * a request, issues one call, and either maps the response envelope's data into a domain model or
 * returns the API's Completable. Missing data is softened to an empty list, empty string or null
 * field in most methods, but paymentByQrCode fails the Single instead. There is no shared state;
 * the companion only holds a constant list.
 */
package vn.selnozo.paymentkit.repositories

import javax.inject.Inject

import vn.selnozo.paymentkitapi.usecases.CancelQrPaymentUseCase

import vn.selnozo.paymentkitapi.usecases.GetPayCollectStatusUseCase

import vn.selnozo.paymentkitapi.usecases.PaymentByQrCodeUseCase

import vn.selnozo.paymentkitapi.models.QRTransactionStatus

import vn.selnozo.paymentkitapi.models.PayCollectStatusModel

import vn.selnozo.paymentkitapi.models.PaymentByQrCodeModel

import vn.selnozo.paymentkit.datasources.remote.request.CancelQrPaymentRequest

import vn.selnozo.paymentkit.datasources.remote.request.PaymentNowRequestV2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkit.datasources.remote.PaymentApi
import vn.selnozo.paymentkit.datasources.remote.request.CancelPaymentRequest
import vn.selnozo.paymentkit.datasources.remote.request.LockBillRequest
import vn.selnozo.paymentkit.datasources.remote.transformers.toCardRequest
import vn.selnozo.paymentkit.datasources.remote.transformers.toLinkCardRequest
import vn.selnozo.paymentkit.datasources.remote.transformers.toPayAllRequest
import vn.selnozo.paymentkit.datasources.remote.transformers.toPaymentMethodModel
import vn.selnozo.paymentkit.datasources.remote.transformers.toPaymentNowRequest
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.models.PaymentModel
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.GenerateOrderId
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase
import vn.selnozo.paymentkitapi.usecases.PayAll
import vn.selnozo.paymentkitapi.usecases.PayNow
import vn.selnozo.paymentkitapi.usecases.SetPrimary

internal class PaymentMethodRepoImpl @Inject constructor(private val paymentApi: PaymentApi) : PaymentMethodRepo {

    override fun deletePaymentMethod(params: String): Completable {
        // The string parameter is sent as the order ID of a cancel request, not as a card
        // identifier; removeToken is the call that deletes a saved card.
        return paymentApi.cancelPayment(request = CancelPaymentRequest(orderId = params))
    }

    override fun getPaymentMethods(): Single<List<PaymentMethodModel>> {
        return paymentApi.getCards().doOnError { emptyList<PaymentMethodModel>() }.map {
            // A null data list maps to an empty list of payment methods, so no saved cards and a
            // missing body look the same to callers.
            it.data?.map { paymentMethodDto -> paymentMethodDto.toPaymentMethodModel() }.orEmpty()
        }
    }

    override fun payAll(params: PayAll.Param): Single<PaymentModel> {
        // The URL falls back to an empty string when data is absent, while transactionId is passed
        // through and may be null.
        return paymentApi.payAll(params.toPayAllRequest()).map {
            PaymentModel(
                url = it.data?.url.orEmpty(),
                transactionId = it.data?.transactionId
            )
        }
    }

    override fun lockBill(params: LockBillUseCase.Param): Completable {
        // Marks the bill paid through markBillPaySuccess and returns its Completable without
        // change.
        return paymentApi.markBillPaySuccess(LockBillRequest.fromParams(params))
    }

    /**
     * Emits only the payment URL, or an empty string when the response lacks one; an error from
     * createPayment still fails the Single.
     */
    override fun payNow(params: PayNow.Param): Single<String> {
        return paymentApi.createPayment(params.toPaymentNowRequest())
                .map {
                    it.data?.url.orEmpty()
                }
    }

    /**
     * Despite the method name, this emits the URL returned by linkCard, empty when absent, rather
     * than an order ID.
     */
    override fun generateOrderId(params: GenerateOrderId.Param): Single<String> {
        return paymentApi.linkCard(params.toLinkCardRequest())
            .map {
                it.data?.url.orEmpty()
            }
    }

    override fun setPrimary(params: SetPrimary.Param): Completable {
        return paymentApi.setDefaultCard(params.toCardRequest())
    }

    override fun paymentByQrCode(params: PaymentByQrCodeUseCase.Param): Single<PaymentByQrCodeModel> {
        // Missing data fails the Single: there is no QR code to show.
        return paymentApi.payByQrCode(PaymentNowRequestV2.fromParam(params)).map {
            val data = it.data ?: throw NullPointerException("`data` must not be null")
            PaymentByQrCodeModel(
                billIds = data.billIds,
                paymentTransactionId = data.paymentTransactionId,
                id = data.id,
                qrCodeData = data.qrCodeData,
                accountId = data.accountId,
                accountNumber = data.accountNumber,
                bankName = data.bankName,
                description = data.description,
                expiredTime = data.expiredTime,
                startedTime = data.startedTime,
                autoPaid = data.autoPaid,
                amount = data.amount,
                billType = data.billType,
            )
        }
    }

    /** An unknown or missing status counts as INVALID. */
    override fun getPayCollectStatus(params: GetPayCollectStatusUseCase.Param): Single<PayCollectStatusModel> {
        // Only the status field of the response is read; the transaction ID and bill type select
        // which transaction is queried.
        return paymentApi.getPayCollectStatus(params.transactionId, params.billType).map {
            PayCollectStatusModel(status = QRTransactionStatus.fromName(it.data?.status))
        }
    }

    override fun cancelQrPayment(params: CancelQrPaymentUseCase.Param): Completable {
        // Builds the cancel request from the use-case parameters and completes when the API call
        // completes.
        return paymentApi.cancelPayCollect(CancelQrPaymentRequest.fromParam(params))
    }

    override fun removeToken(tokenNumber: String): Completable {
        // Deletes the saved card identified by its token number.
        return paymentApi.deleteCard(tokenNumber = tokenNumber)
    }

    companion object {
        /** The method offered besides the saved cards where a bill may be paid so: by QR code. */
        val DEFAULT_PAYMENT_METHODS = listOf(
            PaymentMethodModel(
                id = 0, customerId = "", tokenNumber = "", type = "QrCode", cardName = "QrCode",
                cardNumber = "", tokenExpire = "", paymentGateway = "QrCode",
            )
        )
    }
}

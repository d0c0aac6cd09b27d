package vn.selnozo.paymentkit.repositories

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

internal class PaymentMethodRepoImpl(private val paymentApi: PaymentApi) : PaymentMethodRepo {

    /**
     * The string passed in is sent as the order id of a cancel request.
     */
    override fun deletePaymentMethod(params: String): Completable {
        return paymentApi.cancelPayment(request = CancelPaymentRequest(orderId = params))
    }

    override fun getPaymentMethods(): Single<List<PaymentMethodModel>> {
        // Null data maps to an empty list, but request errors still reach the subscriber.
        return paymentApi.getCards().doOnError { emptyList<PaymentMethodModel>() }.map {
            it.data?.map { paymentMethodDto -> paymentMethodDto.toPaymentMethodModel() }.orEmpty()
        }
    }

    override fun payAll(params: PayAll.Param): Single<PaymentModel> {
        // A missing url becomes an empty string, so callers must check for it. transactionId stays
        // null when absent.
        return paymentApi.payAll(params.toPayAllRequest()).map {
            PaymentModel(
                url = it.data?.url.orEmpty(),
                transactionId = it.data?.transactionId
            )
        }
    }

    override fun lockBill(params: LockBillUseCase.Param): Completable {
        return paymentApi.markBillPaySuccess(LockBillRequest.fromParams(params))
    }

    /**
     * An empty string means the server sent no payment url.
     */
    override fun payNow(params: PayNow.Param): Single<String> {
        return paymentApi.createPayment(params.toPaymentNowRequest())
                .map {
                    it.data?.url.orEmpty()
                }
    }

    /**
     * Emits the card-linking url from the response, or an empty string when it is absent.
     */
    override fun generateOrderId(params: GenerateOrderId.Param): Single<String> {
        return paymentApi.linkCard(request = params.toLinkCardRequest())
            .map {
                it.data?.url.orEmpty()
            }
    }

    override fun setPrimary(params: SetPrimary.Param): Completable {
        return paymentApi.setDefaultCard(request = params.toCardRequest())
    }

    /**
     * tokenNumber goes to the API unchanged to delete that stored card.
     */
    override fun removeToken(tokenNumber: String): Completable {
        return paymentApi.deleteCard(tokenNumber = tokenNumber)
    }
}

/*
 * Adapts GLPaymentApi payment-method calls to GLPaymentMethodRepo, holding no state besides the
 * API. Completable calls pass straight through, while Single calls map the response's data field:
 * nullable scalars fall back to defaults, and card results are converted by transformer
 * extensions, with !! turning a missing payload into an error on the Single.
 */
package com.selnozo.companion.globalkit.repository.impl

import com.selnozo.companion.globalkit.data.remote.GLPaymentApi
import com.selnozo.companion.globalkit.data.remote.transformers.toAddCardStripeModel
import com.selnozo.companion.globalkit.data.remote.transformers.toAddCardWorldLineModel
import com.selnozo.companion.globalkit.data.remote.transformers.toPaymentMethodModel
import com.selnozo.companion.globalkit.model.GLAddCardStripeModel
import com.selnozo.companion.globalkit.model.GLAddCardWorldLineModel
import com.selnozo.companion.globalkit.model.GLPaymentMethodModel
import com.selnozo.companion.globalkit.model.request.GLDeleteCardRequest
import com.selnozo.companion.globalkit.model.request.GLLinkCardRequest
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.model.request.GLPreferredPaymentRequest
import com.selnozo.companion.globalkit.model.request.GLTransReportRequest
import com.selnozo.companion.globalkit.model.request.GLWorldPayRequest
import com.selnozo.companion.globalkit.repository.GLPaymentMethodRepo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GLPaymentMethodRepoImpl @Inject constructor(
    private val paymentApi: GLPaymentApi
) : GLPaymentMethodRepo {
    override fun submitWorldPayPayment(params: GLWorldPayRequest): Single<String> {
        return paymentApi.linkCardWorldPay(params).map {
            // A response without data yields an empty string rather than an error.
            it.data ?: ""
        }
    }

    override fun setPreferredPayment(params: GLPreferredPaymentRequest): Completable {
        return paymentApi.setPreferredPayment(params)
    }

    override fun getTransactionReport(params: GLTransReportRequest): Single<Boolean> {
        return paymentApi.submitTransReport(params).map {
            // Missing data is reported as true, so an empty response gives the same result as a
            // positive one.
            it.data ?: true
        }
    }

    override fun addPaymentMethod(params: GLPaymentMethodRequest): Single<GLPaymentMethodModel> {
        return paymentApi.addPaymentMethod(params)
            .map { response ->
                val paymentCard = response.data
                // If data is null, !! throws inside map, which RxJava delivers as onError on the
                // returned Single.
                paymentCard?.toPaymentMethodModel()!!
            }
    }

    override fun deleteCard(params: GLDeleteCardRequest): Completable {
        return paymentApi.deletePaymentCard(params)
    }

    override fun linkCard(params: GLLinkCardRequest): Single<GLAddCardStripeModel> {
        // Posts to the Stripe link endpoint and converts the payload to GLAddCardStripeModel; a
        // null payload fails the Single as in addPaymentMethod.
        return paymentApi.linkCardStripe(params).map { response ->
            response.data?.toAddCardStripeModel()!!
        }
    }

    override fun confirmLinkCard(params: GLLinkCardRequest): Single<GLAddCardWorldLineModel> {
        // Takes the same request type as linkCard but calls the API's linkCard endpoint and maps
        // to GLAddCardWorldLineModel, failing the same way on a null payload.
        return paymentApi.linkCard(params).map { response -> response.data?.toAddCardWorldLineModel()!! }
    }
}

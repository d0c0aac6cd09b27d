/*
 * Implements GLPaymentMethodRepo. Most calls go straight to GLPaymentApi and unwrap the data field
 * of each response. getPaymentMethods and getCachedPaymentMethods skip the network and return one
 * fixed GLPaymentMethodModel built in the companion object. The Completable methods return the
 * API's stream unchanged, so their errors and scheduling come from the API. The Single methods map
 * the response body: they either put a default in place of a null data field or fail the stream
 * when a required body is missing. The only state is the immutable companion values.
 */
package com.selnozo.companion.globalkit.repository.stub

import com.selnozo.companion.globalkit.data.persistent.model.PaymentIntent
import com.selnozo.companion.globalkit.data.remote.GLPaymentApi
import com.selnozo.companion.globalkit.data.remote.transformers.toStripeCardModel
import com.selnozo.companion.globalkit.data.remote.transformers.toWorldLineModel
import com.selnozo.companion.globalkit.model.GLAddCardStripeModel
import com.selnozo.companion.globalkit.model.GLAddCardWorldLineModel
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLPaymentMethodModel
import com.selnozo.companion.globalkit.model.request.GLDeleteCardRequest
import com.selnozo.companion.globalkit.model.request.GLLinkCardRequest
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.model.request.GLPreferredPaymentRequest
import com.selnozo.companion.globalkit.model.request.GLTransReportRequest
import com.selnozo.companion.globalkit.model.request.GLWorldPayRequest
import com.selnozo.companion.globalkit.model.request.PaymentIntentRequest
import com.selnozo.companion.globalkit.repository.GLPaymentMethodRepo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class GLPaymentMethodRepoImplStub(
    private val paymentApi: GLPaymentApi
) : GLPaymentMethodRepo {

    override fun getLinkCardWorldPay(params: GLWorldPayRequest): Single<String> {
        // A null data field becomes an empty string, so callers cannot tell a missing link from an
        // empty one.
        return paymentApi.getLinkCardWorldPay(params).map { it.data ?: "" }
    }

    override fun savePreferredPayment(params: GLPreferredPaymentRequest): Completable {
        return paymentApi.savePreferredPayment(params)
    }

    override fun transReport(params: GLTransReportRequest): Single<Boolean> {
        // A null data field counts as true, so a response with no body reads as success.
        return paymentApi.transReport(params).map { it.data ?: true }
    }

    // Serves the fixed sample cards instead of calling the API
    override fun getPaymentMethods(params: GLPaymentMethodRequest): Single<GLPaymentMethodModel> {
        // The params argument is ignored, and every call emits the same instance.
        return Single.just(samplePaymentMethod)
    }

    override fun deleteCard(params: GLDeleteCardRequest): Completable {
        return paymentApi.deleteCard(params)
    }

    override fun getLinkCardStripe(params: GLLinkCardRequest): Single<GLAddCardStripeModel> {
        return paymentApi.getLinkCardStripe(params)
            .map { response ->
                val body = response.data
                // If data is null, the safe call yields null and !! throws, and map turns that
                // into an error on the Single instead of an emission.
                body?.toStripeCardModel()!!
            }
    }

    override fun getLinkCard(params: GLLinkCardRequest): Single<GLAddCardWorldLineModel> {
        return paymentApi.getLinkCard(params)
            .map { response ->
                val body = response.data
                // This follows the same null rule as getLinkCardStripe: a missing body fails the
                // Single.
                body?.toWorldLineModel()!!
            }
    }

    override fun createPaymentIntent(id: String?, clientSecret: String?): Completable {
        return paymentApi.createPaymentIntent(PaymentIntentRequest(id, clientSecret))
    }

    override fun getPaymentIntent(): Single<PaymentIntent> {
        // data must be non-null, or !! throws and the Single errors before fromDto runs.
        return paymentApi.getPaymentIntent().map { response -> PaymentIntent.fromDto(response.data!!) }
    }

    override fun getCachedPaymentMethods(): Single<GLPaymentMethodModel?> {
        // This returns the same object as getPaymentMethods, so the nullable return type never
        // yields null here.
        return Single.just(samplePaymentMethod)
    }

    override fun deleteCardById(cardId: String): Completable {
        return paymentApi.deleteCardById(cardId)
    }

    companion object {
        private val stripeCard4242 = GLCardInfoModel(
            cardId = "STRIPE-3798807517873270",
            lastFour = "4242",
            expiredMonth = 12,
            expiredYear = 2028
        )
        private val stripeCard4243 = GLCardInfoModel(
            cardId = "STRIPE-3798807517873271",
            lastFour = "4243",
            expiredMonth = 10,
            expiredYear = 2027
        )
        private val sampleCards = listOf(stripeCard4242, stripeCard4243)
        /**
         * The third argument equals stripeCard4242's cardId, which ties this field to the first
         * card in the list; the second argument is null.
         */
        private val samplePaymentMethod = GLPaymentMethodModel(
            sampleCards,
            null,
            "STRIPE-3798807517873270"
        )
    }
}

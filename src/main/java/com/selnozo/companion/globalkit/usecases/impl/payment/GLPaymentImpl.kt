/*
 * Implements the payment operations by forwarding each call, with its request unchanged, to the
 * payment-method repository and returning that repository's Rx type as is. No state is held beyond
 * the repository. Nothing is subscribed here, so callers decide when the returned sources run.
 */
package com.selnozo.companion.globalkit.usecases.impl.payment

import com.selnozo.companion.globalkit.model.request.GLDeleteCardRequest
import com.selnozo.companion.globalkit.model.request.GLLinkCardRequest
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.model.request.GLPreferredPaymentRequest
import com.selnozo.companion.globalkit.model.request.GLTransReportRequest
import com.selnozo.companion.globalkit.model.request.GLWorldPayRequest
import com.selnozo.companion.globalkit.repository.GLPaymentMethodRepo
import com.selnozo.companion.globalkit.usecases.payment.GLPayment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GLPaymentImpl @Inject constructor(private val paymentMethod: GLPaymentMethodRepo) : GLPayment {
    /**
     * The result is Single<*>, so callers must cast the emitted value before using it.
     */
    override fun startWorldPayPayment(params: GLWorldPayRequest): Single<*> {
        return paymentMethod.submitWorldPayPayment(params)
    }

    /**
     * The Completable reports only success or failure, with no value.
     */
    override fun setPreferredPayment(params: GLPreferredPaymentRequest): Completable {
        return paymentMethod.setPreferredPayment(params)
    }

    override fun getTransactionReport(params: GLTransReportRequest): Single<*> {
        return paymentMethod.getTransactionReport(params)
    }

    override fun addPaymentMethod(params: GLPaymentMethodRequest): Single<*> {
        return paymentMethod.addPaymentMethod(params)
    }

    /**
     * Deletion also completes without a value, like setting the preferred payment.
     */
    override fun deleteCard(params: GLDeleteCardRequest): Completable {
        return paymentMethod.deleteCard(params)
    }

    override fun linkCard(params: GLLinkCardRequest): Single<*> {
        return paymentMethod.linkCard(params)
    }

    /**
     * The verified variant calls confirmLinkCard instead of linkCard, although both take the same
     * request type.
     */
    override fun linkCardWithVerification(params: GLLinkCardRequest): Single<*> {
        return paymentMethod.confirmLinkCard(params)
    }
}

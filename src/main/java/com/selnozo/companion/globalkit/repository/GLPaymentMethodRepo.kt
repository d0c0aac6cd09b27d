/*
 * Declares payment method operations as RxJava calls, each taking one request object. Calls that
 * yield data return a Single, and calls that need only an outcome return a Completable, which
 * signals success or an error without a value.
 */
package com.selnozo.companion.globalkit.repository

import com.selnozo.companion.globalkit.model.request.GLDeleteCardRequest
import com.selnozo.companion.globalkit.model.request.GLLinkCardRequest
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.model.request.GLPreferredPaymentRequest
import com.selnozo.companion.globalkit.model.request.GLTransReportRequest
import com.selnozo.companion.globalkit.model.request.GLWorldPayRequest
import io.reactivex.rxjava3.core.Completable
import com.selnozo.companion.globalkit.model.GLAddCardStripeModel
import com.selnozo.companion.globalkit.model.GLAddCardWorldLineModel
import com.selnozo.companion.globalkit.model.GLPaymentMethodModel
import io.reactivex.rxjava3.core.Single

/**
 * Repository for payment method operations.
 */
interface GLPaymentMethodRepo {
    /** Submit a WorldPay payment */
    fun submitWorldPayPayment(params: GLWorldPayRequest): Single<String>

    /**
     * Set preferred payment method.
     */
    fun setPreferredPayment(params: GLPreferredPaymentRequest): Completable

    /**
     * The result arrives only as a Boolean, not as report contents.
     */
    fun getTransactionReport(params: GLTransReportRequest): Single<Boolean>

    fun addPaymentMethod(params: GLPaymentMethodRequest): Single<GLPaymentMethodModel>

    /**
     * No value comes back, so callers see only completion or an error.
     */
    fun deleteCard(params: GLDeleteCardRequest): Completable

    /**
     * Takes the same request type as confirmLinkCard but emits a different model type.
     */
    fun linkCard(params: GLLinkCardRequest): Single<GLAddCardStripeModel>

    fun confirmLinkCard(params: GLLinkCardRequest): Single<GLAddCardWorldLineModel>
}

/*
 * Defines the payment operations as Rx types. WorldPay payment, transaction report, adding a
 * method and both card links return Single. Preferred payment and card deletion return
 * Completable. The Single results are star-projected, so callers must cast what they emit.
 */
package com.selnozo.companion.globalkit.usecases.payment

import com.selnozo.companion.globalkit.model.request.GLDeleteCardRequest
import com.selnozo.companion.globalkit.model.request.GLLinkCardRequest
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.model.request.GLPreferredPaymentRequest
import com.selnozo.companion.globalkit.model.request.GLTransReportRequest
import com.selnozo.companion.globalkit.model.request.GLWorldPayRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface GLPayment {
    fun startWorldPayPayment(params: GLWorldPayRequest): Single<*>
    fun setPreferredPayment(params: GLPreferredPaymentRequest): Completable
    fun getTransactionReport(params: GLTransReportRequest): Single<*>
    fun addPaymentMethod(params: GLPaymentMethodRequest): Single<*>
    fun deleteCard(params: GLDeleteCardRequest): Completable
    fun linkCard(params: GLLinkCardRequest): Single<*>
    /**
     * Takes the same request as linkCard, but is a separate operation for linking with
     * verification.
     */
    fun linkCardWithVerification(params: GLLinkCardRequest): Single<*>
}

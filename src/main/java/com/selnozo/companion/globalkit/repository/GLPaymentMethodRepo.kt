package com.selnozo.companion.globalkit.repository

import com.selnozo.companion.globalkit.model.request.GLDeleteCardRequest
import com.selnozo.companion.globalkit.model.request.GLLinkCardRequest
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.model.request.GLPreferredPaymentRequest
import com.selnozo.companion.globalkit.model.request.GLTransReportRequest
import com.selnozo.companion.globalkit.model.request.GLWorldPayRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Repository for payment method operations.
 */
interface GLPaymentMethodRepo {
    /** Submit a WorldPay payment */
    fun submitWorldPayPayment(params: GLWorldPayRequest): Single<*>

    /**
     * Set preferred payment method.
     */
    fun setPreferredPayment(params: GLPreferredPaymentRequest): Completable

    /**
     * Get a transaction report for the given request.
     */
    fun getTransactionReport(params: GLTransReportRequest): Single<*>

    /**
     * Add a payment method; emits one result.
     */
    fun addPaymentMethod(params: GLPaymentMethodRequest): Single<*>

    /**
     * Delete a card; completes without a value.
     */
    fun deleteCard(params: GLDeleteCardRequest): Completable

    /**
     * Link a card. It takes the same request type as confirmLinkCard.
     */
    fun linkCard(params: GLLinkCardRequest): Single<*>

    fun confirmLinkCard(params: GLLinkCardRequest): Single<*>
}

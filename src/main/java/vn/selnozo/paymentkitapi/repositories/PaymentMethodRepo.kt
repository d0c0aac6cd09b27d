/*
 * Declares the card and QR payment operations as RxJava 3 sources. Single calls emit one value,
 * such as an order id, a payment result or a QR status. Completable calls only finish or fail.
 * Most inputs are the Param types of the matching use cases.
 */
package vn.selnozo.paymentkitapi.repositories

import vn.selnozo.paymentkitapi.usecases.CancelQrPaymentUseCase

import vn.selnozo.paymentkitapi.usecases.GetPayCollectStatusUseCase

import vn.selnozo.paymentkitapi.usecases.PaymentByQrCodeUseCase

import vn.selnozo.paymentkitapi.models.PayCollectStatusModel

import vn.selnozo.paymentkitapi.models.PaymentByQrCodeModel

import vn.selnozo.paymentkitapi.models.PaymentModel

import vn.selnozo.paymentkitapi.models.PaymentMethodModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import vn.selnozo.paymentkitapi.usecases.GenerateOrderId
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase
import vn.selnozo.paymentkitapi.usecases.PayAll
import vn.selnozo.paymentkitapi.usecases.PayNow
import vn.selnozo.paymentkitapi.usecases.SetPrimary

interface PaymentMethodRepo {

    fun getPaymentMethods(): Single<List<PaymentMethodModel>>

    /**
     * Emits the payment result as a bare String rather than a model.
     */
    fun payNow(params: PayNow.Param): Single<String>

    fun setPrimary(params: SetPrimary.Param):Completable

    /**
     * Takes the raw token number instead of a Param, like the String argument of
     * deletePaymentMethod.
     */
    fun removeToken(tokenNumber: String): Completable

    /**
     * The Param's secondary constructor has already turned the raw locale code into a
     * PaymentLocale.
     */
    fun generateOrderId(params: GenerateOrderId.Param): Single<String>

    fun deletePaymentMethod(params: String): Completable

    fun payAll(params: PayAll.Param): Single<PaymentModel>

    fun lockBill(params: LockBillUseCase.Param): Completable
    /** Opens a QR transfer for the bills; the QR data and its expiry come back. */
    fun paymentByQrCode(params: PaymentByQrCodeUseCase.Param): Single<PaymentByQrCodeModel>
    fun getPayCollectStatus(params: GetPayCollectStatusUseCase.Param): Single<PayCollectStatusModel>
    fun cancelQrPayment(params: CancelQrPaymentUseCase.Param): Completable
}

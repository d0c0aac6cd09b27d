/*
 * Cancels by passing the given string straight to PaymentMethodRepo.deletePaymentMethod and
 * returning that Completable, adding no checks, retries or scheduling of its own.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.CancelPaymentUseCase

class CancelPaymentImpl @Inject constructor(private val paymentMethod: PaymentMethodRepo) : CancelPaymentUseCase {
    override fun invoke(params: String): Completable {
        return paymentMethod.deletePaymentMethod(params)
    }
}

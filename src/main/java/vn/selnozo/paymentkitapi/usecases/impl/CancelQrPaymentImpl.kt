/*
 * Cancels a QR payment by passing the Param straight to PaymentMethodRepo.cancelQrPayment and
 * returning its Completable unchanged, with no checks or thread switching added here.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.CancelQrPaymentUseCase

class CancelQrPaymentImpl @Inject constructor(paymentMethod: PaymentMethodRepo) : CancelQrPaymentUseCase {

    private val paymentMethodRepo = paymentMethod

    override fun invoke(params: CancelQrPaymentUseCase.Param): Completable {
        return paymentMethodRepo.cancelQrPayment(params)
    }

}

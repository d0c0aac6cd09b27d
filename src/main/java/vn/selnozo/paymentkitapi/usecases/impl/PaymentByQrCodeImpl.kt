/*
 * Pays by QR code by passing the Param, with its bill ids, amount and voucher info, to
 * PaymentMethodRepo.paymentByQrCode and returning that Single.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.PaymentByQrCodeModel
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.PaymentByQrCodeUseCase

class PaymentByQrCodeImpl @Inject constructor(paymentMethod: PaymentMethodRepo) : PaymentByQrCodeUseCase {

    /**
     * Holds the repository passed to the constructor, and the class keeps no other state.
     */
    private val paymentMethodRepo = paymentMethod

    override fun invoke(params: PaymentByQrCodeUseCase.Param): Single<PaymentByQrCodeModel> {
        return paymentMethodRepo.paymentByQrCode(params)
    }

}

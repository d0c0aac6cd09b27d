/*
 * Sends a payment verification request to ChargingTransactionRepository.verifyPayment, forwarding
 * the Param object whole.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase

class VerifyPaymentAfterSuccessUseCaseImpl @Inject constructor(private val chargingTransactionRepository: ChargingTransactionRepository) :
    VerifyPaymentAfterSuccessUseCase {
    /**
     * No value is produced: callers learn of success or failure only through the Completable's
     * completion or error signal.
     */
    override fun invoke(params: VerifyPaymentAfterSuccessUseCase.Param): Completable {
        return chargingTransactionRepository.verifyPayment(params)
    }

}

/*
 * Forwards an auto-payment Param unchanged to the injected BillingRepository and returns its
 * Completable, so any completion or error comes from the repository.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.paymentkitapi.repositories.BillingRepository
import vn.selnozo.paymentkitapi.usecases.AutoPaymentUseCase

class AutoPaymentUseCaseImpl @Inject constructor(private val billingRepository: BillingRepository) : AutoPaymentUseCase {
    override fun invoke(params: AutoPaymentUseCase.Param): Completable {
        return billingRepository.autoPayment(params)
    }
}

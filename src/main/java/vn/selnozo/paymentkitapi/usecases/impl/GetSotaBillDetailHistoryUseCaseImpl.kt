/*
 * Passes the String argument to BillingRepository.getSotaBillDetailHistory and returns its result
 * unchanged, which must match the interface's Single<SotaBillDetail>.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject
import vn.selnozo.paymentkitapi.repositories.BillingRepository
import vn.selnozo.paymentkitapi.usecases.GetSotaBillDetailHistoryUseCase

class GetSotaBillDetailHistoryUseCaseImpl @Inject constructor(
    private val billingRepository: BillingRepository
) : GetSotaBillDetailHistoryUseCase {

    override fun invoke(params: String) = billingRepository.getSotaBillDetailHistory(params)

}

/*
 * Gets the bill summary by handing the whole Param to BillingRepository.getSummarySotaBill and
 * returning its Single unchanged.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.SotaBill
import vn.selnozo.paymentkitapi.repositories.BillingRepository
import vn.selnozo.paymentkitapi.usecases.GetSummarySotaBillUseCase

class GetSummarySotaBillUseCaseImpl @Inject constructor(private val billingRepository: BillingRepository) :
    GetSummarySotaBillUseCase {
    /**
     * A null tokenNumber or eContractId reaches the repository unchanged.
     */
    override fun invoke(params: GetSummarySotaBillUseCase.Param): Single<SotaBill> {
        return billingRepository.getSummarySotaBill(params)
    }
}

package vn.selnozo.paymentkitapi.usecases.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.repositories.BillingRepository
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase

class GetSummaryBillUseCaseImpl(private val billingRepository: BillingRepository) :
    GetSummaryBillUseCase {
    /**
     * The emitted value's type is left to the repository, so subscribers must cast it.
     */
    override fun invoke(params: GetSummaryBillUseCase.Param): Single<*> {
        return billingRepository.getSummaryBill(params)
    }
}

/*
 * Fetches a bill summary by passing the Param to BillingRepository.getSummaryBill and returning
 * its Single of BillSummaryModel; the repository and the subscriber handle errors and threading.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.BillSummaryModel
import vn.selnozo.paymentkitapi.repositories.BillingRepository
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase

class GetSummaryBillUseCaseImpl @Inject constructor(private val billingRepository: BillingRepository) :
    GetSummaryBillUseCase {
    override fun invoke(params: GetSummaryBillUseCase.Param): Single<BillSummaryModel> {
        return billingRepository.getSummaryBill(params)
    }
}

package vn.selnozo.paymentkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import vn.selnozo.paymentkitapi.usecases.AutoPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase

interface BillingRepository {

    fun autoPayment(param: AutoPaymentUseCase.Param): Completable

    /**
     * The result is star-projected, so callers must cast the single emitted value.
     */
    fun getSummaryBill(param: GetSummaryBillUseCase.Param): Single<*>

}

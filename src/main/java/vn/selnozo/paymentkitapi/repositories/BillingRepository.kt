/*
 * Declares the billing operations as RxJava 3 sources. The auto-payment call emits no value and
 * only completes or fails, while the other four each emit a single result. Their inputs are the
 * Param types nested in the matching use cases, except the bill detail history, which is keyed by
 * a bill id string.
 */
package vn.selnozo.paymentkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.BillSummaryModel
import vn.selnozo.paymentkitapi.models.SotaBill
import vn.selnozo.paymentkitapi.models.SotaBillDetail
import vn.selnozo.paymentkitapi.usecases.AutoPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase
import vn.selnozo.paymentkitapi.usecases.GetSummarySotaBillUseCase
import vn.selnozo.paymentkitapi.usecases.SubscribeSotaPackageUseCase

interface BillingRepository {
    fun autoPayment(param: AutoPaymentUseCase.Param): Completable
    fun getSummaryBill(param: GetSummaryBillUseCase.Param): Single<BillSummaryModel>

    fun subscribeSotaPackage(param: SubscribeSotaPackageUseCase.Param): Single<Any>
    fun getSummarySotaBill(param: GetSummarySotaBillUseCase.Param): Single<SotaBill>
    fun getSotaBillDetailHistory(billId: String): Single<SotaBillDetail>
}

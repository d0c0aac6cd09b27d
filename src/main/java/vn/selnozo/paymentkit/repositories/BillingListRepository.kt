/*
 * Defines the bill-list operations: RxJava Single and Completable for one-shot calls, plus a
 * factory for a BillingListDataSource filtered by vinCode, pay status, bill types and optional
 * start and end dates.
 */
package vn.selnozo.paymentkit.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkit.datasources.remote.BillingListDataSource
import vn.selnozo.paymentkitapi.models.BillModel

interface BillingListRepository {
    fun checkUnpaidBill(
        vinCode: String?
    ): Single<Boolean>

    fun createBillingListDataSource(
        vinCode: String?,
        payStatus: String?,
        type: List<String>,
        startDate: Long?,
        endDate: Long?,
    ): BillingListDataSource

    fun getBillDetail(billId: String, billTypeBe: String): Single<BillModel>

    fun cancelPayment(params: String): Completable
}

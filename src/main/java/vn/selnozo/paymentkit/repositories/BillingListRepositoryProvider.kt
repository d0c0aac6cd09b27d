/*
 * Implements the bill-list contract over two Retrofit APIs: BillingApi for list and detail
 * queries, and PaymentApi for cancelling. The list and detail calls unwrap the nullable data field
 * of each response. The data source factory passes its filters and the same BillingApi instance to
 * BillingListDataSource.
 */
package vn.selnozo.paymentkit.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import vn.selnozo.paymentkit.datasources.remote.BillingApi
import vn.selnozo.paymentkit.datasources.remote.BillingListDataSource
import vn.selnozo.paymentkit.datasources.remote.PaymentApi
import vn.selnozo.paymentkit.datasources.remote.request.BillListRequest
import vn.selnozo.paymentkit.datasources.remote.request.CancelPaymentRequest
import vn.selnozo.paymentkit.datasources.remote.transformers.toBillModelFromDetails
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.BillStatus
import vn.selnozo.paymentkitapi.models.PayStatus

class BillingListRepositoryProvider @Inject constructor(
    private val billingListApi: BillingApi,
    private val paymentApi: PaymentApi
) : BillingListRepository {

    override fun checkUnpaidBill(vinCode: String?): Single<Boolean> {
        // Requests page 0 with size 1 of active, unpaid bills, because one item is enough to
        // answer whether any exists.
        return billingListApi.getBillingList(
            vinCode = vinCode,
            billStatus = BillStatus.Active.stringValue,
            status = PayStatus.Unpaid.value,
            type = listOf(),
            page = 0,
            size = 1,
            billListRequest = BillListRequest(bills = listOf())
        ).map {
            // A missing data or items field counts as no unpaid bill. For example, data = null
            // gives false rather than an error.
            it.data?.items?.isNotEmpty() ?: false
        }
    }

    override fun createBillingListDataSource(
        vinCode: String?,
        payStatus: String?,
        type: List<String>,
        startDate: Long?,
        endDate: Long?
    ): BillingListDataSource {
        // Each call builds a new data source, so changing a filter means creating another one.
        return BillingListDataSource(
            billingApi = billingListApi,
            vinCode = vinCode,
            payStatus = payStatus,
            type = type,
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun getBillDetail(billId: String, billTypeBe: String): Single<BillModel> {
        return billingListApi.getBillDetails(billId = billId, type = billTypeBe)
            .map {
                // A null data field fails the Single with a NullPointerException, so subscribers
                // get an error rather than an empty bill.
                it.data?.toBillModelFromDetails() ?: throw NullPointerException("`data` must not be null")
            }
    }

    override fun cancelPayment(params: String): Completable {
        // The whole params string becomes the order id of the cancel request.
        return paymentApi.cancelPayment(
            CancelPaymentRequest(orderId = params)
        )
    }
}

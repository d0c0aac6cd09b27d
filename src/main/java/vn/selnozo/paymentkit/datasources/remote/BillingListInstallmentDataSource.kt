/*
 * Serves installment bills to the Paging 3 library through RxJava, one
 * `BillingApi.getInstallmentBillList` call per load. The filter fields fixed at construction are
 * passed unchanged to every request, together with the active bill status. Paging parameters are
 * sent only when `payStatus` equals the paid status; otherwise the single response forms one page
 * with no next key. Each DTO item is converted to a `BillModel` using the response's total amount
 * and its position in that page.
 */
package vn.selnozo.paymentkit.datasources.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkit.datasources.remote.responses.InstallmentListBillDto
import vn.selnozo.paymentkit.datasources.remote.transformers.toBillModel
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.BillStatus
import vn.selnozo.paymentkitapi.models.PayStatus

class BillingListInstallmentDataSource(
    private val billingApi: BillingApi,
    private var vinCode: String?,
    private var payStatus: String?,
    private var startDate: Long?,
    private var endDate: Long?
) : RxPagingSource<Int, BillModel>() {

    companion object {
        
        // Sample response of the installment bill list
        private val mockResponseJson = """
            {
              "code": 200000,
              "message": "Success",
              "data": {
                "totalAmount": "500000.0",
                "items": [
                  {
                    "vinCode": "TESTVIN0000000001",
                    "amount": "500000.0",
                    "currencyUnit": "VND",
                    "billDate": "1759999216180",
                    "nextDueDate": "1760060526210",
                    "paymentStatus": "PENDING",
                    "billId": "dsdas",
                    "contractNumber": "AAA",
                    "paymentType": "INSTALLMENT"
                  }
                ]
              }
            }
        """.trimIndent()
    }

    override fun loadSingle(
        params: PagingSource.LoadParams<Int>
    ): Single<PagingSource.LoadResult<Int, BillModel>> {
        // A null key is the first load, so it starts at page 0.
        val currentPage = params.key ?: 0

        // Only paid bills are requested page by page
        return billingApi
            .getInstallmentBillList(
                vinCode,
                BillStatus.Active.stringValue,
                payStatus,
                startDate,
                endDate,
                if (payStatus == PayStatus.Paid.value) currentPage else null,
                if (payStatus == PayStatus.Paid.value) 20 else null
            ).map<PagingSource.LoadResult<Int, BillModel>> {
                val data: InstallmentListBillDto? = it.data
                val items = data?.items.orEmpty()
                val totalAmount = data?.totalAmount
                // Item indexes restart at 0 on every page because `indexOf` searches only this
                // page's list. The next key exists only for a full page of 20 paid bills: page 2
                // returning 20 items yields key 3, while 13 items ends the list.
                PagingSource.LoadResult.Page(
                    data = items.map { it.toBillModel(totalAmount).apply { position = items.indexOf(it) } },
                    prevKey = if (currentPage == 0) null else currentPage.minus(1),
                    nextKey = if (items.size == 20 && payStatus == PayStatus.Paid.value) currentPage.plus(
                        1
                    ) else null
                )
            }
            .onErrorReturn { PagingSource.LoadResult.Error(it) }
    }

    /**
     * Returning null makes every refresh reload from the first page, since a null key maps to page
     * 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BillModel>): Int? = null

}

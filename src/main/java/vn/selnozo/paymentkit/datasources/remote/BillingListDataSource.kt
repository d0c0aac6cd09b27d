/*
 * Loads a vehicle's bills page by page for Android Paging through RxJava, calling
 * BillingApi.getBillingList and turning each response into a LoadResult.Page of BillModel. Only
 * paid bills are paged: for any other payStatus the request carries no page or size, and that
 * single result ends the list. The list-level totals from each response are handed to every bill's
 * mapping, and any request error comes back as LoadResult.Error instead of failing the stream.
 */
package vn.selnozo.paymentkit.datasources.remote

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkit.datasources.remote.request.BillListRequest
import vn.selnozo.paymentkit.datasources.remote.transformers.toBillModelWithTotals
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.BillStatus
import vn.selnozo.paymentkitapi.models.PayStatus

/**
 * The filters stay the same for the life of this source: every load sends the same vinCode,
 * payStatus, types and date range, always with billStatus set to active and an empty
 * BillListRequest body.
 */
class BillingListDataSource(
        private val billingApi: BillingApi,
        private var vinCode: String?,
        private var payStatus: String?,
        private var type: List<String>,
        private var startDate: Long?,
        private var endDate: Long?
) : RxPagingSource<Int, BillModel>() {

    /**
     * Page keys are zero-based page numbers. The key is sent as the page query, with PAGE_SIZE as
     * size, only when payStatus equals PayStatus.Paid.value.
     */
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, BillModel>> {
        // A null key means the first load or a refresh, so loading starts at page 0.
        val currentPage = params.key ?: 0

        // Paging is only applied to paid bills
        return billingApi.getBillingList(vinCode, BillStatus.Active.stringValue, payStatus, type, startDate, endDate, if (payStatus == PayStatus.Paid.value) currentPage else null, if (payStatus == PayStatus.Paid.value) PAGE_SIZE else null, BillListRequest(emptyList()))
                .map<LoadResult<Int, BillModel>> { res ->
                    val items = res.data?.items ?: listOf()
                    // A missing data object yields an empty page with null totals instead of an
                    // error.
                    val totalAmount = res.data?.totalAmount
                    val totalPenalty = res.data?.totalPenalty
                    val billFinalAmount = res.data?.billFinalAmount
                    val totalDiscount = res.data?.totalDiscount

                    // position is the item's index within this response, so it starts again at 0
                    // on every page.
                    val billings = items.map { item ->
                        item.toBillModelWithTotals(
                                totalAmount,
                                totalPenalty,
                                totalDiscount,
                                billFinalAmount
                        ).apply { position = items.indexOf(item) }
                    }

                    // For paid bills, a full page of 20 asks for the next one: page 0 with 20
                    // items gives nextKey 1, and page 1 with 7 items gives null. If the total is
                    // an exact multiple of 20, one further request returns no items and ends the
                    // list. Unpaid lists always get a null nextKey, and page 0 has no prevKey.
                    LoadResult.Page(
                            data = billings,
                            prevKey = if (currentPage == 0) null else currentPage - 1,
                            nextKey = if (items.size == PAGE_SIZE && payStatus == PayStatus.Paid.value) currentPage + 1 else null
                    )
                }
                .onErrorReturn { error -> LoadResult.Error(error) }
    }

    /**
     * Returning null makes a refresh reload from page 0 instead of near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, BillModel>): Int? {
        return null
    }

    companion object {

        /**
         * Sent as the size of each paid page, and compared with the returned item count to decide
         * whether another page exists.
         */
        private const val PAGE_SIZE = 20

        /**
         * A full getBillingList response: items, each with nested data, promotions and debtBills,
         * plus the list-level totalAmount, totalPenalty and billFinalAmount that loadSingle reads.
         */
        private val SAMPLE_RESPONSE_JSON = """
{
  "code" : 200000,
  "message" : "Success",
  "data" : {
    "items" : [ {
      "id" : "648fff305a23240828cdbd17",
      "serviceType" : "EMSP_PAYMENT",
      "merchantId" : "",
      "customerId" : "440f4fc1-1c11-4a36-9d52-faea49fd57ee",
      "vehicleId" : "RLLV5AFA5NV000921",
      "type" : 1,
      "typeName" : "BATTERY_LEASING",
      "subType" : 2,
      "subTypeName" : "MONTHLY",
      "issuedDate" : "2023-06-19T07:09:33.207Z",
      "dueDate" : "2023-05-14T17:00:00.000Z",
      "overDueDate" : 35,
      "showDueDateWarning" : true,
      "issuedTimestamp" : 1687158573207,
      "dueDateTimestamp" : 1684083600000,
      "paidDate" : null,
      "paidDateTimestamp" : null,
      "issuedMonth" : 6,
      "issuedYear" : 2023,
      "amount" : 407581,
      "discount" : 0,
      "finalAmount" : 407581,
      "paid" : false,
      "billStatus" : 2,
      "billStatusName" : "ACTIVE",
      "lockBySource" : null,
      "lockTime" : null,
      "payable" : true,
      "binCode" : null,
      "cardNumber" : null,
      "paymentMethod" : null,
      "paymentTranId" : null,
      "data" : {
        "packageType" : 1,
        "comments" : null,
        "dueDateTimestamp" : 1687158251868,
        "batterySubscriptionId" : null,
        "initialOdo" : 0.0,
        "endOdo" : 0.0,
        "limitKm" : 0.0,
        "actualLimitKm" : null,
        "actualKm" : 0.0,
        "price" : 1805000.0,
        "cost" : 407581.0,
        "overKm" : 0.0,
        "fromDate" : 1687158251868,
        "toDate" : 1687626000000,
        "lastUpdate" : 1687158573207
      },
      "vehicleName" : "VF8",
      "promotions" : [{
              "name" : "ABC",
              "description" : "DEF",
              "discount" : 20.0
            },
            {
              "name" : "123",
              "description" : "456",
              "discount" : 50.0
            }],
      "signature" : "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6NDYxNkE0NTc0REVBNTZDREM4ODhEQTc2MTNGNTJDNjVGNzc2NzgxRTc4NjRCMTE5MDg1MEQyNUU0QThENzBGMw==",
      "totalPenalty" : 4020,
      "totalBillAmount" : 411601,
      "debtBills" : [ {
        "id" : "648fff665a23240828cdbd1d",
        "serviceType" : "EMSP_PAYMENT",
        "customerId" : "440f4fc1-1c11-4a36-9d52-faea49fd57ee",
        "vehicleId" : "RLLV5AFA5NV000921",
        "type" : 9,
        "typeName" : "LATE_FEE",
        "subType" : 0,
        "issuedDate" : "2023-06-18T17:00:00.000Z",
        "showDueDateWarning" : false,
        "issuedTimestamp" : 1687107600000,
        "dueDateTimestamp" : 1684083600000,
        "issuedMonth" : 6,
        "issuedYear" : 2023,
        "amount" : 4020,
        "discount" : 0,
        "finalAmount" : 4020,
        "paid" : false,
        "billStatus" : 1,
        "payable" : true,
        "signature" : "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6Nzk1OEI4QTk2MUZFQjFBRjI3RUExQjk5NEVEOEI5QzFCMDRGMkU4QTAyRTBDNTZBMEFDNjQyQ0Y5N0E5NTZFMw==",
        "interestRate" : 10,
        "numberOfDayOverdue" : 35,
        "paymentArrears" : {
          "fromDate" : "2023-05-14T17:00:00Z",
          "toDate" : "2023-06-18T17:00:00Z",
          "interestRate" : 10
        },
        "totalBill" : 407581,
        "interestRateText" : "10%/ 365 days",
        "secureHash" : "7958B8A961FEB1AF27EA1B994ED8B9C1B04F2E8A02E0C56A0AC642CF97A956E3",
        "orderInfo" : "EMSP_PAYMENT"
      } ],
      "locationName" : null,
      "locationAddress" : null,
      "locationId" : null,
      "provinceCode" : null,
      "districtCode" : null,
      "communeCode" : null,
      "address" : null,
      "secureHash" : "4616A4574DEA56CDC888DA7613F52C65F776781E7864B1190850D25E4A8D70F3",
      "orderInfo" : "EMSP_PAYMENT"
    } ],
    "totalAmount" : 407581.0,
    "totalPenalty" : 4020.0,
    "billFinalAmount" : 411601.0
  },
  "metadata" : { }
}""".trimIndent()
    }
}

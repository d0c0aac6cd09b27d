/*
 * Loads bills for one vehicle and date range into Android Paging through RxJava. Each load sends
 * the same three filters to the billing API and converts every returned DTO to a BillModel. The
 * Int key only decides the previous and next keys of the page. A null data list gives an empty
 * page. Any error in the Single, including a DTO that cannot be converted, becomes a
 * LoadResult.Error instead of failing the stream.
 */
package vn.selnozo.paymentkit.datasources.remote

import android.annotation.SuppressLint
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkit.datasources.remote.responses.SotaBillDetailDto
import vn.selnozo.paymentkitapi.models.BillModel

/**
 * The three filters are given once at construction and passed unchanged to every request, so a
 * null filter is sent as null.
 */
class BillingListSotaDataSource(
    private val billingApi: BillingApi,
    private var vinCode: String?,
    private var startDate: Long?,
    private var endDate: Long?,
) : RxPagingSource<Int, BillModel>() {

    /**
     * Returning null makes a refresh start again with a null key, which loadSingle treats as page
     * 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BillModel>): Int? =
        null

    /**
     * Builds one page from a single API call; the returned Single must be subscribed for the
     * request to run.
     */
    @SuppressLint("CheckResult")
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, BillModel>> {
        // The first load has no key, so it starts at 0.
        val page = params.key ?: 0

        // The page and a page size of 1000 go to the API; page also feeds the prevKey and
        // nextKey arithmetic below.
        val source =
            billingApi.getSotaBillList(vinCode, startDate, endDate, page, PAGE_SIZE)
                .map<LoadResult<Int, BillModel>> {
                    // A DTO that converts to null throws here, and onErrorReturn turns that into
                    // LoadResult.Error; a null data field gives an empty list, so nextKey is null
                    // and paging stops.
                    val billItems =
                        it.data?.map { sotaBillDetailDto ->
                            SotaBillDetailDto.toBillModel(sotaBillDetailDto)
                                ?: throw NullPointerException("sotaBillDetailDto is null")
                        } ?: listOf()
                    // Example: on page 2 with exactly 1000 items, prevKey is 1 and nextKey is 3;
                    // on page 0 with 40 items, both keys are null.
                    LoadResult.Page(
                        data = billItems,
                        prevKey = if (page == 0) null else page - 1,
                        // a full page of 1000 items means more may follow
                        nextKey = if (billItems.size == PAGE_SIZE) page + 1 else null)
                }
                .onErrorReturn { LoadResult.Error(it) }

        // The onErrorReturn step means this Single emits a result rather than an error signal, so
        // Paging shows the failure as a load state.
        return source
    }

    companion object {
        private const val PAGE_SIZE = 1000

        // Sample bill list response
        private const val sampleBillsJson = """{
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
}"""
    }
}

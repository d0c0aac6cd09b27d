/*
 * Implements BillingListRepository with three calls that go to the remote BillingApi and
 * PaymentApi, and one call that answers from a fixed response kept in the companion object.
 * cancelPayment wraps the given string in a CancelPaymentRequest and returns the PaymentApi
 * Completable as it is. checkUnpaidBill asks for a one-item page and reduces it to a Boolean.
 * createBillingListDataSource passes the list filters to a new BillingListDataSource for paged
 * loading, and getBillDetail maps the companion's BillDetailsResponse through
 * toBillModelFromDetails. The methods keep no state between calls, so callers may use them in any
 * order; the only shared state is the two injected APIs and the companion's read-only values.
 */
package vn.selnozo.paymentkit.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkit.datasources.remote.BillingApi
import vn.selnozo.paymentkit.datasources.remote.BillingListDataSource
import vn.selnozo.paymentkit.datasources.remote.PaymentApi
import vn.selnozo.paymentkit.datasources.remote.request.BillListRequest
import vn.selnozo.paymentkit.datasources.remote.request.CancelPaymentRequest
import vn.selnozo.paymentkit.datasources.remote.responses.BillDetailsDto
import vn.selnozo.paymentkit.datasources.remote.responses.BillDetailsResponse
import vn.selnozo.paymentkit.datasources.remote.transformers.toBillModelFromDetails
import vn.selnozo.paymentkitapi.models.BillStatus
import vn.selnozo.paymentkitapi.models.PayStatus

/**
 * Both APIs come in through the constructor and are never reassigned. BillingApi serves the
 * unpaid-bill check and every data source this repository creates. PaymentApi is used only for
 * cancellation, so a test can swap either one on its own.
 */
class BillingListRepositoryProviderStub(
    private val billingListApi: BillingApi,
    private val paymentApi: PaymentApi
) : BillingListRepository {
    /**
     * The params string becomes the only constructor argument of CancelPaymentRequest and is not
     * checked here, so an empty or malformed value reaches the API unchanged. Any failure reaches
     * the caller through the returned Completable, because no retry, error mapping or scheduler is
     * added at this level.
     */
    override fun cancelPayment(params: String): Completable {
        return paymentApi.cancelPayment(CancelPaymentRequest(params))
    }

    /**
     * Asks for at most one bill (page 0, size 1) filtered to the Active bill status and the Unpaid
     * pay status. There is no service-type filter and the request body holds an empty list,
     * because the caller only needs to know whether any matching bill exists. vinCode is forwarded
     * as given, including null. The result is whatever reactive type getBillingList returns,
     * mapped to Boolean.
     */
    override fun checkUnpaidBill(vinCode: String?) = billingListApi.getBillingList(
        vinCode = vinCode,
        status = BillStatus.Active.stringValue,
        payStatus = PayStatus.Unpaid.value,
        serviceType = emptyList(),
        page = 0,
        size = 1,
        body = BillListRequest(emptyList())
    ).map {
        // The safe calls turn a missing data object or a missing items list into null, and null ==
        // true is false, so both cases report no unpaid bill rather than throwing. For example, a
        // response with one item in items gives true, and an empty items list gives false.
        return@map it.data?.items?.isNotEmpty() == true
    }

    /**
     * Each call builds a new data source, so two bill lists never share paging position or cached
     * pages. Changing any filter means calling this method again rather than changing an existing
     * source. The filters are passed unchanged: null payStatus, null dates or an empty type list
     * are left for the data source to read.
     */
    override fun createBillingListDataSource(
        vinCode: String?,
        payStatus: String?,
        type: List<String>,
        startDate: Long?,
        endDate: Long?
    ): BillingListDataSource {
        // The arguments are positional and must follow BillingListDataSource's constructor order:
        // api, vinCode, payStatus, type, startDate, endDate. vinCode and payStatus are both
        // String?, and startDate and endDate are both Long?. If either pair were swapped by
        // mistake, the code would still compile but would quietly filter on the wrong values.
        return BillingListDataSource(billingListApi, vinCode, payStatus, type, startDate, endDate)
    }

    /**
     * Neither billId nor billTypeBe is read; every call maps the same companion response.
     * Single.just evaluates its argument when getBillDetail is called, not when the Single is
     * subscribed to, so toBillModelFromDetails runs immediately. An exception from that mapping is
     * thrown straight to the caller instead of arriving as onError.
     */
    override fun getBillDetail(billId: String, billTypeBe: String) = Single.just(
        sampleBillDetailsResponse.toBillModelFromDetails()
    )

    /**
     * The companion's values are built once, on first use of the companion. All instances of this
     * repository share them, and they are private, immutable vals, so no call can change them.
     */
    companion object {
        // Built with no arguments and used only as the nested billDetailDto of the fixed response
        // below. Any change to BillDetailsDto's constructor defaults changes what getBillDetail
        // returns.
        private val defaultBillDetails = BillDetailsDto()
        // This fixed response is what getBillDetail maps. amount and billFinalAmount are both
        // 16179.0 and discount is 0.0, so the final amount equals the plain amount. partnerId,
        // orderId, customerAddress and customerCode are null, so toBillModelFromDetails must
        // accept null for these fields, or every getBillDetail call throws. The numeric status
        // fields are passed through as written, and no meaning is given to them here.
        private val sampleBillDetailsResponse = BillDetailsResponse(
            id = "64103f60fe51082505bf47a9",
            accountCode = "EMSP_PAYMENT",
            agreementCode = "193530001501",
            amount = 16179.0,
            billFinalAmount = 16179.0,
            discount = 0.0,
            priceMultiple = 2,
            serviceType = "CHARGING",
            status = 0,
            partnerId = null,
            issuedDate = 1678786400609L,
            issuedTimestamp = 1681491600000,
            orderId = null,
            paidStatus = 2,
            paidStatusName = -22,
            billStatus = "ACTIVE",
            customerAddress = null,
            customerCode = null,
            billDetailDto = defaultBillDetails
        )


        // A bill-list body with no envelope: top-level billFinalAmount, totalAmount and
        // totalPenalty, plus an items array of three bills. Each bill nests a debtBills array and
        // a promotions array. In each bill, totalBillAmount is finalAmount plus its debt bill's
        // finalAmount: 407581.0 + 4020.0 = 411601.0. Inside debtBills, type and subType are JSON
        // strings, while the same keys on the bill itself are numbers. Any parser for this shape
        // must therefore use different field types at the two levels. trimIndent removes the
        // common leading indentation, and the raw string needs no escaping because it contains no
        // dollar sign.
        private val billListJson = """
            {
              "billFinalAmount": 411601.0,
              "items": [
                {
                  "amount": 407581.0,
                  "billStatus": 2,
                  "billStatusName": "ACTIVE",
                  "customerId": "440f4fc1-1c11-4a36-9d52-faea49fd57ee",
                  "debtBills": [
                    {
                      "amount": 4020.0,
                      "dueDateTimestamp": 1684083600000,
                      "finalAmount": 4020.0,
                      "id": "648fff665a23240828cdbd1d",
                      "interestRate": 10.0,
                      "interestRateText": "10%/ 365 days",
                      "paid": false,
                      "issuedDate": "2023-06-18T17:00:00.000Z",
                      "numberOfDayOverdue": 35,
                      "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6Nzk1OEI4QTk2MUZFQjFBRjI3RUExQjk5NEVEOEI5QzFCMDRGMkU4QTAyRTBDNTZBMEFDNjQyQ0Y5N0E5NTZFMw==",
                      "subType": "0",
                      "totalBill": 407581.0,
                      "type": "9",
                      "typeName": "LATE_FEE"
                    }
                  ],
                  "discount": 0.0,
                  "dueDate": "2023-05-14T17:00:00.000Z",
                  "finalAmount": 407581.0,
                  "id": "648fff305a23240828cdbd17",
                  "paid": false,
                  "issuedDate": "2023-06-19T07:09:33.207Z",
                  "issuedTimestamp": 1687158573207,
                  "overDueDate": 35,
                  "payable": true,
                  "promotions": [
                    {
                      "description": "DEF",
                      "discount": 20.0,
                      "name": "ABC"
                    },
                    {
                      "description": "456",
                      "discount": 50.0,
                      "name": "123"
                    }
                  ],
                  "serviceType": "EMSP_PAYMENT",
                  "showDueDateWarning": true,
                  "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6NDYxNkE0NTc0REVBNTZDREM4ODhEQTc2MTNGNTJDNjVGNzc2NzgxRTc4NjRCMTE5MDg1MEQyNUU0QThENzBGMw==",
                  "subType": 2,
                  "subTypeName": "MONTHLY",
                  "totalBillAmount": 411601.0,
                  "type": 1,
                  "typeName": "BATTERY_LEASING",
                  "vehicleId": "RLLV5AFA5NV000921"
                },
                {
                  "amount": 407581.0,
                  "billStatus": 2,
                  "billStatusName": "ACTIVE",
                  "customerId": "440f4fc1-1c11-4a36-9d52-faea49fd57ee",
                  "debtBills": [
                    {
                      "amount": 4020.0,
                      "dueDateTimestamp": 1684083600000,
                      "finalAmount": 4020.0,
                      "id": "648fff665a23240828cdbd1d2",
                      "interestRate": 10.0,
                      "interestRateText": "10%/ 365 days",
                      "paid": false,
                      "issuedDate": "2024-08-30T14:26:11.485Z",
                      "numberOfDayOverdue": 35,
                      "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6Nzk1OEI4QTk2MUZFQjFBRjI3RUExQjk5NEVEOEI5QzFCMDRGMkU4QTAyRTBDNTZBMEFDNjQyQ0Y5N0E5NTZFMw==",
                      "subType": "0",
                      "totalBill": 407581.0,
                      "type": "9",
                      "typeName": "LATE_FEE"
                    }
                  ],
                  "discount": 0.0,
                  "dueDate": "2024-08-30T14:26:11.485Z",
                  "finalAmount": 407581.0,
                  "id": "648fff305a23240828cdbd172",
                  "paid": false,
                  "issuedDate": "2024-08-30T14:26:11.485Z",
                  "issuedTimestamp": 1719766800000,
                  "overDueDate": 35,
                  "payable": true,
                  "promotions": [
                    {
                      "description": "DEF",
                      "discount": 20.0,
                      "name": "ABC"
                    },
                    {
                      "description": "456",
                      "discount": 50.0,
                      "name": "123"
                    }
                  ],
                  "serviceType": "EMSP_PAYMENT",
                  "showDueDateWarning": true,
                  "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6NDYxNkE0NTc0REVBNTZDREM4ODhEQTc2MTNGNTJDNjVGNzc2NzgxRTc4NjRCMTE5MDg1MEQyNUU0QThENzBGMw==",
                  "subType": 2,
                  "subTypeName": "MONTHLY",
                  "totalBillAmount": 411601.0,
                  "type": 1,
                  "typeName": "BATTERY_LEASING",
                  "vehicleId": "RLLV5AFA5NV000921"
                },
                {
                  "amount": 407581.0,
                  "billStatus": 2,
                  "billStatusName": "ACTIVE",
                  "customerId": "440f4fc1-1c11-4a36-9d52-faea49fd57ee",
                  "debtBills": [
                    {
                      "amount": 4020.0,
                      "dueDateTimestamp": 1684083600000,
                      "finalAmount": 4020.0,
                      "id": "648fff665a23240828cdbd1d2",
                      "interestRate": 10.0,
                      "interestRateText": "10%/ 365 days",
                      "paid": false,
                      "issuedDate": "2024-08-30T14:26:11.485Z",
                      "numberOfDayOverdue": 35,
                      "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6Nzk1OEI4QTk2MUZFQjFBRjI3RUExQjk5NEVEOEI5QzFCMDRGMkU4QTAyRTBDNTZBMEFDNjQyQ0Y5N0E5NTZFMw==",
                      "subType": "0",
                      "totalBill": 407581.0,
                      "type": "9",
                      "typeName": "LATE_FEE"
                    }
                  ],
                  "discount": 0.0,
                  "dueDate": "2024-08-30T14:26:11.485Z",
                  "finalAmount": 407581.0,
                  "id": "648fff305a23240828cdbd172",
                  "paid": false,
                  "issuedDate": "2024-08-30T14:26:11.485Z",
                  "issuedTimestamp": 1719766800000,
                  "overDueDate": 35,
                  "payable": true,
                  "promotions": [
                    {
                      "description": "DEF",
                      "discount": 20.0,
                      "name": "ABC"
                    },
                    {
                      "description": "456",
                      "discount": 50.0,
                      "name": "123"
                    }
                  ],
                  "serviceType": "EMSP_PAYMENT",
                  "showDueDateWarning": true,
                  "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6NDYxNkE0NTc0REVBNTZDREM4ODhEQTc2MTNGNTJDNjVGNzc2NzgxRTc4NjRCMTE5MDg1MEQyNUU0QThENzBGMw==",
                  "subType": 2,
                  "subTypeName": "MONTHLY",
                  "totalBillAmount": 411601.0,
                  "type": 1,
                  "typeName": "BATTERY_LEASING",
                  "vehicleId": "RLLV5AFA5NV000921"
                }
              ],
              "totalAmount": 407581.0,
              "totalPenalty": 4020.0
            }
        """.trimIndent()

        // The same bill-list shape wrapped in a response envelope with code, message, an empty
        // metadata object, and the list under data. That matches the it.data?.items path read by
        // checkUnpaidBill. Unlike billListJson, the three bills carry different typeName values,
        // and the third bill has its own id and issuedTimestamp. Its totals follow the same rule:
        // 407581.0 + 4020.0 = 411601.0 for each bill's totalBillAmount. The debt bills again carry
        // type and subType as strings, while the enclosing bills carry them as numbers.
        private val billListResponseJson = """
            {
              "code": 200000,
              "message": "Success",
              "data": {
                "billFinalAmount": 411601.0,
                "items": [
                  {
                    "amount": 407581.0,
                    "billStatus": 2,
                    "billStatusName": "ACTIVE",
                    "customerId": "440f4fc1-1c11-4a36-9d52-faea49fd57ee",
                    "debtBills": [
                      {
                        "amount": 4020.0,
                        "dueDateTimestamp": 1725003636093,
                        "finalAmount": 4020.0,
                        "id": "648fff665a23240828cdbd1d",
                        "interestRate": 10.0,
                        "interestRateText": "10%/ 365 days",
                        "paid": false,
                        "issuedDate": "2024-08-30T14:26:11.485Z",
                        "numberOfDayOverdue": 35,
                        "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6Nzk1OEI4QTk2MUZFQjFBRjI3RUExQjk5NEVEOEI5QzFCMDRGMkU4QTAyRTBDNTZBMEFDNjQyQ0Y5N0E5NTZFMw==",
                        "subType": "0",
                        "totalBill": 407581.0,
                        "type": "9",
                        "typeName": "LATE_FEE"
                      }
                    ],
                    "discount": 0.0,
                    "dueDate": "2024-08-30T14:26:11.485Z",
                    "finalAmount": 407581.0,
                    "id": "648fff305a23240828cdbd17",
                    "paid": false,
                    "issuedDate": "2024-08-30T14:26:11.485Z",
                    "issuedTimestamp": 1719766800000,
                    "overDueDate": 35,
                    "payable": true,
                    "promotions": [
                      {
                        "description": "DEF",
                        "discount": 20.0,
                        "name": "ABC"
                      },
                      {
                        "description": "456",
                        "discount": 50.0,
                        "name": "123"
                      }
                    ],
                    "serviceType": "EMSP_PAYMENT",
                    "showDueDateWarning": true,
                    "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6NDYxNkE0NTc0REVBNTZDREM4ODhEQTc2MTNGNTJDNjVGNzc2NzgxRTc4NjRCMTE5MDg1MEQyNUU0QThENzBGMw==",
                    "subType": 2,
                    "subTypeName": "MONTHLY",
                    "totalBillAmount": 411601.0,
                    "type": 1,
                    "typeName": "CHARGING",
                    "vehicleId": "RLLV5AFA5NV000921"
                  },
                  {
                    "amount": 407581.0,
                    "billStatus": 2,
                    "billStatusName": "ACTIVE",
                    "customerId": "440f4fc1-1c11-4a36-9d52-faea49fd57ee",
                    "debtBills": [
                      {
                        "amount": 4020.0,
                        "dueDateTimestamp": 1725003636093,
                        "finalAmount": 4020.0,
                        "id": "648fff665a23240828cdbd1d2",
                        "interestRate": 10.0,
                        "interestRateText": "10%/ 365 days",
                        "paid": false,
                        "issuedDate": "2024-08-30T14:26:11.485Z",
                        "numberOfDayOverdue": 35,
                        "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6Nzk1OEI4QTk2MUZFQjFBRjI3RUExQjk5NEVEOEI5QzFCMDRGMkU4QTAyRTBDNTZBMEFDNjQyQ0Y5N0E5NTZFMw==",
                        "subType": "0",
                        "totalBill": 407581.0,
                        "type": "9",
                        "typeName": "LATE_FEE"
                      }
                    ],
                    "discount": 0.0,
                    "dueDate": "2024-08-30T14:26:11.485Z",
                    "finalAmount": 407581.0,
                    "id": "648fff305a23240828cdbd172",
                    "paid": false,
                    "issuedDate": "2024-08-30T14:26:11.485Z",
                    "issuedTimestamp": 1719766800000,
                    "overDueDate": 35,
                    "payable": true,
                    "promotions": [
                      {
                        "description": "DEF",
                        "discount": 20.0,
                        "name": "ABC"
                      },
                      {
                        "description": "456",
                        "discount": 50.0,
                        "name": "123"
                      }
                    ],
                    "serviceType": "EMSP_PAYMENT",
                    "showDueDateWarning": true,
                    "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6NDYxNkE0NTc0REVBNTZDREM4ODhEQTc2MTNGNTJDNjVGNzc2NzgxRTc4NjRCMTE5MDg1MEQyNUU0QThENzBGMw==",
                    "subType": 2,
                    "subTypeName": "MONTHLY",
                    "totalBillAmount": 411601.0,
                    "type": 1,
                    "typeName": "BATTERY_LEASING",
                    "vehicleId": "RLLV5AFA5NV000921"
                  },
                  {
                    "amount": 407581.0,
                    "billStatus": 2,
                    "billStatusName": "ACTIVE",
                    "customerId": "440f4fc1-1c11-4a36-9d52-faea49fd57ee",
                    "debtBills": [
                      {
                        "amount": 4020.0,
                        "dueDateTimestamp": 1725003636093,
                        "finalAmount": 4020.0,
                        "id": "648fff665a23240828cdbd1d3",
                        "interestRate": 10.0,
                        "interestRateText": "10%/ 365 days",
                        "paid": false,
                        "issuedDate": "2024-08-30T14:40:36.093Z",
                        "numberOfDayOverdue": 35,
                        "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6Nzk1OEI4QTk2MUZFQjFBRjI3RUExQjk5NEVEOEI5QzFCMDRGMkU4QTAyRTBDNTZBMEFDNjQyQ0Y5N0E5NTZFMw==",
                        "subType": "0",
                        "totalBill": 407581.0,
                        "type": "9",
                        "typeName": "LATE_FEE"
                      }
                    ],
                    "discount": 0.0,
                    "dueDate": "2024-08-30T14:40:36.093Z",
                    "finalAmount": 407581.0,
                    "id": "648fff305a23240828cdbd173",
                    "paid": false,
                    "issuedDate": "2024-08-30T14:40:36.093Z",
                    "issuedTimestamp": 1722445200000,
                    "overDueDate": 35,
                    "payable": true,
                    "promotions": [
                      {
                        "description": "DEF",
                        "discount": 20.0,
                        "name": "ABC"
                      },
                      {
                        "description": "456",
                        "discount": 50.0,
                        "name": "123"
                      }
                    ],
                    "serviceType": "EMSP_PAYMENT",
                    "showDueDateWarning": true,
                    "signature": "RU1TUF9QQVlNRU5UOjpFTVNQX1BBWU1FTlQ6NDYxNkE0NTc0REVBNTZDREM4ODhEQTc2MTNGNTJDNjVGNzc2NzgxRTc4NjRCMTE5MDg1MEQyNUU0QThENzBGMw==",
                    "subType": 2,
                    "subTypeName": "MONTHLY",
                    "totalBillAmount": 411601.0,
                    "type": 1,
                    "typeName": "CHARGING",
                    "vehicleId": "RLLV5AFA5NV000921"
                  }
                ],
                "totalAmount": 407581.0,
                "totalPenalty": 4020.0
              },
              "metadata": {}
            }
        """.trimIndent()
    }
}

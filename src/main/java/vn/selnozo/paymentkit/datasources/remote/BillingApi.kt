package vn.selnozo.paymentkit.datasources.remote

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import vn.selnozo.paymentkit.datasources.remote.request.BillListRequest
import vn.selnozo.paymentkit.datasources.remote.request.SotaSummaryBillRequest
import vn.selnozo.paymentkit.datasources.remote.request.SummaryBillRequest
import vn.selnozo.paymentkit.datasources.remote.responses.BillDetailsResponse
import vn.selnozo.paymentkit.datasources.remote.responses.BillingListResponse
import vn.selnozo.paymentkit.datasources.remote.responses.InstallmentListBillDto
import vn.selnozo.paymentkit.datasources.remote.responses.SotaBillDetailDto
import vn.selnozo.paymentkit.datasources.remote.responses.SotaBillDto
import vn.selnozo.paymentkitapi.request.SotaSubscribeRequest

/**
 * Retrofit endpoints for bills. The list and summary calls both return a BillingListResponse, with
 * totals next to the items.
 */
interface BillingApi {

    /**
     * POST, yet every filter goes in the query string. Retrofit leaves out null query values, so
     * unset filters are not sent. The body still has to be supplied.
     */
    @POST("/ccarpayment/api/v3/bills")
    fun getBillingList(
            @Query("vinCodes") vinCode: String? = null,
            @Query("billStatus") billStatus: String? = null,
            @Query("status") status: String? = null,
            @Query("types") type: List<String>,
            @Query("start_date") startDate: Long? = null,
            @Query("end_date") endDate: Long? = null,
            @Query("page") page: Int? = null,
            @Query("size") size: Int? = null,
            @Body billListRequest: BillListRequest
    ): Single<BaseResponse<BillingListResponse>>

    @POST("/ccarpayment/api/v1/payments/get-summary-bills")
    fun getSummaryBills(
            @Body summaryRequest: SummaryBillRequest
    ): Single<BaseResponse<BillingListResponse>>

    /**
     * The type query is required here, unlike the optional filters on the list call.
     */
    @GET("/ccarpayment/api/v2/bills/{billId}")
    fun getBillDetails(@Path("billId") billId: String, @Query("type") type: String): Single<BaseResponse<BillDetailsResponse>>

    /**
     * Completable, so only success or failure comes back; no response body is read.
     */
    @POST("/ccarpayment/api/v1/payments/auto-payment")
    fun requestAutoPayment(@Body summaryRequest: SummaryBillRequest): Completable

    /**
     * Subscribes the current vehicle to a SOTA package at the chosen price. The shipped code kept
     * only the caller, so this path is the stand-in's; the body is {packageId, pricingId}.
     */
    @POST("/ccarpayment/api/v1/sota/subscriptions")
    fun subscribeSotaPackage(@Body request: SotaSubscribeRequest): Single<BaseResponse<Any>>

    /**
     * The order to pay for a SOTA package (order id and number, package, amount, signature).
     */
    @POST("/ccarpayment/api/v1/sota/summary-bill")
    fun getSummarySotaBill(@Body request: SotaSummaryBillRequest): Single<BaseResponse<SotaBillDto>>

    /**
     * One paid SOTA bill; the same bill-detail path as the other bills with type SOTA.
     */
    @GET("/ccarpayment/api/v2/bills/{billId}")
    fun getSotaBillDetail(
        @Path("billId") billId: String,
        @Query("type") type: String = SotaBillDetailDto.SERVICE_TYPE_SOTA
    ): Single<BaseResponse<SotaBillDetailDto>>

    /**
     * Vehicle-installment bills of one vehicle. page and size are sent only for the paid list;
     * the unpaid list comes whole. The response carries the items and their totalAmount.
     */
    @GET("/ccarpayment/api/v1/installment/bills")
    fun getInstallmentBillList(
        @Query("vinCode") vinCode: String?,
        @Query("billStatus") billStatus: String?,
        @Query("payStatus") payStatus: String?,
        @Query("start_date") startDate: Long?,
        @Query("end_date") endDate: Long?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Single<BaseResponse<InstallmentListBillDto>>

    /**
     * Paid SOTA bills of one vehicle in a date range, at most 1000 per page.
     */
    @GET("/ccarpayment/api/v1/sota/bills")
    fun getSotaBillList(
        @Query("vinCode") vinCode: String?,
        @Query("start_date") startDate: Long?,
        @Query("end_date") endDate: Long?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Single<BaseResponse<List<SotaBillDetailDto>>>
}

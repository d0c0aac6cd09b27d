/*
 * Declares Retrofit calls for card payment setup through several link-card flows, preferred card
 * and deletion, billing addresses and countries, and charging bill listing, detail, export and
 * repayment. Older calls return RxJava3 `Single` or `Completable`, while bill listing and detail
 * calls are suspend functions. Responses use either the `corenetwork` `BaseResponse` or the fully
 * qualified `core.base` one, depending on the call.
 */
package com.selnozo.companion.globalkit.data.remote

import com.selnozo.companion.corenetwork.BaseResponse
import com.selnozo.companion.globalkit.model.request.GLDeleteCardRequest
import com.selnozo.companion.globalkit.model.request.GLLinkCardRequest
import com.selnozo.companion.globalkit.model.request.GLPaymentMethodRequest
import com.selnozo.companion.globalkit.model.request.GLPreferredPaymentRequest
import com.selnozo.companion.globalkit.model.request.GLTransReportRequest
import com.selnozo.companion.globalkit.model.request.GLUpdateBillingAddressRequest
import com.selnozo.companion.globalkit.model.request.GLWorldPayRequest
import com.selnozo.companion.globalkit.model.response.GLBillDetailModelDto
import com.selnozo.companion.globalkit.model.response.GLBillModelDto
import com.selnozo.companion.globalkit.model.response.GLBillingAddressDto
import com.selnozo.companion.globalkit.model.response.GLItemsBillingAddressDto
import com.selnozo.companion.globalkit.model.response.GLItemsModelDto
import com.selnozo.companion.globalkit.model.response.GLLinkCardResponse
import com.selnozo.companion.globalkit.model.response.GLLinkCardStripeDto
import com.selnozo.companion.globalkit.model.response.GLPaymentMethodResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GLPaymentApi {

    /**
     * The parameter is named `vinCode` but is sent as the `vehicleIds` query key. A null value
     * omits the filter.
     */
    @GET("ccarpayment/api/v1/payment-mgmt/bill/battery-charging")
    fun getBatteryChargingItems(@Query("vehicleIds") vinCode: String?): Single<com.selnozo.companion.core.base.BaseResponse<GLItemsModelDto>>

    @POST("ccarpayment/api/v1/payment-mgmt/payments/link-card/worldpay")
    fun linkCardWorldPay(@Body request: GLWorldPayRequest): Single<BaseResponse<String>>

    @POST("ccarpayment/api/v1/payment-mgmt/payments/user-cards/preferred-payment")
    fun setPreferredPayment(@Body request: GLPreferredPaymentRequest): Completable

    @POST("ccarpayment/api/v1/payment-mgmt/payments/trans-report")
    fun submitTransReport(@Body request: GLTransReportRequest): Single<BaseResponse<Boolean>>

    @POST("ccarpayment/api/v1/payment-mgmt/payments/user-cards")
    fun addPaymentMethod(@Body request: GLPaymentMethodRequest): Single<BaseResponse<GLPaymentMethodResponse>>

    @HTTP(method = "DELETE", path = "ccarpayment/api/v1/payment-mgmt/payments/user-cards/delete-card", hasBody = true)
    fun deletePaymentCard(@Body request: GLDeleteCardRequest): Completable

    @POST("/ccarpayment/api/v1/payment-mgmt/payments/link-card/stripe")
    fun linkCardStripe(@Body request: GLLinkCardRequest): Single<BaseResponse<GLLinkCardStripeDto>>

    @POST("ccarpayment/api/v1/payment-mgmt/payments/link-card")
    fun linkCard(@Body request: GLLinkCardRequest): Single<BaseResponse<GLLinkCardResponse>>

    @POST("ccarpayment/api/v1/country-code-mgmt/billing-addresses/users")
    fun updateBillingAddress(@Body request: GLUpdateBillingAddressRequest): Completable

    @GET("ccarpayment/api/v1/country-code-mgmt/countries")
    fun getCountries(): Single<com.selnozo.companion.core.base.BaseResponse<List<GLItemsBillingAddressDto>>>

    @GET("ccarpayment/api/v1/country-code-mgmt/country-states")
    fun getCountryStates(@Query("countryCode") countryCode: String?): Single<com.selnozo.companion.core.base.BaseResponse<List<GLItemsBillingAddressDto>>>

    /**
     * The bill ids are serialized as a bare JSON array in the body. One call can repay several
     * bills.
     */
    @POST("ccarpayment/api/v1/payment-mgmt/bill/re-pay")
    fun repayBills(@Body billId: List<String>): Completable

    /**
     * Null dates, `vinCode`, `paid` or `billType` are dropped from the query, so each null filter
     * is simply not applied. A non-null `billType` list repeats the `types` key once per element;
     * for example, ["A","B"] becomes `types=A&types=B`. `pageNumber` and `pageSize` are always
     * sent.
     */
    @GET("ccarpayment/api/v2/charging-bills")
    suspend fun getChargingBills(
        @Query("from_date") fromDate: Long?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("to_date") toDate: Long?,
        @Query("vehicleIds") vinCode: String?,
        @Query("paid") paid: Boolean?,
        @Query("types") billType: List<String>?
    ): com.selnozo.companion.core.base.BaseResponse<List<GLBillModelDto>>

    @GET("ccarpayment/api/v2/charging-bills-v2/{billId}")
    suspend fun getChargingBillDetail(@Path("billId") billId: String): com.selnozo.companion.core.base.BaseResponse<GLBillDetailModelDto>

    /**
     * This shares `GLBillDetailModelDto` with `getChargingBillDetail` but uses the v1
     * battery-charging path. Callers must pick the endpoint that matches the bill kind.
     */
    @GET("ccarpayment/api/v1/payment-mgmt/bill/battery-charging/{billId}")
    suspend fun getBatteryChargingBillDetail(
        @Path("billId") billId: String
    ): com.selnozo.companion.core.base.BaseResponse<GLBillDetailModelDto>

    /**
     * Export returns `Completable`, so no file content reaches the caller through this call. Only
     * success or failure is reported.
     */
    @GET("ccarpayment/api/v1/charging-bills/{billId}/export")
    fun exportBill(@Path("billId") billId: String, @Query("fileType") fileType: String): Completable

    /**
     * This has the same optional date and vehicle filters as `getChargingBills`, without paging.
     * Null values leave the filter out.
     */
    @GET("ccarpayment/api/v1/charging-bills/export")
    fun exportChargingBills(
        @Query("from_date") fromDate: Long?,
        @Query("to_date") toDate: Long?,
        @Query("vehicleIds") vinCode: String?
    ): Completable

    @GET("ccarpayment/api/v1/charging-bills/get-by-session")
    suspend fun getChargingBillBySession(
        @Query("sessionId") sessionId: String
    ): com.selnozo.companion.core.base.BaseResponse<GLBillDetailModelDto>

    @GET("ccarpayment/api/v1/country-code-mgmt/billing-addresses/users")
    fun getBillingAddress(): Single<com.selnozo.companion.core.base.BaseResponse<GLBillingAddressDto>>
}

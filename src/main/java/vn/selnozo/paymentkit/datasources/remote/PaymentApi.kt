/*
 * Declares the Retrofit calls of the payment service: listing, linking, setting as default and
 * deleting cards, creating single or combined payments, the QR pay-collect flow, marking a bill
 * paid, and reading or saving per-vehicle auto-payment setups. The Rx-style calls return Single or
 * Completable and report failures through the stream. The suspend calls return the BaseResponse
 * directly and throw on failure.
 */
package vn.selnozo.paymentkit.datasources.remote

import vn.selnozo.paymentkit.datasources.remote.responses.PayCollectStatusResponse

import vn.selnozo.paymentkit.datasources.remote.responses.PayCollectResponse

import vn.selnozo.paymentkit.datasources.remote.request.CancelQrPaymentRequest

import vn.selnozo.paymentkit.datasources.remote.request.PaymentNowRequestV2

import retrofit2.http.Query

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import vn.selnozo.paymentkit.datasources.remote.request.CancelPaymentRequest
import vn.selnozo.paymentkit.datasources.remote.request.CardRequest
import vn.selnozo.paymentkit.datasources.remote.request.LinkCardRequest
import vn.selnozo.paymentkit.datasources.remote.request.LockBillRequest
import vn.selnozo.paymentkit.datasources.remote.request.PayAllRequest
import vn.selnozo.paymentkit.datasources.remote.request.PaymentNowRequest
import vn.selnozo.paymentkit.datasources.remote.responses.AutoPaymentModelDto
import vn.selnozo.paymentkit.datasources.remote.responses.BankAppDto
import vn.selnozo.paymentkit.datasources.remote.responses.LinkCardResponse
import vn.selnozo.paymentkitapi.models.autopayment.VehicleAutoPaymentRequest
import vn.selnozo.paymentkit.datasources.remote.responses.PaymentMethodResponse

/**
 * Every path starts with /ccarpayment, so it replaces any path part of the Retrofit base URL.
 */
interface PaymentApi {

    @GET("/ccarpayment/api/v1/payments/cards")
    fun getCards(): Single<BaseResponse<List<PaymentMethodResponse>>>

    /**
     * createPayment, linkCard and payAll all answer with a LinkCardResponse. payAll uses the v2
     * payments path, while createPayment uses v1.
     */
    @POST("/ccarpayment/api/v1/payments")
    fun createPayment(@Body orderIdRequest: PaymentNowRequest): Single<BaseResponse<LinkCardResponse>>

    @POST("/ccarpayment/api/v1/payments/cards")
    fun linkCard(@Body orderIdRequest: LinkCardRequest): Single<BaseResponse<LinkCardResponse>>

    @POST("/ccarpayment/api/v2/payments")
    fun payAll(@Body orderIdRequest: PayAllRequest): Single<BaseResponse<LinkCardResponse>>

    /**
     * The Completable calls here complete on a successful HTTP status and ignore any response
     * body, so callers get no data back.
     */
    @PUT("/ccarpayment/api/v1/payments/cards/default")
    fun setDefaultCard(@Body cardRequest: CardRequest): Completable

    /**
     * The card to remove is chosen by the tokenNumber in the path, not by a request body.
     */
    @DELETE("/ccarpayment/api/v1/payments/cards/{tokenNumber}")
    fun deleteCard(@Path("tokenNumber") tokenNumber: String): Completable

    @POST("/ccarpayment/api/v1/payments/cancel")
    fun cancelPayment(@Body request: CancelPaymentRequest): Completable

    @POST("/ccarpayment/api/v1/payments/pay-collect")
    fun payByQrCode(@Body request: PaymentNowRequestV2): Single<BaseResponse<PayCollectResponse>>

    /**
     * The status is looked up by the transactionId in the path together with a billType query
     * value.
     */
    @GET("/ccarpayment/api/v1/payments/pay-collect/{transactionId}/status")
    fun getPayCollectStatus(
        @Path("transactionId") transactionId: String,
        @Query("billType") billType: String
    ): Single<BaseResponse<PayCollectStatusResponse>>

    /**
     * Cancelling takes a CancelQrPaymentRequest body, not the path transaction id that the status
     * call uses.
     */
    @POST("/ccarpayment/api/v1/payments/pay-collect/cancel")
    fun cancelPayCollect(@Body request: CancelQrPaymentRequest): Completable

    @POST("/ccarpayment/api/v1/bills/capp/pay-success")
    fun markBillPaySuccess(@Body request: LockBillRequest): Completable

    /**
     * Auto-payment setups of every vehicle of the signed-in user. The path is not in the shipped
     * code (it only kept the callers), so it follows the neighbouring auto-payment endpoint.
     */
    @GET("/ccarpayment/api/v1/payments/auto-payment/vehicles")
    suspend fun getVehiclesAutoPay(): BaseResponse<List<AutoPaymentModelDto>>

    /**
     * Reads one vehicle's setup by the vehicleId in the path, while getVehiclesAutoPay returns all
     * of them.
     */
    @GET("/ccarpayment/api/v1/payments/auto-payment/vehicles/{vehicleId}")
    suspend fun getVehicleAutoPayDetail(@Path("vehicleId") vehicleId: String): BaseResponse<AutoPaymentModelDto>

    /**
     * Creates the setup or replaces the existing one for request.vehicleId; only success counts.
     */
    @PUT("/ccarpayment/api/v1/payments/auto-payment/vehicles")
    suspend fun createUpdateVehicleAutoPayment(@Body request: VehicleAutoPaymentRequest): BaseResponse<Any?>

    /**
     * Bank apps offered for paying a QR bill (bankCode, productName, productCode).
     */
    @GET("/ccarpayment/api/v1/payments/bank-apps")
    suspend fun getListBankApp(): BaseResponse<List<BankAppDto>>
}

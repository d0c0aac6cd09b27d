package com.selnozo.companion.shoppingKit.domain.api

import com.google.gson.JsonObject
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.corenetwork.qualifier.ConnectTimeout
import com.selnozo.companion.corenetwork.qualifier.ReadTimeout
import com.selnozo.companion.corenetwork.qualifier.WriteTimeout
import com.selnozo.companion.shoppingKit.domain.request.RequestChangeStatus
import com.selnozo.companion.shoppingKit.domain.request.RequestScheduleVehicleDelivery
import com.selnozo.companion.shoppingKit.domain.request.RequestSelectLocationToSignContact
import com.selnozo.companion.shoppingKit.domain.request.RequestUpdateContactInformation
import com.selnozo.companion.shoppingKit.domain.response.carorder.CarOrderDTO
import com.selnozo.companion.shoppingKit.domain.response.carorder.CarOrderDetailDTO

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Declares an empty singleton object that holds no properties or functions.
 */
interface OrderApi {

    @GET("ccar-order-history/api/v1/me/orders")
    fun getMyOrders(): Single<BaseResponse<List<CarOrderDTO>>>

    @GET("ccar-order-history/api/v1/orders/{id}")
    suspend fun getOrderDetail(@Path("id") orderID: String): BaseResponse<CarOrderDetailDTO>

    /**
     * Retrofit interface for geographical master data: it fetches the province list, then the
     * districts for one province code, each as an RxJava Single of a BaseResponse list of
     * AddressDTO.
     */
    @PATCH("ccar-order-history/api/v1/orders/{id}/status")
    fun changeStatus(
        @Path("id") orderID: String,
        @Body requestCancel: RequestChangeStatus
    ): Completable

    @PUT("ccar-order-history/api/v1/orders/{id}/sign-contract")
    suspend fun signContract(
        @Path("id") orderID: String,
        @Body data: RequestSelectLocationToSignContact
    ): BaseResponse<CarOrderDetailDTO>

    @PUT("ccar-order-history/api/v1/orders/{id}/contract-info")
    suspend fun updateContactInfo(
        @Path("id") orderID: String,
        @Body data: RequestUpdateContactInformation
    ): BaseResponse<CarOrderDetailDTO>

    @POST("ccar-order-history/api/v1/orders/{id}/information")
    suspend fun uploadInformation(
        @Path("id") orderID: String,
        @Body files: RequestBody
    ): BaseResponse<CarOrderDetailDTO>

    @PUT("ccar-order-history/api/v1/orders/{id}/delivery")
    suspend fun scheduleDelivery(
        @Path("id") orderID: String,
        @Body data: RequestScheduleVehicleDelivery
    ): BaseResponse<CarOrderDetailDTO>

    /**
     * The province code fills the path segment, so one call returns one province's districts.
     */
    @PUT("ccar-order-history/api/v1/orders/{id}/delivery-record")
    suspend fun confirmVehicleDelivery(
        @Path("id") orderID: String?,
        @Body data: Map<String, String>
    ): BaseResponse<Any?>

    @GET("ccar-order-history/api/v1/orders/{id}/files/{fileId}/download-url")
    suspend fun getUrlToDownloadFile(
        @Path("id") orderID: String?,
        @Path("fileId") fileId: String
    ): BaseResponse<String?>

    @ConnectTimeout(duration = 60_000, unit = TimeUnit.MILLISECONDS)
    @ReadTimeout(duration = 60_000, unit = TimeUnit.MILLISECONDS)
    @WriteTimeout(duration = 60_000, unit = TimeUnit.MILLISECONDS)
    @POST("ccar-order-history/api/v1/orders/{id}/payment")
    suspend fun payOrder(
        @Path("id") orderID: String,
        @Body data: RequestBody
    ): BaseResponse<CarOrderDetailDTO>

    @GET("ccar-order-history/api/v1/files/download-azure")
    fun downloadAzureFile(@Query("fileUrl") fileUrl: String): Call<JsonObject>
}

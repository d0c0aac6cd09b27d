/*
 * Retrofit interface for vehicle, driver, fencing, ownership and content endpoints spread over
 * several services. Each service is addressed by its own leading path segment, relative to the
 * injected base URL. Calls use Single, Completable or Observable, or are suspend functions that
 * return the body and throw on failure. Car models and banners are each declared twice, once
 * suspending and once as Single, and geo_fencing/get appears twice in suspend form. Most responses
 * arrive wrapped in BaseResponse, and the VIN code goes either into the path or into a query
 * parameter, depending on the endpoint.
 */
package com.selnozo.companion.vehiclekit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.vehiclekit.domain.request.AddUserDriverRequest
import com.selnozo.companion.vehiclekit.domain.request.ApprovedDriverRequest
import com.selnozo.companion.vehiclekit.domain.request.BatteryOptRequest
import com.selnozo.companion.vehiclekit.domain.request.EditLicensePlateRequest
import com.selnozo.companion.vehiclekit.domain.request.GeoFencingRequest
import com.selnozo.companion.vehiclekit.domain.request.PutSelectVehicleRequest
import com.selnozo.companion.vehiclekit.domain.request.RemoveUserDriverRequest
import com.selnozo.companion.vehiclekit.domain.request.RouteRequest
import com.selnozo.companion.vehiclekit.domain.request.SetTimeFencingRequest
import com.selnozo.companion.vehiclekit.domain.request.TimeFencingVfe89Request
import com.selnozo.companion.vehiclekit.domain.request.TransferOwnershipRequest
import com.selnozo.companion.vehiclekit.domain.request.VehicleObjectRequest
import com.selnozo.companion.vehiclekit.domain.response.BannerInfoDto
import com.selnozo.companion.vehiclekit.domain.response.BatteryLeasingVerifyPaymentDto
import com.selnozo.companion.vehiclekit.domain.response.DiscoverVehicleDto
import com.selnozo.companion.vehiclekit.domain.response.DmsLicensePlateDto
import com.selnozo.companion.vehiclekit.domain.response.GeoFencingDto
import com.selnozo.companion.vehiclekit.domain.response.ParkedImagesResponse
import com.selnozo.companion.vehiclekit.domain.response.TimeFencingDto
import com.selnozo.companion.vehiclekit.domain.response.TimeFencingVfe89Dto
import com.selnozo.companion.vehiclekit.domain.response.TransferOwnersDTO
import com.selnozo.companion.vehiclekit.domain.response.UserDriverDto
import com.selnozo.companion.vehiclekit.domain.response.VehicleDto
import com.selnozo.companion.vehiclekit.domain.response.VehiclePingResourceDto
import com.selnozo.companion.vehiclekit.domain.response.VehicleResourceResponse
import com.selnozo.companion.vehiclekit.domain.response.VehicleInstallmentContractDto
import com.selnozo.companion.vehiclekit.domain.response.WarrantyInfoDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleApi {
    @GET("ccaraccessmgmt/api/v1/vehicles/{vinCode}/parked-images")
    fun getParkedImages(
        @Path("vinCode") vinCode: String
    ): Single<BaseResponse<ParkedImagesResponse>>

    /**
     * Version 1 time fencing takes the VIN in the path. The v2 variants below, getTimeFencingVfe89
     * and setTimeFencingVfe89, take no VIN and are keyed by a lang query or a request body
     * instead.
     */
    @GET("ccaraccessmgmt/api/v1/fencing/get_time_fencing/{vinCode}")
    fun getTimeFencing(@Path(value = "vinCode") vinCode: String): Single<BaseResponse<TimeFencingDto>>

    /**
     * The list is sent as the request body, and only completion or error is reported; any response
     * body is discarded.
     */
    @POST("ccaraccessmgmt/api/v1/telemetry/{vinCode}/list_resource")
    fun listResource(@Path(value = "vinCode") vinCode: String, @Body params: List<VehicleObjectRequest>): Completable

    @POST("ccaraccessmgmt/api/v1/charging-policy/otp")
    suspend fun sendChargingPolicyOtp(@Body params: BatteryOptRequest): BaseResponse<BatteryLeasingVerifyPaymentDto>

    /**
     * The user-vehicle/driver path serves four calls that differ by method and query: PUT here,
     * POST in addUserDriver, GET with vinCode in getUserDrivers, and the same GET with an extra
     * driverId query in getDriverOfVehicle.
     */
    @PUT("ccarusermgnt/api/v1/user-vehicle/driver")
    fun removeUserDriver(@Body request: RemoveUserDriverRequest): Completable

    @POST("ccarusermgnt/api/v1/user-vehicle/driver")
    fun addUserDriver(@Body request: AddUserDriverRequest): Single<BaseResponse<UserDriverDto>>

    @GET("ccaraccessmgmt/api/v1/geo_fencing/get_map_enable")
    suspend fun getGeoFencingMapEnabled(): BaseResponse<Boolean>

    /**
     * The flag travels as a query parameter on a POST with no body, so passing true produces
     * status=true in the URL.
     */
    @POST("ccaraccessmgmt/api/v1/geo_fencing/set_map_enable")
    suspend fun setGeoFencingMapEnabled(@Query("status") status: Boolean): BaseResponse<Unit>

    @PUT("ccarusermgnt/api/v1/user-vehicle/driver/approval-status")
    fun approveDriver(@Body params: ApprovedDriverRequest): Completable

    /**
     * This v1 suspend call and the v2 setAlertType below both pass alertType as a query parameter
     * but reach different service versions.
     */
    @POST("ccaraccessmgmt/api/v1/geo_fencing/set_alert_type")
    suspend fun setGeoFencingAlertType(@Query("alertType") alertType: String): BaseResponse<Unit>

    @GET("ccarusermgnt/api/v1/user-vehicle/{vinCode}/warranty")
    suspend fun getWarrantyInfo(@Path("vinCode") vinCode: String): BaseResponse<WarrantyInfoDto>

    @GET("ccarusermgnt/api/v1/user-vehicle/{vinCode}/installment-contract")
    suspend fun getVehicleInstallmentContract(@Path("vinCode") vinCode: String): BaseResponse<VehicleInstallmentContractDto>

    @GET("ccarusermgnt/api/v1/user-vehicle/driver")
    fun getUserDrivers(@Query("vinCode") vinCode: String): Single<BaseResponse<List<UserDriverDto>>>

    /**
     * This is the same endpoint and query as getCarModelList; this form suspends and returns the
     * envelope, while the other emits it through a Single.
     */
    @GET("ccarcontent/api/v1/car-model")
    suspend fun getCarModelsSuspend(@Query("lang") lang: String): BaseResponse<List<DiscoverVehicleDto>>

    /**
     * This is the same endpoint and query as getBannerItems, in suspend form.
     */
    @GET("ccarcontent/api/v1/banner")
    suspend fun getBannerList(@Query("lang") lang: String): BaseResponse<List<BannerInfoDto>>

    /**
     * This deletes through the v2 fencing service by id; geo fencing entries are deleted through
     * the v1 deleteGeoFencing below.
     */
    @DELETE("ccaraccessmgmt/api/v2/fencing/delete")
    fun deleteFencing(@Query("id") id: String): Completable

    @GET("ccarusermgnt/api/v1/vehicle/{vinCode}/license-plate/from-dms")
    fun getDmsLicensePlate(@Path(value = "vinCode") vinCode: String): Single<BaseResponse<DmsLicensePlateDto>>

    @GET("ccarusermgnt/api/v1/user-vehicle/driver")
    fun getDriverOfVehicle(@Query("vinCode") vinCode: String, @Query("driverId") driverID: String): Single<BaseResponse<List<UserDriverDto>>>

    @GET("ccaraccessmgmt/api/v2/fencing/get_time_fencing")
    fun getTimeFencingVfe89(@Query("lang") lang: String): Single<BaseResponse<TimeFencingVfe89Dto>>

    @PUT("ccarusermgnt/api/v1/user-vehicle/set-primary-vehicle")
    fun setPrimaryVehicle(@Body params: PutSelectVehicleRequest): Completable

    @GET("ccarcontent/api/v1/banner")
    fun getBannerItems(@Query("lang") lang: String): Single<BaseResponse<List<BannerInfoDto>>>

    /**
     * This sends the same request as getGeoFencingInfo below; both suspend and call
     * geo_fencing/get with the lang query.
     */
    @GET("ccaraccessmgmt/api/v1/geo_fencing/get")
    suspend fun getGeoFencing(@Query("lang") lang: String): BaseResponse<GeoFencingDto>

    @POST("ccaraccessmgmt/api/v1/geo_fencing/set")
    suspend fun setGeoFencing(@Body request: GeoFencingRequest): BaseResponse<Unit>

    /**
     * A GET on this path with vinCode returns TransferOwnersDTO entries, while
     * requestTransferOwnership POSTs to the same path. The cancel and reject calls use separate
     * PUT paths that take the same TransferOwnershipRequest body.
     */
    @GET("ccarusermgnt/api/v1/user-vehicle/transfer-ownership")
    fun getTransferOwners(@Query("vinCode") vinCode: String): Single<BaseResponse<List<TransferOwnersDTO>>>

    @GET("ccarusermgnt/api/v1/user-vehicle")
    fun getVehicles(): Single<BaseResponse<List<VehicleDto>>>

    @GET("ccaraccessmgmt/api/v1/geo_fencing/get")
    suspend fun getGeoFencingInfo(@Query("lang") lang: String): BaseResponse<GeoFencingDto>

    @PUT("ccarusermgnt/api/v1/user-vehicle/cancel-transfer-ownership")
    fun cancelTransferOwnership(@Body params: TransferOwnershipRequest): Completable

    @POST("ccaraccessmgmt/api/v1/fencing/set_time_fencing/{vinCode}")
    fun setTimeFencing(@Path(value = "vinCode") vinCode: String, @Body request: SetTimeFencingRequest): Completable

    @POST("ccarusermgnt/api/v1/user-vehicle/transfer-ownership")
    fun requestTransferOwnership(@Body transferOwnershipRequest: TransferOwnershipRequest): Single<BaseResponse<TransferOwnersDTO>>

    @DELETE("ccaraccessmgmt/api/v1/geo_fencing/delete")
    suspend fun deleteGeoFencing(@Query("id") id: String): BaseResponse<Unit>

    @POST("ccaraccessmgmt/api/v2/fencing/set_time_fencing")
    fun setTimeFencingVfe89(@Body request: TimeFencingVfe89Request): Completable

    /**
     * The RouteRequest body is posted to an executor endpoint keyed by the VIN path segment, and
     * only completion or error is reported.
     */
    @POST("ccaraccessmgmt/api/v1/executor/{vinCode}/route-sharing")
    fun shareRoute(@Path(value = "vinCode") vinCode: String, @Body params: RouteRequest): Completable

    @POST("ccaraccessmgmt/api/v2/fencing/set_alert_type")
    fun setAlertType(@Query("alertType") alertType: String): Completable

    @GET("ccarcontent/api/v1/car-model")
    fun getCarModelList(@Query("lang") lang: String): Single<BaseResponse<List<DiscoverVehicleDto>>>

    @PUT("ccarusermgnt/api/v1/user-vehicle/reject-transfer-ownership")
    fun rejectTransferOwnership(@Body params: TransferOwnershipRequest): Completable

    @PUT("ccarusermgnt/api/v1/vehicle/license-plate")
    suspend fun editLicensePlate(@Body editLicensePlateRequest: EditLicensePlateRequest): BaseResponse<Completable>

    /**
     * This takes the same VehicleObjectRequest list type as listResource, but unlike it returns
     * the ping results inside the envelope.
     */
    @POST("ccaraccessmgmt/api/v1/telemetry/app/ping")
    fun pingVehicles(@Body params: List<VehicleObjectRequest>): Single<BaseResponse<List<VehiclePingResourceDto>>>

    /**
     * Unlike the other calls, this response is not wrapped in BaseResponse, and the path goes to a
     * separate service with a v1.0 segment. The Observable emits the one parsed response and then
     * completes.
     */
    @GET("modelmgmt/api/v1.0/vehicle-model/mobile-app/vehicle/{vinCode}/get-alias")
    fun getVehicleAlias(@Path(value = "vinCode") vinCode: String): Observable<VehicleResourceResponse>
}

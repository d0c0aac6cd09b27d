package com.selnozo.companion.shoppingKit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.shoppingKit.domain.request.PurchaseSotaPackageRequest
import com.selnozo.companion.shoppingKit.domain.response.sota.PaymentSotaDTO
import com.selnozo.companion.shoppingKit.domain.response.sota.SIDNumberDTO
import com.selnozo.companion.shoppingKit.domain.response.sota.SotaPackageDto
import com.selnozo.companion.shoppingKit.domain.response.sota.SotaProductDetailDTO

import retrofit2.http.Body
import com.selnozo.companion.shoppingKit.domain.response.sota.SotaPlanDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths here are relative, so they are appended to the base URL's path.
 */
interface SotaApi {
    /** The SOTA plan the vehicle holds now, with its TBox version. */
    @GET("ccar-sota/api/v1/vehicle-feature/current-plan")
    suspend fun getCurrentPlan(@Query("vin") vinCode: String): BaseResponse<SotaPlanDto>

    @GET("ccar-sota/api/v1/vehicle-feature/vin-sid")
    suspend fun getVinSid(@Query("vin") vinCode: String): BaseResponse<SIDNumberDTO>

    /**
     * A null market, sid or userid is left out of the query string.
     */
    @GET("ccar-sota/api/v1/vehicle-feature/products")
    suspend fun getProducts(
        @Query("market") market: String?,
        @Query("sid") sid: String?,
        @Query("userid") userid: String?
    ): BaseResponse<List<SotaProductDetailDTO>>

    @GET("ccar-sota/api/v1/vehicle-feature/products/{id}")
    suspend fun getProductDetail(
        @Path("id") packageId: String,
        @Query("market") market: String?
    ): BaseResponse<SotaProductDetailDTO>

    /**
     * The whole list goes in one request body and returns one PaymentSotaDTO.
     */
    @POST("ccar-sota/api/v1/vehicle-feature/purchase")
    suspend fun purchasePackage(@Body params: List<PurchaseSotaPackageRequest>): BaseResponse<PaymentSotaDTO>

    /**
     * The packages offered to the vehicle the request names (its X-Vin-Code header), the ones it
     * holds flagged as its plans. The shipped code kept only the callers, so these paths are the
     * stand-in's.
     */
    @GET("ccar-sota/api/v1/capp/packages")
    suspend fun getPackages(): BaseResponse<List<SotaPackageDto>>

    @GET("ccar-sota/api/v1/capp/packages/{id}")
    suspend fun getPackage(@Path("id") packageId: String): BaseResponse<SotaPackageDto>

    @POST("ccar-sota/api/v1/capp/packages/{id}/cancel")
    suspend fun cancelPackage(@Path("id") packageId: String): BaseResponse<Any?>

    @POST("ccar-sota/api/v1/capp/consent")
    suspend fun acceptConsent(): BaseResponse<Any?>
}

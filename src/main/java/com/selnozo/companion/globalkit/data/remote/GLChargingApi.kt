/*
 * Declares Retrofit calls for plug-and-charge contract certificates, RFID card management, saved
 * station search filters and station search. The certificate and RFID calls use RxJava3 `Single`
 * or `Completable`, while filter and station calls are suspend functions, so callers must use the
 * matching style. Two different `BaseResponse` wrappers appear here: the imported one from
 * `corenetwork` and the fully qualified one from `core.base`.
 */
package com.selnozo.companion.globalkit.data.remote

import com.selnozo.companion.corenetwork.BaseResponse
import com.selnozo.companion.globalkit.model.ChargingStationResponse
import com.selnozo.companion.globalkit.model.GLChargingDetailResponse
import com.selnozo.companion.globalkit.model.GLChargingFilterRequest
import com.selnozo.companion.globalkit.model.GLChargingFilterResponse
import com.selnozo.companion.globalkit.model.request.GLAddRfidCardRequest
import com.selnozo.companion.globalkit.model.request.GLRfidCardNameRequest
import com.selnozo.companion.globalkit.model.response.ContractCertificateDto
import com.selnozo.companion.globalkit.model.response.GLRfidCardResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface GLChargingApi {

    @GET("ccarcharging/api/v1/contract-certificate")
    fun getContractCertificate(): Single<BaseResponse<ContractCertificateDto>>

    /**
     * All four RFID mutations return `Completable`, which completes with no payload on success and
     * errors on HTTP failure. Callers must fetch `getRfidCards` again to see the new card state.
     */
    @DELETE("ccarcharging/api/v1/charging/rfid-cards/{cardId}")
    fun deleteRfidCard(
        @Path("cardId") cardId: String
    ): Completable

    /**
     * Deactivate and activate are separate PUTs that differ only in their last path segment.
     * Neither sends a body, so the target state comes from the URL alone.
     */
    @PUT("ccarcharging/api/v1/charging/rfid-cards/{cardId}/deactive")
    fun deactivateRfidCard(
        @Path("cardId") cardId: String
    ): Completable

    @PUT("ccarcharging/api/v1/charging/rfid-cards/{cardId}/active")
    fun activateRfidCard(
        @Path("cardId") cardId: String
    ): Completable

    /**
     * The same path as delete is reused with PUT. The new name travels in the JSON body, and the
     * card id in the path.
     */
    @PUT("ccarcharging/api/v1/charging/rfid-cards/{cardId}")
    fun updateRfidCardName(
        @Path("cardId") cardId: String,
        @Body params: GLRfidCardNameRequest
    ): Completable

    @POST("ccarcharging/api/v1/charging/rfid-cards")
    fun addRfidCard(
        @Body request: GLAddRfidCardRequest
    ): Completable

    /**
     * This wraps its list in the `core.base` `BaseResponse`, unlike `getContractCertificate`,
     * which uses the `corenetwork` one.
     */
    @GET("ccarcharging/api/v1/charging/rfid-cards")
    fun getRfidCards(): Single<com.selnozo.companion.core.base.BaseResponse<List<GLRfidCardResponse>>>

    /**
     * No return type is declared, so the response body is discarded. A caller learns only whether
     * the suspend call returned or threw.
     */
    @POST("ccarcharging/api/v1/charging/search-filters")
    suspend fun submitChargingSearchFilters(
        @Body params: GLChargingFilterRequest
    )

    @GET("ccarcharging/api/v1/charging/search-filters")
    suspend fun getChargingSearchFilters(): com.selnozo.companion.core.base.BaseResponse<GLChargingFilterResponse>

    /**
     * This reuses the filter request type that `submitChargingSearchFilters` saves, so the same
     * object can be stored and then searched with. It targets v2 of the station endpoints.
     */
    @POST("ccarcharging/api/v2/charging/stations/search")
    suspend fun searchChargingStations(@Body request: GLChargingFilterRequest): com.selnozo.companion.core.base.BaseResponse<List<ChargingStationResponse>>

    @GET("ccarcharging/api/v2/charging/stations/detail/{locationId}")
    suspend fun getChargingStationDetail(@Path("locationId") locationId: String): com.selnozo.companion.core.base.BaseResponse<GLChargingDetailResponse>

}

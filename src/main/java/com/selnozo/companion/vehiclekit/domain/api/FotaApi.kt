/*
 * Retrofit interface for firmware campaign endpoints, most keyed by a campaign id, a VIN code or
 * both. Completable is used where only success or failure matters, so the response body is
 * discarded. Single delivers one BaseResponse, and the Observable from checkFirmwareUpdate emits
 * its one parsed response and then completes. getTermFota89 suspends and returns its BaseResponse
 * directly.
 */
package com.selnozo.companion.vehiclekit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.vehiclekit.domain.request.AgreeTermsConditionsForCampaignRequest
import com.selnozo.companion.vehiclekit.domain.request.CancelScheduleForInstallRequest
import com.selnozo.companion.vehiclekit.domain.request.ConfigAutoDownloadFotaRequest
import com.selnozo.companion.vehiclekit.domain.request.InstallFirmwareRequest
import com.selnozo.companion.vehiclekit.domain.request.StartDownloadFotaRequest
import com.selnozo.companion.vehiclekit.domain.response.FirmwareUpdateDto
import com.selnozo.companion.vehiclekit.domain.response.FotaInfo89Dto
import com.selnozo.companion.vehiclekit.domain.response.FotaLearnMoreDto
import com.selnozo.companion.vehiclekit.domain.response.GetNextActionForCampaignDto
import com.selnozo.companion.vehiclekit.domain.response.NumberOfCantStartInstallingErrorsDto
import com.selnozo.companion.vehiclekit.domain.response.TermFota89Dto
import com.selnozo.companion.vehiclekit.domain.response.TermFotaDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FotaApi {
    @GET("ccarfota_v2/api/v1/campaigns/{id}/{vinCode}/enable-download")
    fun enableDownload(@Path(value = "id") id: String, @Path(value = "vinCode") vinCode: String): Completable

    @GET("ccarfota_v2/api/v1/campaigns/{id}/next-action/{vinCode}")
    fun getNextActionForCampaign(@Path(value = "id") id: String, @Path(value = "vinCode") vinCode: String): Single<BaseResponse<GetNextActionForCampaignDto>>

    /**
     * This path uses the singular campaign segment and a campaign_id prefix, unlike the
     * campaigns/{id} shape of the neighbouring calls.
     */
    @GET("ccarfota_v2/api/v1/campaign/campaign_id/{id}")
    fun getCampaignInfo(@Path(value = "id") id: String): Single<BaseResponse<FotaLearnMoreDto>>

    /**
     * The path placeholder is "id" while the Kotlin parameter is campaignId; Retrofit matches on
     * the annotation value, so a rename must keep "id" in step with the braces.
     */
    @GET("ccarfota_v2/api/v1/campaigns/{id}/terms-conditions/{key}")
    fun getTermsConditions(@Path(value = "id") campaignId: String, @Path(value = "key") key: String, @Query("lang") lang: String): Single<BaseResponse<TermFotaDto>>

    @PUT("ccarfota_v2/api/v1/campaigns/config-auto-download")
    fun configAutoDownload(@Body params: ConfigAutoDownloadFotaRequest): Completable

    @POST("ccarfota_v2/api/v1/campaigns/install-now")
    fun installNow(@Body params: InstallFirmwareRequest): Single<BaseResponse<NumberOfCantStartInstallingErrorsDto>>

    @GET("ccarfota_v2/api/v1/campaigns/check-firmware-update/{vinCode}")
    fun checkFirmwareUpdate(@Path(value = "vinCode") vinCode: String): Observable<BaseResponse<FirmwareUpdateDto>>

    @PUT("ccarfota_v2/api/v1/campaigns/start-download")
    fun startDownload(@Body params: StartDownloadFotaRequest): Completable

    @HTTP(method = "DELETE", hasBody = true, path = "ccarfota_v2/api/v1/campaigns/install-later")
    fun cancelScheduleForInstall(@Body params: CancelScheduleForInstallRequest): Completable

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL; no other path here does this. As a suspend call it returns the
     * envelope or throws on a non-2xx status.
     */
    @GET("/ccarfota_v2/api/v1/vf8/update-fw/tnc")
    suspend fun getTermFota89(@Query("lang") lang: String): BaseResponse<TermFota89Dto>

    @GET("ccarfota_v2/api/v1/vf8/update-fw/info")
    fun getFotaInfo89(@Query("version") version: String): Single<BaseResponse<FotaInfo89Dto>>

    @POST("ccarfota_v2/api/v1/campaigns/agree-terms-conditions")
    fun agreeTermsConditions(@Body params: AgreeTermsConditionsForCampaignRequest): Completable
}

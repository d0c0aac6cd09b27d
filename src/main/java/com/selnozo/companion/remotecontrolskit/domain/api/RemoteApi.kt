/*
 * Declares the Retrofit endpoints for remote control: fetching the activation guide, the pairing
 * calls verify-session and send-pair-data, waking up, and sending commands. Each method returns a
 * lazy RxJava type, so no request is sent until something subscribes.
 */
package com.selnozo.companion.remotecontrolskit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.remotecontrolskit.domain.request.PairDataRequest
import com.selnozo.companion.remotecontrolskit.domain.request.PairSessionRequest
import com.selnozo.companion.remotecontrolskit.domain.request.RemoteDataRequest
import com.selnozo.companion.remotecontrolskit.domain.response.ActivateGuideInfoDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path the base URL has; the other endpoints are relative and keep it. A null
     * marketingName is left out of the query, and type defaults to REMOTE_CONTROL.
     */
    @GET("/ccarcontent/api/v1/guide")
    fun getActivateInfo(
        @Query("lang") lang: String,
        @Query("marketingName") marketingName: String ? = null,
        @Query("type") type: String = "REMOTE_CONTROL",
    ): Single<BaseResponse<ActivateGuideInfoDto>>


    /**
     * Completable only reports success or failure, and any response body is thrown away.
     */
    @POST("ccaraccessmgmt/api/v1/pairing/app/verify-session")
    fun verifySession(@Body params: PairSessionRequest): Completable

    @POST("ccaraccessmgmt/api/v1/pairing/app/send-pair-data")
    fun sendPairData(@Body params: PairDataRequest): Completable


    /**
     * Sends no body and no parameters, so the server must tell the caller apart by request context
     * alone, such as headers added elsewhere.
     */
    @POST("ccaraccessmgmt/api/v1/remote/app/wakeup")
    fun wakeUp(): Completable

    @POST("ccaraccessmgmt/api/v1/remote/app/command")
    fun sendCommand(@Body params: RemoteDataRequest): Completable

}

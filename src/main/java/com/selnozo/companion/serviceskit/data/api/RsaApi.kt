/*
 * Declares the Retrofit endpoints of the vfrsa service for RSA requests: creating, looking up,
 * updating, uploading files for, completing and cancelling a request keyed by subId, plus history
 * and the car-service list. Most calls return RxJava3 types. getRsaInfoCoroutine and
 * getRsaHistoryCoroutine are suspend forms, and getRsaInfoCoroutine uses the same info path as
 * getRsaInfo. Every payload comes wrapped in BaseResponse except completeRsa and cancelRsa, which
 * only report success or failure through a Completable.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.corenetwork.qualifier.ConnectTimeout
import com.selnozo.companion.corenetwork.qualifier.ReadTimeout
import com.selnozo.companion.corenetwork.qualifier.WriteTimeout
import com.selnozo.companion.serviceskit.domain.request.GLMakeRsaRequest
import com.selnozo.companion.serviceskit.domain.request.RSAInfoToUpdate
import com.selnozo.companion.serviceskit.domain.request.RsaSendDto
import com.selnozo.companion.serviceskit.domain.request.RsaSendRequest
import com.selnozo.companion.serviceskit.domain.response.RSAImageInfoDto
import com.selnozo.companion.serviceskit.domain.response.RSARequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RsaApi {

    @PUT("vfrsa/api/c-app/rsa/info/{subId}")
    fun updateRsaInfo(
        @Path("subId") subId: String,
        @Body info: RSAInfoToUpdate
    ): Single<BaseResponse<RSARequestDto>>

    /**
     * The caller supplies the finished RequestBody, including its content type and any parts. The
     * write limit here is 80 seconds, longer than the limit on either create call.
     */
    @WriteTimeout(duration = 80, unit = TimeUnit.SECONDS)
    @POST("vfrsa/api/file/upload")
    fun uploadRsaFiles(@Body files: RequestBody): Single<BaseResponse<ArrayList<RSAImageInfoDto>>>

    @PUT("vfrsa/api/c-app/rsa/complete/{subId}")
    fun completeRsa(@Path("subId") subId: String): Completable

    @PUT("vfrsa/api/c-app/rsa/cancel/{subId}")
    fun cancelRsa(@Path("subId") subId: String): Completable

    /**
     * Uses the same POST path as createRsa but takes a GLMakeRsaRequest body. All three limits are
     * 45000 ms, or 45 seconds, against 30 seconds for createRsa.
     */
    @WriteTimeout(duration = 45000, unit = TimeUnit.MILLISECONDS)
    @ReadTimeout(duration = 45000, unit = TimeUnit.MILLISECONDS)
    @ConnectTimeout(duration = 45000, unit = TimeUnit.MILLISECONDS)
    @POST("vfrsa/api/c-app/rsa")
    fun createGlRsa(@Body request: GLMakeRsaRequest): Single<BaseResponse<RsaSendDto>>

    /**
     * The result is wrapped in Response, so a non-2xx reply arrives as a value carrying its status
     * code instead of as an error on the stream.
     */
    @GET("vfrsa/api/c-app/rsa/car-services")
    fun getCarServices(): Observable<Response<BaseResponse<Map<String, String>>>>

    /**
     * Either query may be null, and Retrofit then leaves that parameter out of the URL. A caller
     * can therefore look up by vinCode, by subId or by both.
     */
    @GET("vfrsa/api/c-app/rsa/info")
    fun getRsaInfo(
        @Query("vinCode") vinCode: String?,
        @Query("subId") subId: String?,
    ): Single<BaseResponse<RSARequestDto>>

    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @ReadTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @ConnectTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @POST("vfrsa/api/c-app/rsa")
    fun createRsa(@Body request: RsaSendRequest): Single<BaseResponse<RsaSendDto>>

    @GET("vfrsa/api/c-app/rsa/info")
    suspend fun getRsaInfoCoroutine(
        @Query("vinCode")
        vinCode: String?,
        @Query("subId")
        subId: String?,
    ): BaseResponse<RSARequestDto>

    /**
     * Unlike the info lookups, vinCode here is non-null, so it is always sent alongside page and
     * size.
     */
    @GET("vfrsa/api/c-app/rsa/history")
    suspend fun getRsaHistoryCoroutine(
        @Query("page") pageIndex: Int,
        @Query("size") pageSize: Int,
        @Query("vinCode") vinCode: String
    ): BaseResponse<List<RSARequestDto>>
}

/*
 * Declares the calls used at registration: the data-privacy and terms texts, resending the
 * verification email, and a vehicle's consent status. The first three carry the unAuthorized:1
 * header and getVehicleConsent does not, so any interceptor that keys on that header treats them
 * differently.
 */
package com.selnozo.companion.authenticationkit.domain.api

import com.selnozo.companion.authenticationkit.domain.request.ResendEmailRequest
import com.selnozo.companion.authenticationkit.domain.response.DataPrivacyDto
import com.selnozo.companion.authenticationkit.domain.response.TermDto
import com.selnozo.companion.authenticationkit.domain.response.auth0.VehicleDataPrivacyDto
import com.selnozo.companion.core.base.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RegisterApi {

    @Headers("unAuthorized:1")
    @GET("ccarcontent/api/v1/data-privacy")
    fun getDataPrivacy(
        @Header("X-COUNTRY") countryCode: String?,
        @Query("type") dataType: String
    ): Single<BaseResponse<DataPrivacyDto>>

    @Headers("unAuthorized:1")
    @POST("ccarusermgnt/api/v1/auth0/account/verification-email")
    fun resendVerificationEmail(@Body params: ResendEmailRequest): Completable

    @Headers("unAuthorized:1")
    @GET("ccarcontent/api/v2/term-condition")
    fun getTermCondition(
        @Query("lang") language: String, @Query("type") type: String
    ): Single<BaseResponse<TermDto>>

    /**
     * The user's data-sharing consents for one vehicle.
     */
    @GET("ccarusermgnt/api/v1/consent/vehicle/{vinCode}/consent-status")
    suspend fun getVehicleConsent(@Path("vinCode") vinCode: String): BaseResponse<VehicleDataPrivacyDto>
}

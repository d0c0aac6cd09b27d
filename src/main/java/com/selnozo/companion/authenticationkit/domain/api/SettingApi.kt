/*
 * Declares the account settings calls on the main Retrofit: consent status in two forms,
 * per-vehicle consent, and the phone number change. The auth0/account/consent-status pair takes
 * integer purpose ids as query parameters. The consent/account/consent-status pair reads and
 * writes the whole ConsentSecurityDto and ConsentSecurityRequest with no parameters. Each GET here
 * pairs with a PUT on the same path.
 */
package com.selnozo.companion.authenticationkit.domain.api

import com.selnozo.companion.authenticationkit.domain.request.ChangePhoneNumberRequest
import com.selnozo.companion.authenticationkit.domain.request.ConsentInfoRequest
import com.selnozo.companion.authenticationkit.domain.request.ConsentSecurityRequest
import com.selnozo.companion.authenticationkit.domain.request.VehicleConsentRequest
import com.selnozo.companion.authenticationkit.domain.request.VerifyPhoneNumberRequest
import com.selnozo.companion.authenticationkit.domain.response.ConsentInfoDto
import com.selnozo.companion.authenticationkit.domain.response.ConsentSecurityDto
import com.selnozo.companion.core.base.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SettingApi {
    /**
     * Both ids are Int query values, so the arguments (3, 7) send
     * ?processingPurposeId=3&consentPurposeId=7.
     */
    @GET("ccarusermgnt/api/v1/auth0/account/consent-status")
    fun getConsentStatus(
        @Query("processingPurposeId") processingPurposeId: Int,
        @Query("consentPurposeId") consentPurposeId: Int,
    ): Single<BaseResponse<ConsentInfoDto>>

    @PUT("ccarusermgnt/api/v1/auth0/account/consent-status")
    fun updateConsentStatus(
        @Body consentInfoRequest: ConsentInfoRequest,
    ): Completable

    @GET("ccarusermgnt/api/v1/consent/account/consent-status")
    fun getConsentSecurityStatus(): Single<BaseResponse<ConsentSecurityDto>>

    @PUT("ccarusermgnt/api/v1/consent/account/consent-status")
    fun updateConsentSecurityStatus(
        @Body consentInfoRequest: ConsentSecurityRequest,
    ): Completable

    /**
     * Writes to the same path that RegisterApi.getVehicleConsent reads. As a suspend call it
     * throws on a non-2xx status rather than returning the BaseResponse.
     */
    @PUT("ccarusermgnt/api/v1/consent/vehicle/{vinCode}/consent-status")
    suspend fun updateVehicleConsent(
        @Path("vinCode") vinCode: String,
        @Body consentRequest: VehicleConsentRequest,
    ): BaseResponse<Unit>

    @PUT("ccarusermgnt/api/v1/auth0/account/profile-phone-number")
    fun changePhoneNumber(@Body params: ChangePhoneNumberRequest): Completable

    @PUT("ccarusermgnt/api/v1/auth0/account/verification-code")
    fun verifyPhoneNumber(
        @Body params: VerifyPhoneNumberRequest,
    ): Completable

}

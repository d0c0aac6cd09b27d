package com.selnozo.companion.shoppingKit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.shoppingKit.domain.request.ReferralConfirmLinkRequest
import com.selnozo.companion.shoppingKit.domain.request.ReferralLinkUserRequest
import com.selnozo.companion.shoppingKit.domain.request.ReferralUserInfoRequest
import com.selnozo.companion.shoppingKit.domain.response.ReferralConfirmLinkResponse
import com.selnozo.companion.shoppingKit.domain.response.ReferralDetailsResponse
import com.selnozo.companion.shoppingKit.domain.response.ReferralHistoryListResponse
import com.selnozo.companion.shoppingKit.domain.response.ReferralLinkUserResponse
import com.selnozo.companion.shoppingKit.domain.response.ReferralUserInfoResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * These paths start with a slash, so they resolve from the host root and drop any path in the base
 * URL.
 */
interface ReferralApi {

    @POST("/ccarusermgnt/api/v1/auth0/account/one-profile/link-customer")
    fun linkCustomer(@Body params: ReferralLinkUserRequest) : Single<BaseResponse<ReferralLinkUserResponse>>

    @POST("/ccarusermgnt/api/v1/auth0/account/one-profile/verify-link-customer")
    fun verifyLinkCustomer(@Body params: ReferralConfirmLinkRequest): Single<BaseResponse<ReferralConfirmLinkResponse>>

    @GET("/ccarreferral/api/v1/capp/referrals/detail")
    fun getReferralDetails() : Single<BaseResponse<ReferralDetailsResponse>>

    @POST("/ccarusermgnt/api/v1/auth0/account/one-profile/check-customer")
    fun checkCustomer(@Body params: ReferralUserInfoRequest) : Single<BaseResponse<ReferralUserInfoResponse>>

    @PUT("/ccarreferral/api/v1/capp/referrals/join")
    fun joinReferral() : Single<BaseResponse<ReferralConfirmLinkResponse>>

    /**
     * Retrofit leaves out a null query parameter, so passing null for page or size omits it from
     * the URL.
     */
    @GET("/ccarreferral/api/v1/capp/referrals/history")
    fun getReferralHistory(
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Single<BaseResponse<ReferralHistoryListResponse>>
}

package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.shoppingKit.domain.request.ReferralConfirmLinkRequest
import com.selnozo.companion.shoppingKit.domain.request.ReferralLinkUserRequest
import com.selnozo.companion.shoppingKit.domain.request.ReferralUserInfoRequest

import io.reactivex.rxjava3.core.Single

/**
 * Payloads are untyped (Any); callers must interpret BaseResponse data themselves.
 */
interface ReferralRepository {
    fun getReferralCode(): Single<BaseResponse<Any>>
    /**
     * page and size are forwarded for server-side paging.
     */
    fun getReferralPage(page: Int, size: Int): Single<BaseResponse<Any>>
    fun linkUser(data: ReferralLinkUserRequest): Single<BaseResponse<Any>>
    fun confirmLink(data: ReferralConfirmLinkRequest): Single<BaseResponse<Any>>
    fun getUserInfo(data: ReferralUserInfoRequest): Single<BaseResponse<Any>>
    fun getReferralHistory(): Single<BaseResponse<Any>>
}

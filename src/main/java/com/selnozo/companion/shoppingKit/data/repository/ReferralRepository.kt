/*
 * Declares the referral operations as RxJava Singles, each delivering one result or one error per
 * subscription. They cover reading the user's code and points, paging through referral history,
 * linking a user, confirming the link and fetching user info.
 */
package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.shoppingKit.domain.model.ReferralDetailsModel
import com.selnozo.companion.shoppingKit.domain.model.ReferralHistoryModel
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralConfirmLink
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralLinkUser
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import com.selnozo.companion.shoppingKit.domain.request.ReferralConfirmLinkRequest
import com.selnozo.companion.shoppingKit.domain.request.ReferralLinkUserRequest
import com.selnozo.companion.shoppingKit.domain.request.ReferralUserInfoRequest
import io.reactivex.rxjava3.core.Single

interface ReferralRepository {
    /**
     * The user's referral code and points.
     */
    fun getReferralCode(): Single<ReferralDetailsModel>
    /**
     * page and size pick one slice of the referral history list.
     */
    fun getReferralPage(page: Int, size: Int): Single<List<ReferralHistoryModel>>
    fun linkUser(data: ReferralLinkUserRequest): Single<ReferralLinkUser>
    /**
     * Yields ReferralConfirmLink, the same result type that getReferralHistory returns.
     */
    fun confirmLink(data: ReferralConfirmLinkRequest): Single<ReferralConfirmLink>
    fun getUserInfo(data: ReferralUserInfoRequest): Single<ReferralUserInfo>
    /**
     * Joins the referral programme.
     */
    fun getReferralHistory(): Single<ReferralConfirmLink>
}

/*
 * Maps referral response objects to domain models, with one extension function per conversion;
 * each copies fields directly and fills in no defaults, so nulls from a response pass through
 * unchanged.
 */
package com.selnozo.companion.shoppingKit.domain.response

import com.selnozo.companion.shoppingKit.domain.model.ReferralDetailsModel
import com.selnozo.companion.shoppingKit.domain.model.ReferralHistoryModel
import com.selnozo.companion.shoppingKit.domain.model.ReferralPointDetail
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralConfirmLink
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralLinkUser
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo

fun ReferralPointDetailsResponse.toReferralPointDetail(): ReferralPointDetail {
    return ReferralPointDetail(
        actionCode = this.actionCode,
        actionName = this.actionName,
        count = this.count,
    )
}

/**
 * Copies only message into messageConfirm and leaves out the point, referral and error fields;
 * toReferralConfirmLink below copies the opposite set.
 */
fun ReferralConfirmLinkResponse.toReferralConfirmLinkMessage(): ReferralConfirmLink =
    ReferralConfirmLink(
        messageConfirm = this.message
    )

/**
 * Arguments are positional, so their order must match ReferralDetailsModel's constructor; a null
 * pointHistory stays null, and each list entry is converted with toReferralPointDetail.
 */
fun ReferralDetailsResponse.toReferralDetailsModel(): ReferralDetailsModel {
    return ReferralDetailsModel(
        this.point,
        this.referralCode,
        this.referralLink,
        this.pointHistory?.map { it.toReferralPointDetail() }
    )
}

/**
 * All eight arguments are positional and must keep ReferralHistoryModel's parameter order.
 */
fun ReferralHistoryResponse.toReferralHistoryModel(): ReferralHistoryModel {
    return ReferralHistoryModel(
        this.historyId,
        this.presentName,
        this.actionCode,
        this.actionName,
        this.presenterRewardCount,
        this.presenterRewardType,
        this.date,
        this.presentAvatar
    )
}

/**
 * Copies the point, referral flag and error fields but not message, so the confirmation text is
 * dropped here.
 */
fun ReferralConfirmLinkResponse.toReferralConfirmLink(): ReferralConfirmLink =
    ReferralConfirmLink(
        pointRef = this.point,
        hasReferral = this.hasReferral,
        error = this.error,
        errorCode = this.errorCode,
        errorDetail = this.errorDetail
    )

fun ReferralLinkUserResponse.toReferralLinkUser(): ReferralLinkUser =
    ReferralLinkUser(
        linkID = this.linkID,
    )

/**
 * email, phone, accountLinked and customerLinked are passed positionally in that order.
 */
fun ReferralUserInfoResponse.toReferralUserInfo(): ReferralUserInfo =
    ReferralUserInfo(
        this.email,
        this.phone,
        this.accountLinked,
        this.customerLinked
    )

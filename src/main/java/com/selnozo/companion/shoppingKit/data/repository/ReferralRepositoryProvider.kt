/*
 * Implements the referral repository by calling the referral API and mapping each response body
 * into a domain model inside an RxJava Single. The single-object calls check that the body has the
 * expected response type and throw otherwise. The map operator turns that throw into an error on
 * the Single instead of a value. Only the paged history call falls back to an empty result.
 */
package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.shoppingKit.domain.api.ReferralApi
import com.selnozo.companion.shoppingKit.domain.model.ReferralDetailsModel
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralConfirmLink
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralLinkUser
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import com.selnozo.companion.shoppingKit.domain.request.ReferralConfirmLinkRequest
import com.selnozo.companion.shoppingKit.domain.request.ReferralLinkUserRequest
import com.selnozo.companion.shoppingKit.domain.request.ReferralUserInfoRequest
import com.selnozo.companion.shoppingKit.domain.response.ReferralConfirmLinkResponse
import com.selnozo.companion.shoppingKit.domain.response.ReferralLinkUserResponse
import com.selnozo.companion.shoppingKit.domain.response.ReferralUserInfoResponse
import com.selnozo.companion.shoppingKit.domain.response.toReferralConfirmLink
import com.selnozo.companion.shoppingKit.domain.response.toReferralConfirmLinkMessage
import com.selnozo.companion.shoppingKit.domain.response.toReferralDetailsModel
import com.selnozo.companion.shoppingKit.domain.response.toReferralHistoryModel
import com.selnozo.companion.shoppingKit.domain.response.toReferralLinkUser
import com.selnozo.companion.shoppingKit.domain.response.toReferralUserInfo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ReferralRepositoryProvider @Inject constructor(private val api: ReferralApi) : ReferralRepository {


    /**
     * The is-check rejects a null body and smart-casts it in one step. Any other body type throws
     * NullPointerException, which subscribers receive through onError.
     */
    override fun linkUser(data: ReferralLinkUserRequest): Single<ReferralLinkUser> = api.linkCustomer(data).map{
        it.data.let {
            if(it is ReferralLinkUserResponse){
                it.toReferralLinkUser()
            }else throw NullPointerException("HERE-49")
        }
    }

    /**
     * Maps the confirm response with toReferralConfirmLinkMessage, while getReferralHistory maps
     * the same response type with toReferralConfirmLink.
     */
    override fun confirmLink(data: ReferralConfirmLinkRequest): Single<ReferralConfirmLink> = api.verifyLinkCustomer(data).map {
        it.data.let { it2 ->
            if(it2 is ReferralConfirmLinkResponse){
                it2.toReferralConfirmLinkMessage()
            }else throw NullPointerException("HERE-55")

        }
    }


    /**
     * The body is not type-checked here; the !! throws when it is null, which fails the Single.
     */
    override fun getReferralCode(): Single<ReferralDetailsModel> = api.getReferralDetails().map{
        it.data!!.toReferralDetailsModel()
    }

    override fun getUserInfo(data: ReferralUserInfoRequest): Single<ReferralUserInfo> = api.checkCustomer(data).map {
        it.data.let { it2 ->
            if(it2 is ReferralUserInfoResponse){
                it2.toReferralUserInfo()
            }else throw NullPointerException("HERE-43")
        }
    }

    /**
     * Calls joinReferral rather than the history endpoint. A body of any other type fails the
     * Single in the same way as the calls above.
     */
    override fun getReferralHistory(): Single<ReferralConfirmLink> = api.joinReferral().map {
        it.data.let { it2 ->
            if(it2 is ReferralConfirmLinkResponse){
                it2.toReferralConfirmLink()
            }else throw NullPointerException("HERE-61")
        }
    }

    /**
     * A null body or a null histories list both yield an empty list, so callers cannot tell an
     * empty page from a missing body.
     */
    override fun getReferralPage(page: Int, size: Int) = api.getReferralHistory(page, size).map {
        it.data?.histories?.map {
            it.toReferralHistoryModel()
        } ?: emptyList()
    }
}

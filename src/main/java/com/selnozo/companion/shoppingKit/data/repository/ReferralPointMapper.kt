/*
 * Converts a referral-point response into a pair of point count and referral flag. It works as a
 * plain extension or as an RxJava Function inside a map step.
 */
package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.shoppingKit.domain.response.ReferralPointResponse
import io.reactivex.rxjava3.functions.Function

object ReferralPointMapper : Function<BaseResponse<ReferralPointResponse>, Pair<Int, Boolean>> {
    override fun apply(it: BaseResponse<ReferralPointResponse>): Pair<Int, Boolean> = it.toReferralPoint()
}

fun BaseResponse<ReferralPointResponse>.toReferralPoint() = data.let {
    // A null body or a null point gives -1, and a missing flag gives false. For example, a null
    // data field becomes (-1, false).
    val point = if(it is ReferralPointResponse) it.point ?: -1 else -1

    point to ((it as? ReferralPointResponse)?.hasReferral ?: false)
}

/*
 * Pairs a referral action's code and name with a count. Every field may be null.
 */
package com.selnozo.companion.shoppingKit.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralPointDetail(
    val actionCode : String?,
    val actionName : String?,
    val count : Int?
):Parcelable

/*
 * Describes one referral history entry, covering the referred person, the action and the
 * presenter's reward. Every field is nullable.
 */
package com.selnozo.companion.shoppingKit.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralHistoryModel(
    val historyId: String?,
    val presentedName: String?,
    val actionCode: String?,
    val actionName: String?,
    val presenterRewardCount: Long?,
    val presenterRewardType: String?,
    val dateTime: Long?,
    val presentedAvatar: String?,
) : Parcelable

/*
 * Describes one referral history entry as read by Gson: the presentee, the action, the reward
 * count and type, a date and an avatar. equals, hashCode and toString are hand-written over all
 * eight properties and are declared above the properties they read.
 */
package com.selnozo.companion.shoppingKit.domain.response

import com.google.gson.annotations.SerializedName

class ReferralHistoryResponse(
    historyId: String? = null,
    presentName: String? = null,
    actionCode: String? = null,
    actionName: String? = null,
    presenterRewardCount: Long? = null,
    presenterRewardType: String? = null,
    dateTime: Long? = null,
    presentAvatar: String? = null
) {
    /**
     * Compares every property, including date, so two entries with the same historyId but any
     * other differing field are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralHistoryResponse) return false

        if (historyId != other.historyId) return false
        if (presentName != other.presentName) return false
        if (actionCode != other.actionCode) return false
        if (actionName != other.actionName) return false
        if (presenterRewardCount != other.presenterRewardCount) return false
        if (presenterRewardType != other.presenterRewardType) return false
        if (date != other.date) return false
        if (presentAvatar != other.presentAvatar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = historyId?.hashCode() ?: 0
        result = 31 * result + (presentName?.hashCode() ?: 0)
        result = 31 * result + (actionCode?.hashCode() ?: 0)
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + (presenterRewardCount?.hashCode() ?: 0)
        result = 31 * result + (presenterRewardType?.hashCode() ?: 0)
        // Long.hashCode folds the high and low 32 bits together, so date still contributes when
        // only its upper bits differ.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (presentAvatar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label dateTime names the constructor argument, but the property and the JSON key are
        // both date.
        return "ReferralHistoryResponse(historyId=$historyId, presentName=$presentName, actionCode=$actionCode, actionName=$actionName, presenterRewardCount=$presenterRewardCount, presenterRewardType=$presenterRewardType, dateTime=$date, presentAvatar=$presentAvatar)"
    }

    @SerializedName("historyId")
    val historyId = historyId

    /**
     * The property is presentName but Gson reads it from the presenteeName key, so renaming either
     * side breaks the mapping.
     */
    @SerializedName("presenteeName")
    val presentName = presentName

    @SerializedName("actionCode")
    val actionCode = actionCode

    @SerializedName("actionName")
    val actionName = actionName

    @SerializedName("presenterRewardCount")
    val presenterRewardCount = presenterRewardCount

    @SerializedName("presenterRewardType")
    val presenterRewardType = presenterRewardType

    /**
     * The dateTime argument is stored here as date.
     */
    @SerializedName("date")
    val date = dateTime

    @SerializedName("presentAvatar")
    val presentAvatar = presentAvatar
}

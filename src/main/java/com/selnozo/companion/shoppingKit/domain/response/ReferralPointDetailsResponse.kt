/*
 * Holds one action's referral point count as read by Gson, with equals, hashCode and toString
 * hand-written over actionCode, actionName and count.
 */
package com.selnozo.companion.shoppingKit.domain.response

import com.google.gson.annotations.SerializedName

class ReferralPointDetailsResponse(
    actionCode: String? = null,
    actionName: String? = null,
    count: Int? = null
) {
    @SerializedName("actionCode")
    val actionCode = actionCode

    @SerializedName("actionName")
    val actionName = actionName

    @SerializedName("count")
    val count = count

    /**
     * ReferralDetailsResponse relies on this method when it compares pointHistory lists entry by
     * entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralPointDetailsResponse) return false

        if (actionCode != other.actionCode) return false
        if (actionName != other.actionName) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionCode?.hashCode() ?: 0
        result = 31 * result + (actionName?.hashCode() ?: 0)
        // Null fields add 0, so with only count 5 set the result goes 0, 0 and then 5.
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReferralPointDetailsResponse(actionCode=$actionCode, actionName=$actionName, count=$count)"
    }

}

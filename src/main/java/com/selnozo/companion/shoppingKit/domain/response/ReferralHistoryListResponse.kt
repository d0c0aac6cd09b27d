/*
 * Wraps the list read from the histories key, with equality based on that list alone.
 */
package com.selnozo.companion.shoppingKit.domain.response

import com.google.gson.annotations.SerializedName

class ReferralHistoryListResponse(
    listHistory: List<ReferralHistoryResponse>? = null
) {
    @SerializedName("histories")
    val histories = listHistory

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralHistoryListResponse) return false

        if (histories != other.histories) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 and an empty list hashes to 1, which agrees with equals treating
        // them as different.
        return histories?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ReferralHistoryListResponse(listHistory=$histories)"
    }
}

/*
 * Holds the linkID returned for a user referral link, and is compared, hashed and printed by that
 * single nullable field.
 */
package com.selnozo.companion.shoppingKit.domain.response

import com.google.gson.annotations.SerializedName

class ReferralLinkUserResponse(
    linkID: String? = null
) {
    @SerializedName("linkID")
    val linkID = linkID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralLinkUserResponse) return false

        if (linkID != other.linkID) return false

        return true
    }

    override fun hashCode(): Int {
        // A null linkID hashes to 0.
        return linkID?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ReferralLinkUserResponse(linkID=$linkID)"
    }

}

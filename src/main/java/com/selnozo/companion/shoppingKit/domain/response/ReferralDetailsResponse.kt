/*
 * Holds a referral point total, code, link and per-action point history as read by Gson; equals,
 * hashCode and toString are written out by hand over the same four fields.
 */
package com.selnozo.companion.shoppingKit.domain.response

import com.google.gson.annotations.SerializedName

class ReferralDetailsResponse(
    referralPoint: Long? = null,
    referralCode: String? = null,
    referralLink: String? = null,
    listReferralPoint: List<ReferralPointDetailsResponse>? = null
) {
    @SerializedName("point")
    val point = referralPoint

    @SerializedName("referralCode")
    val referralCode = referralCode

    @SerializedName("referralLink")
    val referralLink = referralLink

    @SerializedName("pointHistory")
    val pointHistory = listReferralPoint


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralDetailsResponse) return false

        if (point != other.point) return false
        if (referralCode != other.referralCode) return false
        if (referralLink != other.referralLink) return false
        // List equality compares entries in order with ReferralPointDetailsResponse.equals, and a
        // null list equals only another null.
        if (pointHistory != other.pointHistory) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so with point 7 and the rest null the steps give 7, 217, 6727
        // and then 208537.
        var result = point?.hashCode() ?: 0
        result = 31 * result + (referralCode?.hashCode() ?: 0)
        result = 31 * result + (referralLink?.hashCode() ?: 0)
        result = 31 * result + (pointHistory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReferralDetailsResponse(referralPoint=$point, referralCode=$referralCode, referralLink=$referralLink, listReferralPoint=$pointHistory)"
    }


}

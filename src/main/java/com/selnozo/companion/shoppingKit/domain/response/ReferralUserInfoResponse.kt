/*
 * Gson-mapped referral user profile: email, phone (read from the JSON key "tel") and two
 * account-link flags, all nullable.
 */
package com.selnozo.companion.shoppingKit.domain.response

import com.google.gson.annotations.SerializedName

data class ReferralUserInfoResponse(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("tel")
    val phone: String? = null,
    @SerializedName("isAccountLinked")
    val accountLinked: Boolean? = null,
    @SerializedName("isCustomerLinked")
    val customerLinked: Boolean? = null
) {

    /**
     * Log text uses its own labels, so email prints as userEmail and phone as userNumberPhone.
     */
    override fun toString(): String {
        return "ReferralUserInfoResponse(userEmail=$email, userNumberPhone=$phone, isAccountLinked=$accountLinked, " +
                "isCustomerLinked=$customerLinked)"
    }
}

/*
 * Gson-mapped referral payload; point and hasReferral stay null when the JSON omits them.
 */
package com.selnozo.companion.shoppingKit.domain.response

import com.google.gson.annotations.SerializedName

data class ReferralPointResponse(
    @SerializedName("point")
    val point: Int? = null,
    @SerializedName("hasReferral")
    val hasReferral: Boolean? = null
)

/*
 * Describes a user's point balance and membership state, as Gson reads them from a JSON response.
 * Each property is filled from the JSON key named in its @SerializedName. Any key that is absent
 * leaves its property null.
 */
package com.selnozo.companion.promotionkit.data.model

import com.google.gson.annotations.SerializedName

/**
 * The two Any? properties take whatever type the JSON holds: with Gson's defaults, a number
 * arrives as Double and an object as a map. The key "canUseVfpoint" fills canUseVFPoint, so only
 * the annotation ties the differing case together.
 */
data class VFPointDto(
    @SerializedName("point")
    val point: Long?,

    @SerializedName("vpoint")
    val vpoint: Long?,

    @SerializedName("cashOutDueDate")
    val cashOutDueDate: Long?,

    @SerializedName("earliestExpiredOn")
    val earliestExpiredOn: Any?,

    @SerializedName("earliestExpiredPoints")
    val earliestExpiredPoints: Any?,

    @SerializedName("joined")
    val joined: Boolean?,

    @SerializedName("linkedVinclub")
    val linkedVinclub: Boolean?,

    @SerializedName("membership")
    val membership: String?,

    @SerializedName("membershipCode")
    val membershipCode: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("vinclubUrl")
    val vinclubUrl: String?,

    @SerializedName("isExpiredVFCashOut")
    val isExpiredVFCashOut: Boolean?,

    @SerializedName("vinClubAndroidLink")
    val vinClubAndroidLink: String?,

    @SerializedName("canUseVfpoint")
    val canUseVFPoint: Boolean?,
)

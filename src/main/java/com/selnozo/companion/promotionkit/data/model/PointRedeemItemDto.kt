/*
 * Gson-mapped entry of the redeem list returned by VoucherApi.getRedeemList. Every field is
 * nullable and defaults to null.
 */
package com.selnozo.companion.promotionkit.data.model

import com.google.gson.annotations.SerializedName

data class PointRedeemItemDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("point")
    val point: Long? = null,
    @SerializedName("value")
    val value: Long? = null
)

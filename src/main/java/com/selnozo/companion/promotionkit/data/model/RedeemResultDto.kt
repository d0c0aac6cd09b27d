/*
 * Holds the point value from a redeem response, as parsed by Gson.
 */
package com.selnozo.companion.promotionkit.data.model

import com.google.gson.annotations.SerializedName

data class RedeemResultDto(
    @SerializedName("point")
    val point: Long? = null,
)

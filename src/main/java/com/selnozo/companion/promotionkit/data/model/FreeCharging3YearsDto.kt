/*
 * Holds the free-charging cycle fields Gson reads from JSON; each is nullable, so an absent key
 * becomes null.
 */
package com.selnozo.companion.promotionkit.data.model

import com.google.gson.annotations.SerializedName

data class FreeCharging3YearsDto(
    @SerializedName("startCycle")
    val startCycle: Long?,
    @SerializedName("endCycle")
    val endCycle: Long?,
    @SerializedName("used")
    val used: Int?,
    @SerializedName("remaining")
    val remaining: Int?,
)

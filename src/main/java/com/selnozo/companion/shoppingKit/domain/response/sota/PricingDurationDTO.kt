/*
 * A period given as a length and a free-form unit string; either may be null.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

data class PricingDurationDTO(
    @SerializedName("length") val length: Long? = null,
    @SerializedName("unit") val unit: String? = null
)

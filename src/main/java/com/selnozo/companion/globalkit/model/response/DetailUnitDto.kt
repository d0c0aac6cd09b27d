/*
 * Pairs a numeric value with its unit string; either may be null.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class DetailUnitDto(
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("value") val value: Double? = null
)

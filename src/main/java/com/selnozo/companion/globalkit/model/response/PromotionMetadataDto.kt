/*
 * Gson model for the metadata object inside PromotionDetailDto: country and applyFor strings.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class PromotionMetadataDto(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("applyFor")
    val applyFor: String? = null
)

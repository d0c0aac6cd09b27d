/*
 * Gson model of a promotion detail that nests PromotionMetadataDto and DetailUnitDto. It also
 * holds a list of campaign tags and two evaluated Double amounts, each null when the key is
 * missing.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class PromotionDetailDto(
    @SerializedName("campaignTags")
    val campaignTags: List<String>? = null,
    @SerializedName("metadata")
    val metadata: PromotionMetadataDto? = null,
    @SerializedName("detailUnit")
    val detailUnit: DetailUnitDto? = null,
    @SerializedName("evaluatedIncl")
    val evaluatedIncl: Double? = null,
    @SerializedName("evaluatedExcl")
    val evaluatedExcl: Double? = null
)

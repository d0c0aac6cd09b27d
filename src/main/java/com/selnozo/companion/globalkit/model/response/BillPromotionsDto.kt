/*
 * Gson target holding a list of promotion entries and two evaluated totals, each null when its key
 * is absent.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class BillPromotionsDto(
    @SerializedName("promotions") val promotions: List<PromotionDetailDto>? = null,
    @SerializedName("totalEvaluatedIncl") val totalEvaluatedIncl: Double? = null,
    @SerializedName("totalEvaluatedExcl") val totalEvaluatedExcl: Double? = null
)

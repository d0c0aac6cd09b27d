/*
 * Gson model of one scored indicator, holding its type, score, level, total, unit and a list of
 * ChartData points; every field is nullable.
 */
package com.selnozo.companion.feature.safetydriving.data.model

import com.google.gson.annotations.SerializedName

data class IndicatorItem(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: List<ChartData>?,
    @SerializedName("score") val score: Double?,
    @SerializedName("level") val level: String?,
    @SerializedName("total") val total: Int?,
    @SerializedName("unit") val unit: String?
)

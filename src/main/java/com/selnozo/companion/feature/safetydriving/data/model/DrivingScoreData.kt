/*
 * A Gson model of one driving score over a start/end time range, with its level and indicator
 * items, all nullable.
 */
package com.selnozo.companion.feature.safetydriving.data.model

import com.google.gson.annotations.SerializedName

data class DrivingScoreData(
    @SerializedName("endedAt")
    val endedAt: Long?,
    @SerializedName("indicators")
    val indicators: List<IndicatorItem>?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("score")
    val score: Double?,
    @SerializedName("startedAt")
    val startedAt: Long?
) {
    /**
     * Joins start and end with a hyphen. A missing bound prints as "null", so startedAt 100 with
     * no endedAt gives "100-null".
     */
    val period: String
        get() = "$startedAt-$endedAt"
}

/*
 * A Gson model of a score history: the per-period score entries, the score list, and the overall
 * start and end times.
 */
package com.selnozo.companion.feature.safetydriving.data.model

import com.google.gson.annotations.SerializedName

class DrivingScoreHistoryData {
    /**
     * Both lists are lateinit. If the JSON omits a key, the field is never set and reading it
     * throws.
     */
    @SerializedName("histories")
    lateinit var histories: List<DrivingScoreData>

    @SerializedName("scores")
    lateinit var scores: List<ScoreData>

    @SerializedName("startedAt")
    var startedAt: Long? = null

    @SerializedName("endedAt")
    var endedAt: Long? = null
}

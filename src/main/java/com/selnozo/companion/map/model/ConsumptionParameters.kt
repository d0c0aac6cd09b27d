/*
 * Holds the energy consumption parameters read from JSON by Gson, with keys given by
 * SerializedName. Each field is nullable and defaults to null. The ascent, descent, acceleration
 * and deceleration maps are two levels deep, keyed by string. The two flow tables map each string
 * key to a list of doubles.
 */
package com.selnozo.companion.map.model

import com.google.gson.annotations.SerializedName

data class ConsumptionParameters(
    @SerializedName("baseAuxiliary")
    var baseAuxiliary: Double? = null,

    @SerializedName("ascentMap")
    var ascentMap: Map<String, Map<String, Double>>? = null,

    @SerializedName("descentMap")
    var descentMap: Map<String, Map<String, Double>>? = null,

    @SerializedName("accelerationMap")
    var accelerationMap: Map<String, Map<String, Double>>? = null,

    @SerializedName("decelerationMap")
    var decelerationMap: Map<String, Map<String, Double>>? = null,

    @SerializedName("baseFreeSpeedFlowTable")
    var baseFreeSpeedFlowTable: Map<String, List<Double>>? = null,

    @SerializedName("baseTrafficFlowTable")
    var baseTrafficFlowTable: Map<String, List<Double>>? = null
)

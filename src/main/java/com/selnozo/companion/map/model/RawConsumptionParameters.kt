/*
 * Gson reads the consumption JSON into this class, and toConsumptionParameters then copies each
 * field one to one into ConsumptionParameters.
 */
package com.selnozo.companion.map.model

import com.google.gson.annotations.SerializedName

/**
 * Consumption tables as stored in res/raw/car_parameters_*.json: maps keyed by charge level, then
 * by speed level.
 */
data class RawConsumptionParameters(
    @SerializedName("baseAuxiliary")
    val baseAuxiliary: Double? = null,
    @SerializedName("ascentMap")
    val ascentMap: Map<String, Map<String, Double>>? = null,
    @SerializedName("descentMap")
    val descentMap: Map<String, Map<String, Double>>? = null,
    @SerializedName("accelerationMap")
    val accelerationMap: Map<String, Map<String, Double>>? = null,
    @SerializedName("decelerationMap")
    val decelerationMap: Map<String, Map<String, Double>>? = null,
    @SerializedName("baseFreeSpeedFlowTable")
    val baseFreeSpeedFlowTable: Map<String, List<Double>>? = null,
    @SerializedName("baseTrafficFlowTable")
    val baseTrafficFlowTable: Map<String, List<Double>>? = null,
) {
    /**
     * The conversion does no checking or reshaping: a key absent from the JSON stays null, and the
     * nested maps keep the file's string keys, so callers look up charge and speed levels as
     * strings.
     */
    fun toConsumptionParameters() = ConsumptionParameters(
        baseAuxiliary = baseAuxiliary,
        ascentMap = ascentMap,
        descentMap = descentMap,
        accelerationMap = accelerationMap,
        decelerationMap = decelerationMap,
        baseFreeSpeedFlowTable = baseFreeSpeedFlowTable,
        baseTrafficFlowTable = baseTrafficFlowTable,
    )
}

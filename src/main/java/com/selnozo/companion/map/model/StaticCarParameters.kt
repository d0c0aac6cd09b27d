/*
 * Fixed vehicle charging figures: maximum charge, voltage and amperage, plus untyped plug types.
 */
package com.selnozo.companion.map.model

data class StaticCarParameters(
    val maxChargeKWH: Double,
    val maxVoltage: Double,
    val maxAmpere: Double,
    val plugTypes: List<Any?>
)

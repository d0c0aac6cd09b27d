/*
 * Holds a pressure value with its min and max. Each defaults to 0.0.
 */
package com.selnozo.companion.map.model

data class PressureData(
    var pressure: Double = 0.0,
    var min: Double = 0.0,
    var max: Double = 0.0
)

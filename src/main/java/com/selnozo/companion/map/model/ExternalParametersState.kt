/*
 * Holds the outside temperature, in degrees Celsius, as one immutable value.
 */
package com.selnozo.companion.map.model

data class ExternalParametersState(
    val temperatureOutsideC: Double,
)

/*
 * Bundles the car's state, external conditions, HVAC data and fixed parameters into one value.
 */
package com.selnozo.companion.map.model

data class CarData(
    val carState: CarState,
    val externalParametersState: ExternalParametersState,
    val hvacData: HvacData,
    val staticCarParameters: StaticCarParameters,
)

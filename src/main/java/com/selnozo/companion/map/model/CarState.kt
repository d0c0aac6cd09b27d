package com.selnozo.companion.map.model

/**
 * Only numberOfPassengers is required; every other field defaults to null.
 */
data class CarState(
    val numberOfPassengers: Int, /*!< The number of passengers in a car. */

    val frontLeftWheelPressure: PressureData? = null, /*!< The pressure in the front left tire of a car. */
    val frontRightWheelPressure: PressureData? = null, /*!< The pressure in the front right tire of a car. */
    val rearLeftWheelPressure: PressureData? = null, /*!< The pressure in the rear left tire of a car. */
    val rearRightWheelPressure: PressureData? = null, /*!< The pressure in the rear right tire of a car. */

    val headlightsState: Int? = null, /*!< Status of the headlights. */
    val isNightModeActive: Boolean? = null /*!< Whether night mode is active. */
)

package com.selnozo.companion.map

/**
 * Used to identify if a route was computed from user device to car (DEVICE_TO_VEHICLE) or
 * from car to a selected place (VEHICLE_TO_SELECTED_PLACE).
 **/
enum class RoutingType {
    DEVICE_TO_VEHICLE,
    VEHICLE_TO_SELECTED_PLACE;

    /**
     * The travel mode string for the route request: walking to reach the car, driving on from it.
     */
    val travelMode: String
        get() = when (this) {
            DEVICE_TO_VEHICLE -> "walking"
            VEHICLE_TO_SELECTED_PLACE -> "driving"
        }
}

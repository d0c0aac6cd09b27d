/*
 * Each map object kind carries a distinct single-bit value in dec (1 through 32), so values never
 * overlap.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate.mapobjects

enum class MapObject(val dec: Int) {
    VEHICLE_OBJECT(1 shl 0),
    PICKUP_OBJECT(1 shl 1),
    RESCUE_VEHICLE_OBJECT(1 shl 2),

    SELECTED_LOCATION_OBJECT(1 shl 3),
    PLACE_OBJECT(1 shl 4),
    ROUTE_OBJECT(1 shl 5),
}

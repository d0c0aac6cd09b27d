/*
 * Pairs a Waypoint with its WaypointType: start, stop or end.
 */
package com.selnozo.companion.map.model

data class WaypointItem(
    val waypoint: Waypoint,
    val type: WaypointType
)

/*
 * Three roles a waypoint can take: start, stop or end.
 */
package com.selnozo.companion.map.model

enum class WaypointType {
    StartPoint, StopPoint, EndPoint
}

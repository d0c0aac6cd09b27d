/*
 * Null-tolerant helpers to add, remove and update a 3D map marker.
 */
package com.selnozo.companion.map.extensions

import com.here.sdk.mapview.MapMarker3D
import com.here.sdk.mapview.MapScene
import com.selnozo.companion.map.model.MapLocation

fun MapMarker3D.removeMapMarker3D(mapScene: MapScene?) {
    mapScene?.removeMapMarker3d(this)
}

fun MapMarker3D.addMapMarker3D(mapScene: MapScene?) {
    mapScene?.addMapMarker3d(this)
}

fun MapMarker3D.updateFromMapLocation(mapLocation: MapLocation?) {
    // Each field changes only when present, so a null bearing keeps the marker's current heading.
    mapLocation?.bearingInDegrees?.let { bearing = it }
    mapLocation?.coordinates?.let { coordinates = it }
}

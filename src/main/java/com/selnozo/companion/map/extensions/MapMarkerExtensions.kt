/*
 * Null-tolerant helpers to add, remove and move a flat map marker.
 */
package com.selnozo.companion.map.extensions

import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapScene
import com.selnozo.companion.map.model.MapLocation

fun MapMarker.removeMapMarker(mapScene: MapScene?) {
    mapScene?.removeMapMarker(this)
}

fun MapMarker.addMapMarker(mapScene: MapScene?) {
    mapScene?.addMapMarker(this)
}

fun MapMarker.updateFromMapLocation(mapLocation: MapLocation?) {
    // Unlike the 3D version, this copies only the coordinates and ignores the bearing.
    mapLocation?.coordinates?.let { coordinates = it }
}

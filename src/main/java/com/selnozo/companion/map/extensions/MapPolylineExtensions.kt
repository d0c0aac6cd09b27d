/*
 * Adds, removes and styles route polylines; the three styles differ in colours and draw order.
 */
package com.selnozo.companion.map.extensions

import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScene
import com.selnozo.companion.map.MapConstants

fun MapPolyline.removeMapPolyline(mapScene: MapScene?) {
    mapScene?.removeMapPolyline(this)
}

fun MapPolyline.applyPrimaryStyle() {
    // Order 0 draws below the order-1 secondary and tertiary lines, so a highlighted route stays
    // visible over this one.
    drawOrder = 0
    lineColor = MapConstants.lightGray
    outlineColor = MapConstants.gray
}

fun MapPolyline.applySecondaryStyle() {
    drawOrder = 1
    lineColor = MapConstants.blue
    outlineColor = MapConstants.darkBlue
}

fun MapPolyline.applyTertiaryStyle() {
    drawOrder = 1
    lineColor = MapConstants.lightRed
    outlineColor = MapConstants.red
}

fun MapPolyline.addMapPolyline(mapScene: MapScene?) {
    mapScene?.addMapPolyline(this)
}

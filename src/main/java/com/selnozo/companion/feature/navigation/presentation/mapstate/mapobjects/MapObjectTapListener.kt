/*
 * Callbacks through which a map owner learns what a map tap hit, with identifying data.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate.mapobjects

import com.selnozo.companion.map.model.MapLocation

interface MapObjectTapListener {
  fun onMapTapped()
  fun onVehicleTapped()
  fun onStopoverTapped(index: Int, place: MapLocation)
  fun onPlaceTapped(placeId: String)
  fun onRouteTapped(routeIndex: Int)
}

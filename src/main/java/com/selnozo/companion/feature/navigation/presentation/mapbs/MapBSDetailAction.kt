/*
 * Callbacks for actions on a map location: click, route there with departure extras, share, select
 * coordinates as text, and favorite, whose location may be null.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs

import com.selnozo.companion.feature.navigation.presentation.model.DepartureExtra
import com.selnozo.companion.map.model.MapLocation

interface MapBSDetailAction {
    fun onLocationClicked(mapLocation: MapLocation)
    fun onRouteToLocation(toPlace: MapLocation, extra: DepartureExtra)
    fun onLocationShared(mapLocation: MapLocation)
    fun onCoordinatesSelected(coordinates: String)
    fun onFavoriteClicked(mapLocation: MapLocation?)
}

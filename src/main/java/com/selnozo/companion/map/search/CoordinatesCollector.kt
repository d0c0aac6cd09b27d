/*
 * Turns each place from upstream into a MapLocation and forwards it, with its distance in meters
 * from the view model's current location.
 */
package com.selnozo.companion.map.search

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.W3wPlace
import kotlinx.coroutines.flow.FlowCollector

class CoordinatesCollector(
	private val collector: FlowCollector<MapLocation>,
	private val viewModel: SearchLocationViewModel,
) : FlowCollector<W3wPlace> {
	override suspend fun emit(value: W3wPlace) {
		val geoCoordinates = GeoCoordinates(value.lat, value.lng)
		val currentLocation = viewModel.getCurrentLocation()
		// The distance stays null when there is no current location or it has no coordinates,
		// because the safe calls skip distanceTo instead of throwing.
		val distance = currentLocation?.coordinates?.distanceTo(geoCoordinates)
		val mapLocation = MapLocation.fromW3wPlace(value)
		mapLocation.lengthInMeters = distance
		collector.emit(mapLocation)
	}
}

/*
 * Callbacks a route-detail screen raises on user actions: sending or sharing the route, opening
 * Google Maps, replacing the stopover at an index with a location that may be null, or picking a
 * service center or charging station.
 */
package com.selnozo.companion.feature.navigation.presentation.routedetail

import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.serviceskit.domain.model.BaseServiceBookingCenter
import vn.selnozo.chargingkitapi.models.ChargingStation

interface RoutingDetailAction {
    fun onSendToVehicleClicked()
    fun onShareRouteClicked()
    fun onStopoverChanged(index: Int, stopover: MapLocation?)
    fun onOpenGoogleMapsClicked()
    fun onServiceCenterSelected(serviceCenter: BaseServiceBookingCenter)
    fun onChargingStationSelected(chargingStation: ChargingStation)
}

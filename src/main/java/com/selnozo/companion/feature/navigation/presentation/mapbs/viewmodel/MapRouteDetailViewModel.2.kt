package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel

import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.StopOver
import com.selnozo.companion.vehiclekit.domain.request.WayPointRequest

/**
 * Sends the location id as name and its title as addressName.
 */
private fun MapLocation.toWayPointRequest(): WayPointRequest =
    WayPointRequest(
        name = this.id,
        addressName = this.title,
        address = this.address,
        latitude = this.latitude,
        longitude = this.longitude
    )


/**
 * Same mapping, but latitude and longitude come from the nested coordinates object.
 */
private fun StopOver.toWayPointRequest(): WayPointRequest {
    return WayPointRequest(
        name = this.id,
        addressName = this.title,
        address = this.address,
        latitude = this.coordinates.latitude,
        longitude = this.coordinates.longitude
    )
}

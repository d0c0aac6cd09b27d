/*
 * Holds an immutable set of calculated routes, the locations they were built from, the routing
 * type, a stopover flag and an optional departure extra. Instances are built only through the
 * companion `create`, since the constructor is private. `buildMapsUri` turns the location list
 * into a Google Maps directions link. The first location becomes the origin, the last becomes the
 * destination, and any in between become waypoints. Device-to-vehicle routing uses walking mode
 * and every other type uses driving.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel

import android.net.Uri
import com.here.sdk.routing.Route
import com.selnozo.companion.feature.navigation.presentation.model.DepartureExtra
import com.selnozo.companion.map.RoutingType
import com.selnozo.companion.map.model.MapLocation

/**
 * Holds route information for navigation.
 */
class RouteInfo private constructor(
    /**
     * Calculated routes
     */
    val routes: List<Route>,
    /**
     * Location to process
     */
    val locations: List<MapLocation>,
    val routingType: RoutingType,
    val isAddingStopover: Boolean,
    val departureExtra: DepartureExtra?
) {
    /**
     * The only way to build an instance. `departureExtra` defaults to null, so callers without one
     * can omit it.
     */
    companion object {
        /**
         * @param routes List<[Route]> routing was calculated
         * @param locations List<[MapLocation]> locations was accepted
         * @param routingType [RoutingType] type of routing
         * @param isAddingStopover Is adding locations to existed route
         */
        fun create(
            routes: List<Route>,
            locations: List<MapLocation>,
            routingType: RoutingType,
            isAddingStopover: Boolean,
            departureExtra: DepartureExtra? = null
        ) =
            RouteInfo(
                routes = routes,
                locations = locations,
                routingType = routingType,
                isAddingStopover = isAddingStopover,
                departureExtra = departureExtra
            )
    }

    fun buildMapsUri(): Uri? {
        // With fewer than two locations there is no origin and destination pair, so no link is
        // built.
        if (locations.size < 2) return null

        val origin = locations.first().coordinatesText
        val destination = locations.last().coordinatesText
        // Only `DEVICE_TO_VEHICLE` selects walking, and every other routing type falls back to
        // driving.
        val travelMode = if (routingType == RoutingType.DEVICE_TO_VEHICLE) "walking" else "driving"

        val uriBuilder = Uri.parse("https://www.google.com/maps/dir/?api=1").buildUpon()
            .appendQueryParameter("dir_action", "navigate")
            .appendQueryParameter("origin", origin)
            .appendQueryParameter("destination", destination)
            .appendQueryParameter("travelmode", travelMode)

        // Intermediate points are joined with a pipe, which the builder encodes. For example,
        // locations A, B, C and D give origin A, destination D and waypoints "B|C". Exactly two
        // locations add no waypoints parameter.
        if (locations.size > 2) {
            uriBuilder.appendQueryParameter(
                "waypoints",
                locations.subList(1, locations.size - 1).joinToString("|") { it.coordinatesText })
        }
        return uriBuilder.build()
    }
}

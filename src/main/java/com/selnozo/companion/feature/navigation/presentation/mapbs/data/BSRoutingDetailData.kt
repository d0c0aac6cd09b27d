/*
 * Bundles a computed route for display: the endpoints as StopOver values, the intermediate stops,
 * totals, a subtitle resource, per-stop details and view extras. The constructor is private, so
 * instances come only from the two factories. createFromRoute derives everything from a HERE
 * Route, while createForError carries just the error flag, the error and a NO_CONFIG peek type.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.data

import com.here.sdk.routing.OptimizationMode
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.model.DepartureExtra
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.StopOver

data class BSRoutingDetailData
/**
 * peekType has no default, so every construction must pick one explicitly.
 */
private constructor(
    val departure: StopOver? = null,
    val arrival: StopOver? = null,
    val otherStops: List<MapLocation> = listOf(),
    val lengthInMeters: Double? = null,
    val durationInSeconds: Long? = null,
    val subTitle: Int? = null,
    val routingStopover: BSRoutingStopover? = null,
    val isRoutingError: Boolean = false,
    val routingError: RoutingError? = null,
    val peekType: BSPeekHeightType,
    val departureExtra: DepartureExtra? = null,
    val vehicleType: VehicleType? = null,
) {
    companion object {
        fun createFromRoute(
            departure: MapLocation,
            arrival: MapLocation,
            otherStops: List<MapLocation>,
            route: Route,
            maxCapacityKwh: Double?,
            departureExtra: DepartureExtra?,
            vehicleType: VehicleType?,
            peekType: BSPeekHeightType,
        ): BSRoutingDetailData {
            val lengthInMeters = route.lengthInMeters
            val durationInSeconds = route.duration.seconds
            // Any optimization mode other than SHORTEST maps to the fastest-route subtitle.
            val subTitle = if (route.optimizationMode == OptimizationMode.SHORTEST)
                R.string.CA50102_shortest_route
            else
                R.string.CA50102_fastest_route
            val sections = route.sections
            // Requires at least one section, since first() and last() throw on an empty list.
            // Departure gets 0 in the slot where arrival gets the total route seconds, and takes
            // its charge from the first section's departure place.
            val departureStop = StopOver.fromMapLocation(
                departure, 0, sections.first().departurePlace.chargeInKilowattHours, maxCapacityKwh
            )
            // Arrival uses the full route duration narrowed to Int and the charge at the last
            // section's arrival place.
            val arrivalStop =
                StopOver.fromMapLocation(
                    arrival,
                    route.duration.seconds.toInt(),
                    sections.last().arrivalPlace.chargeInKilowattHours,
                    maxCapacityKwh
                )
            // Per-stop details are built separately from the same route, the capacity and the
            // intermediate stops.
            val routingStopover =
                BSRoutingStopover.fromRoute(route, maxCapacityKwh, otherStops)
            return BSRoutingDetailData(
                departureStop,
                arrivalStop,
                otherStops,
                lengthInMeters,
                durationInSeconds,
                subTitle,
                routingStopover,
                peekType = peekType,
                departureExtra = departureExtra,
                vehicleType = vehicleType
            )
        }

        /**
         * Error instances leave every route field at its default, and routingError may be null
         * while isRoutingError is still true.
         */
        fun createForError(routingError: RoutingError?): BSRoutingDetailData {
            return BSRoutingDetailData(
                routingError = routingError, isRoutingError = true,
                peekType = BSPeekHeightType.NO_CONFIG
            )
        }
    }
}

/*
 * Turns a routing result into a timed list of stops, walking the route's sections in order with
 * one clock that starts at the current time. Each section first moves the clock by its driving
 * time. An arrival at a charging station then becomes a stopover whose departure time adds that
 * stop's setup, charging and wait actions, and the clock continues from that departure. Any other
 * arrival is matched in turn with the caller's other stops. The summed charging and waiting time
 * is reported apart from the remaining driving time.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.data

import com.here.sdk.routing.PostActionType
import com.here.sdk.routing.Route
import com.selnozo.companion.core.gson.GsonHelper
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.model.StopOver
import java.util.Calendar
import timber.log.Timber

/**
 * Both durations are in seconds. durationChargingInSecs is the total of all charging setup,
 * charging and wait actions, and durationOnRoadInSecs is the route duration minus that total.
 */
data class BSRoutingStopover(
    private val durationOnRoadInSecs: Long,
    val durationChargingInSecs: Long,
    val stopOvers: List<StopOver>
) {
    companion object {
        /**
         * maxCapacityKwh is passed through to MapUtils.calculateBatteryPercent to turn kWh charge
         * levels into percentages. otherStops must be in route order, because entries are used one
         * by one as non-charging arrivals are reached.
         */
        fun fromRoute(route: Route, maxCapacityKwh: Double?, otherStops: List<MapLocation>): BSRoutingStopover {
            val stopovers = mutableSetOf<StopOver>()

            var totalDuration = 0L
            // Running clock for estimated times. It is only moved forward, by section durations
            // and by charging and waiting time.
            val cal = Calendar.getInstance()

            var otherStopsIndex = 0

            route.sections.forEach {
                // The departure station was added as a stopover at the previous section's arrival,
                // so this lookup has to run before the current section's arrival is handled. If
                // nothing matches, the departure battery level is not set.
                val depCharging = it.departurePlace.chargingStation
                if (depCharging != null) {
                    val departureStation = stopovers.find { stopOver -> stopOver.id == depCharging.id }
                    departureStation?.estBatteryLevelDeparture =
                        MapUtils.calculateBatteryPercent(it.departurePlace.chargeInKilowattHours, maxCapacityKwh)
                }

                // cal moves forward by driving time here. Charging and wait time goes into
                // timeDepart, and cal then moves on to that departure time.
                cal.add(Calendar.SECOND, it.duration.seconds.toInt())

                it.arrivalPlace.chargingStation?.let { arrivalStation ->
                    // Calculate total charging and waiting duration
                    var totalChargingAndWaitingDuration = 0
                    // Only setup, charging and wait actions count toward the stop time and toward
                    // totalDuration. Other post-action types add no time.
                    it.postActions?.forEach { postAction ->
                        when (postAction.action) {
                            PostActionType.CHARGING_SETUP -> {
                                totalDuration = totalDuration.plus(postAction.duration.seconds)

                                totalChargingAndWaitingDuration += postAction.duration.seconds.toInt()
                            }

                            PostActionType.CHARGING -> {
                                totalDuration = totalDuration.plus(postAction.duration.seconds)

                                totalChargingAndWaitingDuration += postAction.duration.seconds.toInt()
                            }

                            PostActionType.WAIT -> {
                                totalDuration = totalDuration.plus(postAction.duration.seconds)

                                totalChargingAndWaitingDuration += postAction.duration.seconds.toInt()
                            }
                            else -> {
                                // Do nothing
                            }
                        }
                    }

                    val batteryPercent =
                        MapUtils.calculateBatteryPercent(it.arrivalPlace.chargeInKilowattHours, maxCapacityKwh)
                    Timber.i("arriStation.id = ${arrivalStation.id}")
                    val stopOver = StopOver(
                        id = arrivalStation.id,
                        title = arrivalStation.name,
                        coordinates = it.arrivalPlace.mapMatchedCoordinates,
                        category = MapLocationCategory.EV_CHARGING_STATION,
                        address = null,
                        estTimeArrival = cal.timeInMillis,
                        estBatteryLevelArrival = batteryPercent
                    )

                    // For example, if the clock reads T after a 1800 s leg and the stop has 60 s
                    // of setup and 1200 s of charging, arrival is T and departure is T+1260 s. The
                    // next leg then starts counting from T+1260 s.
                    val timeDepart = Calendar.getInstance()
                    timeDepart.timeInMillis = cal.timeInMillis
                    timeDepart.add(Calendar.SECOND, totalChargingAndWaitingDuration)
                    stopOver.estTimeDeparture = timeDepart.timeInMillis
                    cal.timeInMillis = timeDepart.timeInMillis

                    stopovers.add(stopOver)
                } ?: run {
                    val batteryPercent =
                        MapUtils.calculateBatteryPercent(it.arrivalPlace.chargeInKilowattHours, maxCapacityKwh)
                    // Every arrival that is not a charging station uses up one otherStops entry,
                    // even if that entry is missing. When the list runs out, getOrNull returns
                    // null and no stopover is added.
                    otherStops.getOrNull(otherStopsIndex++)?.let { otherStop ->
                        Timber.i("otherStop.id = ${otherStop.id}")
                        val stopOver = StopOver(
                            id = otherStop.id,
                            title = otherStop.title,
                            address = otherStop.address,
                            coordinates = it.arrivalPlace.mapMatchedCoordinates,
                            category = MapLocationCategory.OTHERS,
                            estTimeArrival = cal.timeInMillis,
                            estBatteryLevelArrival = batteryPercent
                        )

                        // Non-charging stops get no dwell time, so their departure equals their
                        // arrival.
                        cal.add(Calendar.SECOND, 0)
                        stopOver.estTimeDeparture = cal.timeInMillis

                        stopovers.add(stopOver)
                    }
                }
            }

            // For example, a 10000 s route with 1260 s of charging and waiting gives 8740 s of
            // driving.
            val drivingDuration = route.duration.seconds - totalDuration
            GsonHelper.logJson("[STOPOVER]", stopovers)
            return BSRoutingStopover(
                drivingDuration,
                totalDuration,
                stopovers.toList()
            )
        }
    }
}

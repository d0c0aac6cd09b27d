/*
 * Estimates auxiliary power load from HVAC, seat and headlight state, and turns flat charge-curve
 * and flow tables into keyed maps with temperature and passenger corrections. It also builds HERE
 * SDK car and pedestrian routing options. calculateAuxiliaryLoad passes seat data to seatHvacLoad,
 * which splits it into cooling and heating lists scored by hvacLoadFirstSet and hvacLoadSecondSet,
 * while buildFlowMap calls stateFactor for each value. The object keeps no state, so its functions
 * can be called in any order.
 */
package com.selnozo.companion.map.wrapper.routing

import com.here.sdk.routing.CarOptions
import com.here.sdk.routing.OptimizationMode
import com.here.sdk.routing.PedestrianOptions
import com.here.sdk.routing.RoadFeatures
import com.here.sdk.routing.RouteOptions
import com.selnozo.companion.map.config.CarParametersConstants
import com.selnozo.companion.map.model.CarState
import com.selnozo.companion.map.model.ExternalParametersState
import com.selnozo.companion.map.model.HvacData
import com.selnozo.companion.map.model.SeatHvacData

object RoutingOptions {

    /**
     * Adds the scores of the four cooling and four heating levels, so with every level HIGH the
     * total is 8 × 0.020 = 0.16.
     */
    private fun seatHvacLoad(data: SeatHvacData): Double {
        val seatsHvacList = listOf(
            data.driverBackRestCooling,
            data.passengerBackRestCooling,
            data.driverCushionCooling,
            data.passengerCushionCooling,
        )
        val seatsHeatingHvacList = listOf(
            data.driverBackRestHeating,
            data.passengerBackRestHeating,
            data.driverCushionHeating,
            data.passengerCushionHeating,
        )

        val firstSetLoad: Double = hvacLoadFirstSet(seatsHvacList)

        val secondSetLoad: Double = hvacLoadSecondSet(seatsHeatingHvacList)

        return firstSetLoad + secondSetLoad
    }

    /**
     * Each element is used as an index into HvacLevels.values(), so a negative or too-large value
     * throws ArrayIndexOutOfBoundsException. LOW adds 0.010, MEDIUM 0.015 and HIGH 0.020, and any
     * other level adds nothing, so the levels LOW, HIGH, OFF, OFF give 0.030.
     */
    private fun hvacLoadFirstSet(seatsHvacs: List<Int>): Double {
        var seatHvacLoad = 0.0
        seatsHvacs.map {
            if (CarParametersConstants.HvacLevels.values()[it] == CarParametersConstants.HvacLevels.OFF) seatHvacLoad += 0.0
            else if (CarParametersConstants.HvacLevels.values()[it] == CarParametersConstants.HvacLevels.LOW) seatHvacLoad += 0.010
            else if (CarParametersConstants.HvacLevels.values()[it] == CarParametersConstants.HvacLevels.MEDIUM) seatHvacLoad += 0.015
            else if (CarParametersConstants.HvacLevels.values()[it] == CarParametersConstants.HvacLevels.HIGH) seatHvacLoad += 0.020
        }
        return seatHvacLoad
    }

    /**
     * Scores the heating list with the same per-level weights and the same index precondition as
     * hvacLoadFirstSet.
     */
    private fun hvacLoadSecondSet(seatsHvacs: List<Int>): Double {
        var seatHeatingHvacLoad = 0.0
        seatsHvacs.map {
            if (CarParametersConstants.HvacLevels.values()[it] == CarParametersConstants.HvacLevels.OFF) seatHeatingHvacLoad += 0.0
            else if (CarParametersConstants.HvacLevels.values()[it] == CarParametersConstants.HvacLevels.LOW) seatHeatingHvacLoad += 0.010
            else if (CarParametersConstants.HvacLevels.values()[it] == CarParametersConstants.HvacLevels.MEDIUM) seatHeatingHvacLoad += 0.015
            else if (CarParametersConstants.HvacLevels.values()[it] == CarParametersConstants.HvacLevels.HIGH) seatHeatingHvacLoad += 0.020
        }
        return seatHeatingHvacLoad
    }

    private fun stateFactor(carState: CarState): Double {
        var result = 0.0
        return result
    }

    /**
     * A null hvacState or carState adds nothing, and a null baseAuxiliary counts as 0.0. Example:
     * AC on, windshield defroster on, headlightsState 1 and baseAuxiliary 0.5 give 0.660 + 0.01 +
     * 0.016 + 0.5 = 1.186.
     */
    fun calculateAuxiliaryLoad(
        baseAuxiliary: Double?,
        hvacState: HvacData?,
        carState: CarState?
    ): Double {
        var result = 0.0
        // basic auxiliary consumption
        val isAcOn = if (hvacState?.isAcOn ?: false) {
            0.660
        } else 0.0
        result += isAcOn
        // additional subsystems
        if (hvacState?.isWindshieldDefrosterOn ?: false) {
            result += 0.01
        }
        if (hvacState?.isRearWindowDefrosterOn ?: false) {
            result += 0.01
        }
        hvacState?.seatsHvac?.let {
            val seatHvacLoad = seatHvacLoad(it)
            result += seatHvacLoad
        }
        // Only the values 1 and 2 add load; any other headlightsState adds nothing.
        if (carState?.headlightsState == 1) {
            result += 0.016
        } else if (carState?.headlightsState == 2) {
            result += 0.012
        }

        return result + (baseAuxiliary ?: 0.0)
    }


    /**
     * Reads basicChargingCurve as alternating state-of-charge and value entries, and scales each
     * value by 1 − 0.01 × outside temperature. Example: [0, 50, 80, 30] at 20 °C yields {0.0=40.0,
     * 80.0=24.0}. A null list gives an empty map, a trailing key without a value is dropped, and a
     * repeated key keeps its last value.
     */
    fun buildChargeCurve(
        externalState: ExternalParametersState,
        basicChargingCurve: List<Number>?
    ): Map<Double, Double> {
        val resultMap = mutableMapOf<Double, Double>()
        var socPercent = 0.0
        basicChargingCurve?.forEachIndexed {index, value ->
            if (index % 2 == 0 ) {
                socPercent = value.toDouble()
            } else {
                // Adjust curve values with temperature corrections
                val adjustedCurve = value.toDouble() * (1 - externalState.temperatureOutsideC * 0.01)
                resultMap[socPercent] = adjustedCurve
            }
        }
        return resultMap
    }

    /**
     * Entries alternate as in buildChargeCurve, but keys are truncated to Int, so 12.7 and 12.2
     * both become 12 and the later pair overwrites the earlier one. Each value is multiplied by 1
     * + 0.05 per passenger + stateFactor, so with 2 passengers a value of 10 becomes 10 × (1.1 +
     * stateFactor).
     */
    fun buildFlowMap(
        baseFlowTable: List<Number>?,
        carState: CarState
    ): Map<Int, Double> {
        val resultMap = mutableMapOf<Int, Double>()
        var flowPoint = 0
        baseFlowTable?.forEachIndexed { index, value ->
            if (index % 2 == 0) {
                flowPoint = value.toDouble().toInt()
            } else {
                // Adjust flow values with passenger count and car state
                val adjustedCurve = value.toDouble() * (1 + carState.numberOfPassengers * 0.05 + stateFactor(carState))
                resultMap[flowPoint] = adjustedCurve
            }
        }
        return resultMap
    }

    /**
     * Both option builders optimize for the fastest route, and asking for a route handle forces
     * zero alternatives, which ignores numRoute.
     */
    fun buildCarOptions(
        hasRouteHandle: Boolean = false,
        numRoute: Int = 0,
    ): CarOptions {
        val carOptions = CarOptions()
        val routeOptions = RouteOptions(
            OptimizationMode.FASTEST,
            // No alternative routes when a route handle is requested
            if (hasRouteHandle) 0 else numRoute
        )

        routeOptions.enableRouteHandle = hasRouteHandle

        carOptions.routeOptions = routeOptions
        return carOptions
    }

    fun buildPedestrianOptions(
        hasRouteHandle: Boolean = false,
        numRoute: Int = 0,
    ): PedestrianOptions {
        val pedestrianOptions = PedestrianOptions()
        val routeOptions = RouteOptions(
            OptimizationMode.FASTEST,
            // No alternative routes when a route handle is requested
            if (hasRouteHandle) 0 else numRoute
        )

        routeOptions.enableRouteHandle = hasRouteHandle

        pedestrianOptions.routeOptions = routeOptions
        // Unlike the car options, ferries are added to the avoided road features.
        pedestrianOptions.avoidanceOptions.roadFeatures.add(RoadFeatures.FERRY)

        return pedestrianOptions
    }
}

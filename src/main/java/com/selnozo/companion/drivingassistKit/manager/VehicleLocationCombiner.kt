/*
 * Builds a Location from latitude and longitude for the safety-radius distance check, the same way
 * as the car location pairing.
 */
package com.selnozo.companion.drivingassistKit.manager

import io.reactivex.rxjava3.functions.BiFunction

internal class VehicleLocationCombiner : BiFunction<Double, Double, DrivingAssistManager.Location> {
    override fun apply(t1: Double, t2: Double): DrivingAssistManager.Location {
        return DrivingAssistManager.Location(t1, t2)
    }
}

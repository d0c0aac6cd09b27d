/*
 * Reads content limits and app-driven refresh support from the car host's constraint service, and
 * turns a distance in meters into a rounded Distance for display. Each constraint helper checks
 * the host's car app API level before touching the service, and uses fixed values on older hosts.
 * createDistance chooses the unit and rounding step from the size of the distance, the chosen unit
 * system and, for short imperial distances, the default locale's country.
 */
package com.selnozo.companion.car.utils

import androidx.car.app.CarContext
import androidx.car.app.constraints.ConstraintManager
import androidx.car.app.model.Distance

import java.util.Locale

import kotlin.math.roundToInt

val CarContext.constraintManager: ConstraintManager get() = getCarService("constraints") as ConstraintManager

/**
 * On older hosts only IDs 0 to 4 are accepted and any other ID throws, while newer hosts return
 * whatever the manager reports.
 */
fun CarContext.getConstraintLimit(constraintId: Int): Int {
    return if (carAppApiLevel >= 2) {
        constraintManager.getContentLimit(constraintId)
    } else when (constraintId) {
        // Fixed defaults for hosts below car app API level 2
        0, 1, 2 -> 6
        3 -> 3
        4 -> 4

        else -> throw IllegalArgumentException("unknown limit ID")
    }
}

/**
 * Checks whether the host allows app-driven refresh.
 */
val CarContext.isAppDrivenRefreshSupported: Boolean
    get() = carAppApiLevel >= 6 && constraintManager.isAppDrivenRefreshEnabled


/**
 * Rounds the number to the provided nearest multiple.
 *
 * For example, `roundToStep(123.0, 10.0)` returns `120.0`.
 */
private fun roundToStep(num: Double, roundTo: Double): Double {
    // roundToInt rounds halves upward, so roundToStep(125.0, 10.0) gives 130.0.
    return (num / roundTo).roundToInt() * roundTo
}

/** Creates [Distance] objects from the provided meter distance. */
fun Double.createDistance(distanceUnit: Int): Distance {
    val meters = this
    if (distanceUnit == Distance.UNIT_MILES) {
        val miles = meters / 1000 / 1.609344
        val yards = miles * 1760
        val ft = miles * 5280

        // Up to 0.1 mile (about 161 meters) is shown in tens of feet, or tens of yards for GB or
        // UK. For example, 100 m is 0.0621 mi, or 328.08 ft, which shows as 330 ft.
        if (0 <= miles && miles <= 0.1) {
            val country = Locale.getDefault().country
            if (country == "GB" || country == "UK") {
                return Distance.create(roundToStep(yards, 10.0), Distance.UNIT_YARDS)
            }
            return Distance.create(roundToStep(ft, 10.0), Distance.UNIT_FEET)
        }

        // Exactly 0.1 mile is already taken by the branch above, so this range starts just after
        // it.
        if (0.1 <= miles && miles <= 10) {
            return Distance.create(roundToStep(miles, 0.1), Distance.UNIT_MILES_P1)
        }

        return Distance.create(roundToStep(miles, 1.0), Distance.UNIT_MILES)
    } else {
        if (0 <= meters && meters <= 999) {
            return Distance.create(roundToStep(meters, 10.0), Distance.UNIT_METERS)
        }

        // For example, 1234 m becomes 1.234 km, which shows as 1.2 with one decimal; 999.5 m
        // matches neither range and shows as 1 whole km.
        if (1000 <= meters && meters <= 10000) {
            val km = meters / 1000
            return Distance.create(roundToStep(km, 0.1), Distance.UNIT_KILOMETERS_P1)
        }

        val km = meters / 1000
        return Distance.create(roundToStep(km, 1.0), Distance.UNIT_KILOMETERS)
    }
}

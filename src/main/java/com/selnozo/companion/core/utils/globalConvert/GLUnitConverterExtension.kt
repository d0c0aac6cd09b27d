/*
 * Converts between kilometres and miles with one miles-per-kilometre factor, passing null through.
 */
package com.selnozo.companion.core.utils.globalConvert

fun Float?.convertKmToMiles(): Float? {
    return this?.times(0.6213712f)
}

fun Int?.convertMilesToKm(): Float? {
    return this?.div(0.6213712f)
}

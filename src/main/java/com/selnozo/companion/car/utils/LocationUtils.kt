/*
 * Holds two stateless location helpers: a check that fine location permission is granted, and the
 * haversine great-circle distance between two points given in degrees.
 */
package com.selnozo.companion.car.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun Context.hasFineLocationPermission(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

fun haversineDistance(startLatitude: Double, startLongitude: Double,
                      endLatitude: Double, endLongitude: Double): Double {
    val deltaLat = Math.toRadians(endLatitude - startLatitude)
    val deltaLon = Math.toRadians(endLongitude - startLongitude)
    val startLatRad = Math.toRadians(startLatitude)
    val endLatRad = Math.toRadians(endLatitude)

    val a = sin(deltaLat / 2).pow(2) +
            sin(deltaLon / 2).pow(2) * cos(startLatRad) * cos(endLatRad)
    val c = 2 * asin(sqrt(a))

    // Multiplies the central angle in radians by the equatorial radius in meters; for example,
    // points one degree of latitude apart on the same meridian give about 111,319 meters.
    return 6378137.0 * c // Distance in meters
}

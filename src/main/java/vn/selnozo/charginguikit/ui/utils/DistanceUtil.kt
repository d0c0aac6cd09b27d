/*
 * Computes the straight-line distance between coordinate pairs and narrows nullable pairs to
 * non-null ones, returning null instead of failing.
 */
package vn.selnozo.charginguikit.ui.utils

import android.location.Location

object DistanceUtil {

    /**
     * Each pair is passed as (latitude, longitude), the argument order Location.distanceBetween
     * takes, and the result is in meters; a null pair gives null.
     */
    fun distanceMeters(
        start: Pair<Number, Number>?,
        dest: Pair<Number, Number>?,
    ): Float? {
        if (dest == null || start == null) return null
        return try {
            val res = FloatArray(1)
            Location.distanceBetween(
                start.first.toDouble(),
                start.second.toDouble(),
                dest.first.toDouble(),
                dest.second.toDouble(),
                res
            )
            res[0]
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Convert a [Pair] of [Double] to a pair of non-null values.
     */
    fun Pair<Double?, Double?>?.toNonNullPair(): Pair<Double, Double>? {
        // A null receiver or a pair such as (10.5, null) yields null.
        val first = this?.first
        val second = this?.second
        return if (first != null && second != null) {
            first to second
        } else {
            null
        }
    }
}

/*
 * Pairs the latest latitude and longitude values into map coordinates for RxJava's combineLatest.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import io.reactivex.rxjava3.functions.BiFunction

internal object CoordinatesCombiner : BiFunction<Any, Any, GeoCoordinates> {
    override fun apply(latitude: Any, longitude: Any): GeoCoordinates {
        // Both arguments must be Numbers. Anything else throws a ClassCastException, which
        // combineLatest passes to the error path.
        return toCoordinates(
            latitude = (latitude as Number).toDouble(),
            longitude = (longitude as Number).toDouble()
        )
    }

    fun toCoordinates(latitude: Double, longitude: Double) = GeoCoordinates(
        latitude, longitude
    )
}

/*
 * Helpers for drawing maps with the HERE SDK. It computes bearings between coordinates and builds
 * markers, 3D markers and route polylines. Most factories take nullable input, and when an input
 * is missing they log the arguments and return null instead of throwing. Route helpers add up
 * section durations or lengths up to a given section index, and formatDuration turns seconds into
 * localized text that shows the two largest units. Battery, travel-time and battery-drop estimates
 * use fixed rates.
 */
package com.selnozo.companion.map

import android.content.Context
import android.view.View
import android.widget.TextView
import com.here.sdk.core.Anchor2D
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolyline
import com.here.sdk.mapview.MapImage
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapMarker3D
import com.here.sdk.mapview.MapMarker3DModel
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.routing.Route
import com.selnozo.companion.core.extensions.inflateView
import com.selnozo.companion.map.model.MapLocation
import timber.log.Timber
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object MapUtils {
    fun calculateBearing(
        start: GeoCoordinates,
        end: GeoCoordinates
    ): Double {
        // The trigonometric functions work on radians
        val startLatitude = Math.toRadians(start.latitude)
        val endLatitude = Math.toRadians(end.latitude)
        val deltaLongitude = Math.toRadians(end.longitude - start.longitude)
        // This is the forward-azimuth formula; atan2 gives degrees in the range (-180, 180],
        // measured clockwise from north.
        val bearing = Math.toDegrees(
            atan2(
                sin(deltaLongitude) * cos(endLatitude),
                cos(startLatitude) * sin(endLatitude) - sin(startLatitude) * cos(endLatitude) *
                        cos(deltaLongitude)
            )
        )
        // Normalizing to [0, 360) and subtracting from 360 turns the angle counter-clockwise and
        // gives a range of (0, 360]: due east, 90, becomes 270, and due north, 0, becomes 360, not
        // 0.
        return 360 - (bearing + 360) % 360
    }

    fun calculateBearingBetweenLocations(m1: MapLocation, m2: MapLocation): Double {
        return calculateBearing(m1.coordinates, m2.coordinates)
    }

    fun calculateBatteryPercent(curKwh: Double?, maxKwh: Double?): Int? {
        // The result is truncated toward zero, so 20.5 of 60 kWh gives 34. A maxKwh of zero
        // divides to Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        return if (curKwh != null && maxKwh != null) {
            (curKwh / maxKwh * 100).toInt()
        } else null
    }

    fun assetExists(context: Context?, fileName: String): Boolean {
        var rs = false
        val assets = context?.assets
        if (assets != null) {
            // Asset existence is checked by opening and closing the file; any exception, like a
            // null context, yields false, and the exception is only logged at debug level.
            try {
                assets.open(fileName).close()
                rs = true
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        return rs
    }

    fun createMapImage(context: Context?, drawableResId: Int?): MapImage? {
        // A resource id of 0 is treated as missing, the same as null.
        return if (context == null || drawableResId == null || drawableResId == 0) {
            Timber.e(
                "MapDEBUG cannot create MapImage because args null, (context, drawable) = (%s, %s)",
                context,
                drawableResId
            )
            null
        } else {
            MapImageFactory.fromResource(context.resources, drawableResId)
        }
    }

    fun createMapMarker(
        context: Context?,
        mapLocation: MapLocation?,
        drawableResId: Int?,
        anchor2D: Anchor2D? = null
    ): MapMarker? {
        return if (context == null || mapLocation == null || drawableResId == null || drawableResId == 0) {
            Timber.e(
                "MapDEBUG cannot create MapMarker because args null, (context, mapLocation, drawableResId) = (%s, %s, %s)",
                context,
                mapLocation,
                drawableResId
            )
            null
        } else {
            // When an anchor is given it is passed to the constructor; otherwise the two-argument
            // constructor applies the SDK's default anchor.
            anchor2D?.let {
                MapMarker(
                    mapLocation.coordinates,
                    MapImageFactory.fromResource(context.resources, drawableResId),
                    anchor2D
                )
            } ?: MapMarker(
                mapLocation.coordinates,
                MapImageFactory.fromResource(context.resources, drawableResId)
            )
        }
    }

    fun createMarkerWithImage(
        mapLocation: MapLocation?,
        mapImage: MapImage?,
        anchor2D: Anchor2D
    ): MapMarker? {
        return if (mapLocation == null || mapImage == null) {
            Timber.e(
                "MapDEBUG cannot create MapMarker because args null, (mapLocation, mapImage) = (%s, %s)",
                mapLocation,
                mapImage
            )
            null
        } else {
            MapMarker(
                mapLocation.coordinates,
                mapImage,
                anchor2D,
            )
        }
    }

    fun createMapMarker3D(
        context: Context?,
        mapLocation: MapLocation?,
        geometryFile: String?,
        textureFile: String?
    ): MapMarker3D? {
        // Unlike the 2D factories, each early return here is silent, and a missing geometry or
        // texture asset also gives null.
        val currentCoordinate = mapLocation?.coordinates ?: return null
        geometryFile ?: return null
        textureFile ?: return null
        if (!assetExists(context, geometryFile) || !assetExists(context, textureFile)) {
            return null
        }
        val mapMarker3DModel = MapMarker3DModel(
            geometryFile,
            textureFile
        )
        return MapMarker3D(currentCoordinate, mapMarker3DModel)
    }

    fun createMapPolyline(geoPolyline: GeoPolyline): MapPolyline {
        return MapPolyline(
            geoPolyline,
            11.0,
            MapConstants.lightGray,
            1.0,
            MapConstants.gray,
        )
    }

    fun createRouteDurationView(context: Context, content: String): View {
        return context.inflateView(R.layout.item_route_duration).apply {
            findViewById<TextView>(R.id.tv_route_duration)?.text = content
        }
    }

    fun getRouteDurationSeconds(route: Route?, atSectionIndex: Int): Long {
        if (route == null) return 0
        var durationTotal = 0
        // The range is inclusive, so index 2 adds sections 0, 1 and 2. An index past the last
        // section throws, while a negative index adds nothing and gives 0. The sum is kept in an
        // Int.
        for (i in 0..atSectionIndex) {
            durationTotal += route.sections[i].duration.seconds.toInt()
        }
        return durationTotal.toLong()
    }

    fun formatDuration(context: Context, seconds: Long?): String {
        if (seconds != null) {
            val yourString: String
            // Example: 90061 s splits into 1 day, 1 hour, 1 minute and 1 second; 3725 s gives 0
            // days, 1 hour and 2 minutes.
            val day = seconds / 86400
            val hour = seconds % 86400 / 3600
            val minute = seconds % 3600 / 60
            val secondRemain = seconds % 60
            var daySpan = ""
            var hourSpan = ""
            var minuteSpan = ""
            if (day.toInt() == 1) {
                daySpan = context.resources.getString(R.string.common_day_one)
            } else if (day > 1) {
                daySpan = context.resources.getString(R.string.common_day_many, day.toInt())
            }
            if (hour != 0L) {
                hourSpan = context.resources.getString(R.string.common_time_hour_value, hour.toInt())
            }
            if (minute != 0L) {
                minuteSpan = context.resources.getString(R.string.common_time_minute_value, minute.toInt())
            }
            val secondRemainSpan = context.resources.getString(R.string.common_seconds_value, secondRemain.toString())
            // Only the two largest units are shown, so 90061 s gives day and hour text and 3725 s
            // gives hour and minute text. When the hour is zero for a duration of a day or more,
            // the text ends with a space. A null input gives "-".
            yourString = when {
                day > 0 -> "$daySpan $hourSpan"
                hour > 0 -> "$hourSpan $minuteSpan"
                minute > 0 -> minuteSpan
                else -> secondRemainSpan
            }
            return yourString
        }
        return "-"
    }

    fun isDifferentCoordinates(g1: GeoCoordinates?, g2: GeoCoordinates): Boolean {
        // True when latitude or longitude differs, so a move along one axis alone counts as a
        // different place. A null g1 yields true.
        return g1?.latitude != g2.latitude || g1?.longitude != g2.longitude
    }

    fun isDifferentLocation(m1: MapLocation?, m2: MapLocation): Boolean {
        return isDifferentCoordinates(m1?.coordinates, m2.coordinates)
    }

    fun getRouteLengthMeters(route: Route?, lastTravelSectionIndex: Int): Double {
        if (route == null) return 0.0
        var durationTotal = 0
        // This uses the same inclusive range and Int sum as getRouteDurationSeconds, but adds
        // lengthInMeters.
        for (i in 0..lastTravelSectionIndex) {
            durationTotal += route.sections[i].lengthInMeters
        }
        return durationTotal.toDouble()
    }

    fun distanceToSeconds(distanceInMeter: Double): Long {
        // This is a constant-speed estimate truncated to whole seconds: 1000 m gives 102 s.
        return (distanceInMeter / 9.72222).toLong()
    }

    fun estimateBatteryLevelAfter(curLevel: Double, distanceInMeter: Double): Int? {
        // The level drops by 0.29411764705 per kilometre. Example: level 80 over 10 km gives
        // 77.06, which truncates to 77. Results below zero clamp to 0, so the shown code never
        // returns null.
        val rs = curLevel - (distanceInMeter / 1000) * 0.29411764705

        return if (rs < 0) 0 else rs.toInt()
    }
}

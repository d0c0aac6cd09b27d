/*
 * Builds Google Maps links or navigation URIs from MapLocation coordinates and hands them to the
 * system as ACTION_SEND text or ACTION_VIEW intents. Each method builds one intent and passes it
 * to startActivityWithCallback on the given Context, and no state is kept between calls.
 */
package com.selnozo.companion.map.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selnozo.companion.core.extensions.startActivityWithCallback
import com.selnozo.companion.map.RoutingType
import com.selnozo.companion.map.model.MapLocation
import timber.log.Timber

object MapShareUtils {
    fun shareLocation(context: Context, title: String, mLocation: MapLocation) {
        // The coordinatesText goes into the query parameter, which Uri.Builder encodes, so the
        // shared text is a Maps search link for that single point.
        val shareUri = Uri.parse("https://www.google.com/maps/search/?api=1")
            .buildUpon()
            .apply {
                appendQueryParameter("query", mLocation.coordinatesText)
            }.build()
        Timber.d("MapDEBUG shareUri %s", shareUri)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, shareUri.toString())
        }
        context.startActivityWithCallback(shareIntent)
    }

    fun shareText(context: Context, title: String, text: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivityWithCallback(shareIntent)
    }

    fun openMapDirections(context: Context, location: String, travelMode: String) {
        // Location and travel mode are placed into the URI string unchanged, so callers pass them
        // in the form the navigation scheme reads.
        val uri = Uri.parse("google.navigation:q=$location&mode=$travelMode")
        context.startActivityWithCallback(Intent(Intent.ACTION_VIEW, uri))
    }

    fun shareRoute(
        context: Context,
        title: String,
        locations: List<MapLocation>,
        routeType: RoutingType
    ) {
        // Origin and destination need at least two points; with fewer, nothing is shared.
        if (locations.size < 2) return
        val shareUri = Uri.parse("https://www.google.com/maps/dir/?api=1")
            .buildUpon()
            .apply {
                appendQueryParameter("origin", locations.first().coordinatesText)
                appendQueryParameter("destination", locations.last().coordinatesText)
                // Inner points become pipe-separated waypoints: for A, B, C, D this gives origin
                // A, destination D and waypoints "B|C", while exactly two points give an empty
                // waypoints value.
                appendQueryParameter(
                    "waypoints",
                    locations.subList(1, locations.size - 1).joinToString(separator = "|") { it.coordinatesText }
                )
                appendQueryParameter("travelmode", routeType.travelMode)
            }
            .build()
        Timber.d("MapDEBUG shareUri %s", shareUri)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, shareUri.toString())
        }
        context.startActivityWithCallback(shareIntent)
    }
}

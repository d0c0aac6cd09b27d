/*
 * Drives the camera, gestures, pins and teardown of a HERE MapView for callers that hold it only
 * as a plain View. Each method that takes a View casts it first and does nothing when it is not a
 * MapView. Camera calls are skipped when the camera is null.
 */
package com.selnozo.companion.map.wrapper.mapview

import android.view.View
import android.view.ViewGroup
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoCoordinatesUpdate
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.gestures.GestureType
import com.here.sdk.mapview.MapCameraAnimation
import com.here.sdk.mapview.MapCameraAnimationFactory
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapView
import com.here.sdk.routing.Route
import com.here.time.Duration
import com.selnozo.companion.map.model.MapLocation

class HereMapViewManager : IMapView {

    fun disableGesture(mapView: View, gestureType: GestureType) {
        val hereMapView = mapView as? MapView ?: return
        hereMapView.gestures?.disableDefaultAction(gestureType)
    }

    fun disableGestures(mapView: View, listType: List<GestureType>) {
        listType.forEach {
            disableGesture(mapView, it)
        }
    }

    /**
     * This delegates with distance 0.0, so no distance measure is applied to the flight.
     */
    fun flyToLocation(mapView: View, mapLocation: MapLocation) {
        flyToLocationAtDistance(mapView, mapLocation, 0.0)
    }

    fun flyToLocationAtDistance(mapView: View, mapLocation: MapLocation, distance: Double = 0.0) {
        flyToCoordinates(mapView, mapLocation.toGeoCoordinates(), distance)
    }

    fun flyToCoordinates(mapView: View, geoCoordinates: GeoCoordinates, distance: Double = 0.0) {
        val geoCoordinatesUpdate = GeoCoordinatesUpdate(geoCoordinates)
        // Both animations last 300 ms with a bow factor of 1.0. A positive distance, say 500.0,
        // swaps in the second animation, which also sets a camera distance of 500.0; zero or a
        // negative value keeps the first.
        val animationDuration = 300L
        var animation: MapCameraAnimation =
            MapCameraAnimationFactory.flyTo(
                geoCoordinatesUpdate,
                1.0,
                Duration.ofMillis(animationDuration),
            )
        if (distance > 0) {
            animation = MapCameraAnimationFactory.flyTo(
                geoCoordinatesUpdate,
                MapMeasure(MapMeasure.Kind.DISTANCE, distance),
                1.0,
                Duration.ofMillis(animationDuration),
            )
        }
        val hereMapView = mapView as? MapView ?: return
        hereMapView.camera?.startAnimation(animation)
    }

    fun lookAtLocation(mapView: View, mapLocation: MapLocation?, distance: Double = 0.0) {
        // A null location ends the call with no camera change.
        val coordinates = mapLocation?.toGeoCoordinates() ?: return
        lookAtCoordinates(mapView, coordinates, distance)
    }

    fun lookAtCoordinates(mapView: View, geoCoordinates: GeoCoordinates, distance: Double = 0.0) {
        // A positive distance frames the point at that distance; zero or less looks at it with no
        // measure.
        if (distance > 0) {
            val measure = MapMeasure(
                MapMeasure.Kind.DISTANCE,
                distance,
            )
            val mapView = mapView as? MapView ?: return
            mapView.camera?.lookAt(geoCoordinates, measure)
        } else {
            val hereMapView = mapView as? MapView ?: return
            hereMapView.camera?.lookAt(geoCoordinates)
        }
    }

    fun lookAtRoute(mapView: View, route: Route) {
        val hereMapView = mapView as? MapView ?: return
        hereMapView.camera?.run {
            // The camera frames the route's bounding box with null bearing and tilt, then zooms by
            // 0.5 about the principal point.
            lookAt(route.boundingBox, GeoOrientationUpdate(null, null))
            zoomBy(0.5, principalPoint)
        }
    }

    fun lookAtLocations(mapView: View, mapLocations: List<MapLocation>) {
        val hereMapView = mapView as? MapView ?: return
        hereMapView.camera?.run {
            val coordinates = mapLocations.map { it.toGeoCoordinates() }
            // An empty list yields no box, and because run is inline, this return exits
            // lookAtLocations itself.
            val box = GeoBox.containing(coordinates) ?: return
            lookAt(box, GeoOrientationUpdate(null, null))
            zoomBy(0.5, principalPoint)
        }
    }

    fun destroyMapView(mapView: MapView?) {
        // The map is destroyed first and only then removed from its parent; a null view does
        // nothing.
        mapView?.onDestroy()
        val viewGroup = mapView?.parent as? ViewGroup
        viewGroup?.removeView(mapView)
    }

    fun addPinView(mapView: View, view: View, at: MapLocation): MapView.ViewPin? {
        // Returns null when mapView is not a MapView; the caller keeps the returned pin in order
        // to unpin it.
        return (mapView as? MapView)?.pinView(view, at.toGeoCoordinates())
    }
}

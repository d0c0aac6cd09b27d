/*
 * Keeps HERE SDK map objects for one MapView in step with navigation state: vehicle and status
 * markers, a rescue vehicle model, place and charging-station markers, route polylines with a
 * duration pin, and a selected location. Some show methods create a marker once and afterwards
 * only move it, while others clear their whole group and rebuild it. Created objects are held in
 * fields or lists so the clear methods can remove them and tap picking can classify them by
 * membership. Taps become MapObjectTapListener calls through pickMapItems, and pan ends are
 * debounced into camera target callbacks.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate.mapobjects

import android.os.Handler
import android.os.Looper
import com.here.sdk.core.Anchor2D
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.Metadata
import com.here.sdk.core.Point2D
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.gestures.GestureState
import com.here.sdk.gestures.PanListener
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapMarker3D
import com.here.sdk.mapview.MapMarkerCluster
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScene
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.MapViewBase
import com.here.sdk.mapview.PickMapItemsResult
import com.here.sdk.routing.Route
import com.here.sdk.routing.Section
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.extensions.addMapMarker
import com.selnozo.companion.map.extensions.addMapMarker3D
import com.selnozo.companion.map.extensions.addMapPolyline
import com.selnozo.companion.map.extensions.applyPrimaryStyle
import com.selnozo.companion.map.extensions.applySecondaryStyle
import com.selnozo.companion.map.extensions.removeMapMarker
import com.selnozo.companion.map.extensions.removeMapMarker3D
import com.selnozo.companion.map.extensions.removeMapPolyline
import com.selnozo.companion.map.extensions.updateFromMapLocation
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus
import timber.log.Timber

class MapViewObjectsManager(mapView: MapView?) {
  private var mapView = mapView
  private var mapScene: MapScene? = mapView?.mapScene

  private var tapListener: MapObjectTapListener? = null

  private var lastStatusCode: Int? = null
  private var vehicleMarker3D: MapMarker3D? = null
  private var vehicleMarker: MapMarker? = null
  private var statusMarker: MapMarker? = null
  private var placeMarker: MapMarker? = null
  private var rescueMarker3D: MapMarker3D? = null
  private var selectedMarker: MapMarker? = null
  private var selectedPin: MapView.ViewPin? = null
  private var selectedPolyline: MapPolyline? = null
  private var durationPin: MapView.ViewPin? = null

  private var markerCluster: MapMarkerCluster? = null

  /**
   * A vertical anchor past 1.0 puts the anchor point below the image's bottom edge, so the status
   * image sits raised above the vehicle coordinate.
   */
  private val anchor = Anchor2D(0.5, 1.3)
  /**
   * onPickResult classifies a tapped item only by membership in these lists or equality with the
   * vehicle fields, so a marker drawn on the scene but missing from its list is reported as a
   * plain map tap.
   */
  private val placeMarkers = ArrayList<MapMarker>()
  private val otherStopMarkers = ArrayList<MapMarker>()
  private val routePolylines = ArrayList<MapPolyline>()
  private val chargingStationMarkers = ArrayList<MapMarker>()
  private val reservedList = ArrayList<Any>()
  private val markerIdSet = LinkedHashSet<Any>()

  /**
   * Held as a field so every pick reuses one callback instance that forwards results to
   * onPickResult.
   */
  private val pickCallback = MapViewBase.PickMapItemsCallback { result -> onPickResult(result) }

  /**
   * Replaces all route polylines and their charging-station markers, then reports route 0 as
   * tapped and selects it. Because clearRoutes also removes the other-stop markers, showOtherStops
   * must be called after this, not before.
   */
  fun showRoutes(routes: List<Route>) {
    clearRoutes()
    try {
      // Route i gets polyline metadata index i, which later comes back through onRouteTapped; the
      // duration is the route duration truncated to whole seconds.
      for ((index, route) in routes.withIndex()) {
        val duration = route.duration.seconds.toInt()
        addRoutePolyline(index, duration, route.geometry)
        addChargingStationMarkers(route.sections)
      }
    } catch (e: InstantiationErrorException) {
      Timber.e(e)
    }
    // With an empty list, index 0 is still reported, and selectPolyline receives null, so only a
    // warning is logged and no duration pin appears.
    tapListener?.onRouteTapped(0)
    val polyline = routePolylines.firstOrNull()
    selectPolyline(polyline)
  }

  /**
   * Rebuilds the other-stop pins from scratch; each carries the place id and category name in its
   * metadata when present.
   */
  fun showOtherStops(places: List<MapLocation>) {
    clearOtherStopMarkers()
    places.forEach { place ->
      val metadata = Metadata().also {
        place.id?.let { id -> it.setString(MAP_OBJECT_ID, id) }
        place.category?.let { c -> it.setString(MAP_OBJECT_CATEGORY, c.name) }
      }
      // These markers belong to no list checked in onPickResult, so a tap on one falls through to
      // the polyline check and then to onMapTapped.
      MapUtils.createMapMarker(mapView?.context, place, R.drawable.ic_pin_other_stop)?.let { marker ->
        marker.metadata = metadata
        marker.addMapMarker(mapScene)
        otherStopMarkers.add(marker)
      }
    }
  }

  private fun clearOtherStopMarkers() {
    otherStopMarkers.forEach { it.removeMapMarker(mapScene) }
    otherStopMarkers.clear()
  }

  fun showPlaces(places: List<MapLocation>) {
    clearPlaceMarkers()
    Timber.d("places: $places")
    for (place in places) {
      // createPlaceMarker returns null for a place without iconMapResId, so such places are
      // silently left off the map.
      createPlaceMarker(place)?.let { marker ->
        mapView?.mapScene?.addMapMarker(marker)
        placeMarkers.add(marker)
      }
    }
  }

  /**
   * The 3D model is built and scaled only on the first call; later calls only move it, so a new
   * geometryFile or textureFile passed here is ignored until updateRescueVehicleModel rebuilds the
   * marker.
   */
  fun showRescueVehicle(mLocation: MapLocation) {
    if (rescueMarker3D == null) {
      rescueMarker3D = MapUtils.createMapMarker3D(
        mapView?.context,
        mLocation,
        mLocation.geometryFile, mLocation.textureFile
      )
      rescueMarker3D?.let {
        it.setScale(40.0)
        it.addMapMarker3D(mapScene)
      }
    }
    rescueMarker3D?.updateFromMapLocation(mLocation)
  }

  /**
   * Swaps the model while keeping the current position and bearing, by removing the marker and
   * recreating it from a MapLocation copied off the old one. Does nothing when no rescue vehicle
   * is shown.
   */
  fun updateRescueVehicleModel(geometryFile: String, textureFile: String) {
    val current = rescueMarker3D ?: return
    val mLocation = MapLocation(
      latitude = current.coordinates.latitude,
      longitude = current.coordinates.longitude,
      bearingInDegrees = current.bearing,
      geometryFile = geometryFile,
      textureFile = textureFile
    )
    clearRescueMarker3D()
    showRescueVehicle(mLocation)
  }

  /**
   * Created once; a later call with a different iconMapResId only moves the existing marker and
   * keeps the first icon.
   */
  fun showPlaceMarker(mapLocation: MapLocation) {
    if (placeMarker == null) {
      placeMarker = MapUtils.createMapMarker(mapView?.context, mapLocation, mapLocation.iconMapResId)
      placeMarker?.let { it.addMapMarker(mapScene) }
    }
    placeMarker?.updateFromMapLocation(mapLocation)
  }

  fun showSelectedMarker(mapLocation: MapLocation?, markerRes: Int = R.drawable.ic_map_selected_location) {
    Timber.tag("Navigation").d("#updateSelectedMapMarker: $mapLocation")
    clearSelectedMarker()
    // Unlike the other single markers, this one is rebuilt on every call, and drawOrder 1 lifts it
    // above markers left at the default order.
    selectedMarker = MapUtils.createMapMarker(mapView?.context, mapLocation, markerRes)
    selectedMarker?.drawOrder = 1
    selectedMarker?.let { it.addMapMarker(mapScene) }
    selectedMarker?.updateFromMapLocation(mapLocation)
  }

  /**
   * Maintains three objects for the vehicle: a 2D icon marker and a 3D model, each created once
   * and then moved, plus a status marker whose image depends on status.iconRes.
   */
  fun showVehicle(mLocation: MapLocation?, status: MapVehicleStatus) {
    if (vehicleMarker == null) {
      vehicleMarker = MapUtils.createMapMarker(mapView?.context, mLocation, mLocation?.iconMapResId)
      vehicleMarker?.let { it.addMapMarker(mapScene) }
    }
    vehicleMarker?.updateFromMapLocation(mLocation)

    if (vehicleMarker3D == null) {
      vehicleMarker3D = MapUtils.createMapMarker3D(
        mapView?.context, mLocation,
        mLocation?.geometryFile, mLocation?.textureFile)
      vehicleMarker3D?.let {
        it.setScale(40.0)
        it.addMapMarker3D(mapScene)
      }
    }
    vehicleMarker3D?.updateFromMapLocation(mLocation)

    val statusCode = status.iconRes
    // The status image is rebuilt only when iconRes changes. For example, calls with icon A, A,
    // then B build an image on the first and third call only, while every call still moves the
    // markers.
    if (lastStatusCode == null || lastStatusCode != statusCode) {
      lastStatusCode = statusCode
      val mapImage = MapUtils.createMapImage(mapView?.context, lastStatusCode)
      if (statusMarker == null) {
        statusMarker = MapUtils.createMarkerWithImage(mLocation, mapImage, anchor)
        statusMarker?.let { it.addMapMarker(mapScene) }
      } else {
        // A null image never replaces an existing one, and an equal image is not reassigned.
        if (mapImage != null && statusMarker?.image != mapImage) {
          statusMarker?.image = mapImage
        }
      }
    }
    statusMarker?.updateFromMapLocation(mLocation)

  }

  /**
   * Removes everything except the vehicle markers; other stops go too, through clearRoutes.
   */
  fun clearTransient() {
    clearPlaceMarker()
    clearRescueMarker3D()
    clearSelectedMarker()
    clearPlaceMarkers()
    clearRoutes()
  }

  /**
   * Removals run before mapScene is set to null because each remove call is given mapScene.
   */
  fun destroy() {
    clearVehicle()
    clearPlaceMarker()
    clearRescueMarker3D()
    clearSelectedMarker()
    clearPlaceMarkers()
    clearRoutes()
    tapListener = null
    mapScene = null
    mapView = null
  }

  fun clearPlaceMarkers() {
    placeMarkers.forEach { marker -> marker.removeMapMarker(mapScene) }
    placeMarkers.clear()
    // Cluster markers are emptied together with the place list.
    markerCluster?.removeAllMapMarkers()
  }

  /**
   * Removes everything tied to the current routes: charging-station markers, the duration pin,
   * other-stop markers and polylines.
   */
  fun clearRoutes() {
    chargingStationMarkers.forEach { marker -> marker.removeMapMarker(mapScene) }
    chargingStationMarkers.clear()
    markerIdSet.clear()

    clearDurationPin()
    clearOtherStopMarkers()

    routePolylines.forEach { polyline -> polyline.removeMapPolyline(mapScene) }
    routePolylines.clear()

    // Reset so the next selectPolyline does not restyle a polyline that is no longer on the map.
    selectedPolyline = null
  }

  fun clearSelectedMarker() {
    selectedMarker?.let { it.removeMapMarker(mapScene) }
    selectedMarker = null
    selectedPin?.unpin()
    selectedPin = null
  }

  fun clearVehicle() {
    vehicleMarker?.let { it.removeMapMarker(mapScene) }
    vehicleMarker = null
    vehicleMarker3D?.let { it.removeMapMarker3D(mapScene) }
    vehicleMarker3D = null
    clearStatusMarker()
  }

  fun clearExceptVehicle() {
    clearSelectedMarker()
    clearPlaceMarkers()
    clearRoutes()
  }

  /**
   * Clears the vehicle, place, selected and route markers; the rescue vehicle, MapView and listeners stay.
   */
  fun clearAllMarkers() {
    clearVehicle()
    clearPlaceMarker()
    clearSelectedMarker()
    clearPlaceMarkers()
    clearRoutes()
  }

  private fun clearPlaceMarker() {
    placeMarker?.let { it.removeMapMarker(mapScene) }
    placeMarker = null
  }

  private fun clearRescueMarker3D() {
    rescueMarker3D?.let { it.removeMapMarker3D(mapScene) }
    rescueMarker3D = null
  }

  private fun clearStatusMarker() {
    statusMarker?.let { it.removeMapMarker(mapScene) }
    statusMarker = null
    // Reset so the next showVehicle treats the status as changed and builds a fresh status marker.
    lastStatusCode = null
  }

  fun setTapListener(objectTapListener: MapObjectTapListener) {
    this.tapListener = objectTapListener
    // Replaces any tap listener already set on the gestures; each tap picks items around the
    // tapped screen point.
    mapView?.gestures?.setTapListener(TapListener { origin -> pickMapItemsAt(origin) })
  }

  private fun pickMapItemsAt(center: Point2D) {
    mapView?.pickMapItems(center, 8.0, pickCallback)
  }

  /**
   * Picks are checked in a fixed priority: vehicle or status marker, place markers,
   * charging-station markers, then route polylines, and only when none matched, onMapTapped. The
   * returns inside forEach are non-local and end this whole method, so only the first matching
   * item is ever reported.
   */
  private fun onPickResult(result: PickMapItemsResult?) {
    result?.markers?.forEach { tappedMarker ->
      if (tappedMarker == vehicleMarker || tappedMarker == statusMarker) {
        tapListener?.onVehicleTapped()
        return
      }
      if (tappedMarker in placeMarkers) {
        val placeId = tappedMarker.metadata?.getString(MAP_OBJECT_ID)
        if (placeId != null) {
          tapListener?.onPlaceTapped(placeId)
        }
        // A place marker without an id still consumes the tap, so onMapTapped is not called.
        return
      }
      if (tappedMarker in chargingStationMarkers) {
        val category = tappedMarker.metadata?.getString(MAP_OBJECT_CATEGORY)
          ?.let { MapLocationCategory.valueOf(it) }
        val placeId = tappedMarker.metadata?.getString(MAP_OBJECT_ID)
        val mLocation = MapLocation(
          id = placeId,
          latitude = tappedMarker.coordinates.latitude,
          longitude = tappedMarker.coordinates.longitude,
          category = category
        )
        // This index is the section's position within its route, not the route's index; markers
        // from different routes can share one.
        val index = tappedMarker.metadata?.getInteger(MAP_OBJECT_INDEX)
        if (index != null) {
          tapListener?.onStopoverTapped(index, mLocation)
        }
        return
      }
    }
    result?.polylines?.forEach { tappedPolyline ->
      if (tappedPolyline in routePolylines) {
        val index = tappedPolyline.metadata?.getInteger(MAP_OBJECT_INDEX)
        if (index != null) {
          tapListener?.onRouteTapped(index)
          // Notifies first, then restyles the tapped polyline and moves the duration pin onto it.
          selectPolyline(tappedPolyline)
        }
        return
      }
    }
    tapListener?.onMapTapped()
  }

  private fun emitCameraTarget(callback: (GeoCoordinates) -> Unit) {
    mapView?.camera?.state?.targetCoordinates?.let { callback(it) }
  }

  fun setPanCallback(callback: (GeoCoordinates) -> Unit) {
    // The debounce handler runs on the calling thread's looper; the !! throws if that thread has
    // none.
    val handler = Handler(Looper.myLooper()!!)
    val debounceRunnable = Runnable { emitCameraTarget(callback) }

    mapView?.gestures?.setPanListener(PanListener { state, origin, translation, velocity ->
      onPanGesture(handler, debounceRunnable, state, origin, translation, velocity)
    })
  }

  private fun onPanGesture(
    handler: Handler,
    debounceRunnable: Runnable,
    state: GestureState,
    _from: Point2D,
    _to: Point2D,
    _velocity: Double
  ) {
    // Each pan end cancels any pending emission and schedules a new one, so the callback fires
    // once, 2 s after the last pan ends, with the camera target read at that moment.
    if (state == GestureState.END) {
      handler.removeCallbacks(debounceRunnable)
      handler.postDelayed(debounceRunnable, 2_000)
    }
  }

  private fun selectPolyline(polyline: MapPolyline?) {
    // update style
    selectedPolyline?.applyPrimaryStyle()
    // The previously selected polyline returns to primary style and the new one takes secondary
    // style, so secondary marks the selection.
    polyline?.applySecondaryStyle()
    selectedPolyline = polyline // select new polyline
    // update duration pin position
    showDurationPin(polyline)
  }

  private fun showDurationPin(polyline: MapPolyline?) {
    if (polyline == null) {
      Timber.w("MapDEBUG cannot showDurationPinView because polyline is null")
      return
    }
    clearDurationPin()
    // Polylines built in addRoutePolyline always carry this duration, so the early return only
    // covers polylines made elsewhere.
    val durationInSeconds = polyline.metadata?.getInteger(MAP_OBJECT_POLYLINE_DURATION) ?: run {
      Timber.w("MapDEBUG cannot showDurationPinView durationInSeconds is null")
      return
    }
    val mapView = mapView ?: return
    val midCoordinate =
      polyline.geometry.vertices[polyline.geometry.vertices.size / 2]
    val duration = MapUtils.formatDuration(mapView.context, durationInSeconds.toLong())
    val pinView = MapUtils.createRouteDurationView(mapView.context, duration)
    durationPin = mapView.pinView(pinView, midCoordinate)
  }

  private fun clearDurationPin() {
    durationPin?.unpin()
    durationPin = null
  }

  private fun addRoutePolyline(index: Int, durationInSeconds: Int, geoPolyline: GeoPolyline) {
    val mapPolyline = MapUtils.createMapPolyline(geoPolyline)
    val metadata = Metadata().also {
      it.setInteger(MAP_OBJECT_INDEX, index)
      it.setInteger(MAP_OBJECT_POLYLINE_DURATION, durationInSeconds)
    }
    mapPolyline.metadata = metadata
    // Added to the list before the scene so tap picking and clearRoutes can find it.
    routePolylines.add(mapPolyline)
    mapPolyline.addMapPolyline(mapScene)
  }

  private fun addChargingStationMarkers(sections: List<Section>) {
    for ((index, section) in sections.withIndex()) {
      // Only sections whose departure place has a charging station get a marker; the section index
      // is kept for onStopoverTapped.
      val chargingStation = section.departurePlace.chargingStation ?: continue
      val coordinates = section.departurePlace.mapMatchedCoordinates
      val mapLocation = MapLocation.createMapLocation(chargingStation, coordinates)
      val marker = createPlaceMarker(mapLocation) ?: continue
      mapView?.mapScene?.addMapMarker(marker)
      // The metadata already exists here because createPlaceMarker always attaches it, so the
      // index lands next to the id and category.
      marker.metadata?.setInteger(MAP_OBJECT_INDEX, index)
      chargingStationMarkers.add(marker)
    }
  }

  /**
   * Returns null when the place has no icon; otherwise the marker carries the place id and
   * category name when they are set.
   */
  private fun createPlaceMarker(place: MapLocation): MapMarker? {
    val iconRes = place.iconMapResId ?: return null
    val metadata = Metadata().also {
      place.id?.let { id -> it.setString(MAP_OBJECT_ID, id) }
      place.category?.let { c -> it.setString(MAP_OBJECT_CATEGORY, c.name) }
    }
    return MapUtils.createMapMarker(mapView?.context, place, iconRes)?.apply {
      setMetadata(metadata)
    }
  }

  /**
   * Metadata keys shared by the writers and readers in this class; a key written under one name
   * must be read under the same one.
   */
  companion object {
    private const val MAP_OBJECT_ID = "MAP_OBJECT_ID"
    private const val MAP_OBJECT_CATEGORY = "MAP_OBJECT_CATEGORY"
    private const val MAP_OBJECT_INDEX = "MAP_OBJECT_INDEX"
    private const val MAP_OBJECT_POLYLINE_DURATION = "MAP_OBJECT_POLYLINE_DURATION"
  }
}

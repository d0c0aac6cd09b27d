/*
 * Shows a map screen that follows the user's device and a vehicle, with its behaviour chosen by
 * the kind of TrackingData passed in the arguments. onContentViewCreated reads the arguments,
 * wires the views and observers, picks the RSA, eCall or theft mode, and then creates the map and
 * requests a scene. Only a successful scene load hands the tracking data to the view model, which
 * then sends locations, RSA state, route messages and routes back through LiveData. Map objects
 * are nullable fields that are created on their first update, moved on later updates and dropped
 * in onDestroyView. The fragment forwards its own lifecycle callbacks to the MapView, and it
 * starts HEREManager in onCreate and stops it in onDestroy.
 */
package com.selnozo.companion.map.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapMarker3D
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.routing.Route
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setPaddingTop
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.BsRescueDetailLayoutInternalBinding
import com.selnozo.companion.map.databinding.FragmentTrackingBinding
import com.selnozo.companion.map.extensions.addMapMarker
import com.selnozo.companion.map.extensions.addMapMarker3D
import com.selnozo.companion.map.extensions.addMapPolyline
import com.selnozo.companion.map.extensions.applySecondaryStyle
import com.selnozo.companion.map.extensions.removeMapMarker
import com.selnozo.companion.map.extensions.removeMapMarker3D
import com.selnozo.companion.map.extensions.removeMapPolyline
import com.selnozo.companion.map.extensions.updateFromMapLocation
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.tracking.model.TrackingData
import com.selnozo.companion.map.tracking.model.TrackingECallInfo
import com.selnozo.companion.map.tracking.model.TrackingRSAInfo
import com.selnozo.companion.map.tracking.model.TrackingTheftAlert
import com.selnozo.companion.map.uiPrototype.MenuMap
import com.selnozo.companion.map.wrapper.mapview.HereMapViewManager
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TrackingFragment :
    Hilt_TrackingFragment<FragmentTrackingBinding>(FragmentTrackingBinding::inflate) {

    companion object {
        /**
         * The data is stored under the "trackingData" key that readArguments reads back. A null
         * argument is allowed: no mode is set up, but the map still loads and updateTrackingData
         * receives null.
         */
        fun newInstance(trackingData: TrackingData?): TrackingFragment {
            return TrackingFragment().apply {
                arguments = bundleOf(
                    "trackingData" to trackingData
                )
            }
        }
    }

    private val viewModelLazy: TrackingViewModel by viewModels()
    private var trackingData: TrackingData? = null
    private var routePolyline: MapPolyline? = null
    private var routeDurationPin: MapView.ViewPin? = null

    private val hereMapViewManager = HereMapViewManager()

    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider

    /**
     * Set by locateDevice when no last location is known yet. The next onLocationChanged clears it
     * and flies the camera to that location.
     */
    private var pendingCenter: Boolean = false

    @Inject
    lateinit var hereManager: HEREManager

    private var personMarker: MapMarker? = null
    private var vehicleMarker: MapMarker? = null
    private var deviceMarker3D: MapMarker3D? = null
    private var vehicleMarker3D: MapMarker3D? = null
    private var routeDurationText: TextView? = null
    /**
     * Bound in onCreateView from the included bottom-sheet layout. If that view is missing it
     * stays null, and every bottom-sheet update is skipped through the safe calls.
     */
    private var bottomSheetBinding: BsRescueDetailLayoutInternalBinding? = null
    private fun loadTrackingData() {
        viewModelLazy.updateTrackingData(trackingData)
    }

    private fun readArguments() {
        trackingData = arguments?.getParcelable("trackingData")
    }

    private fun observeViewModel() {
        viewModelLazy.apply {
            locationLiveData.observe(
                viewLifecycleOwner,
                ::centerMap
            )
            // Feeds the device 3D marker and ignores null values. onLocateVehicleClicked reads the
            // same LiveData's current value.
            trackedLocationData.observe(viewLifecycleOwner) { it?.let(::updateDeviceMarker) }
        }
    }

    private fun centerMap(pLocation: MapLocation) {
        hereMapViewManager.lookAtLocation(viewBinding.mapView, pLocation, 10000.0)
    }

    private fun updateDeviceMarker(pLocation: MapLocation) {
        // The marker is created once and then reused. If createMapMarker3D returns null, nothing
        // is added and the next update tries to create it again.
        if (deviceMarker3D == null) {
            deviceMarker3D =
                MapUtils.createMapMarker3D(
                    requireContext(),
                    pLocation,
                    pLocation.geometryFile,
                    pLocation.textureFile
                )?.apply {
                    setScale(40.0)
                }
            deviceMarker3D?.addMapMarker3D(viewBinding.mapView.mapScene)
        }

        deviceMarker3D?.updateFromMapLocation(pLocation)
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        viewBinding.mapView.apply {
            // The MapView receives the saved state and the ready listener before its scene is
            // requested.
            onCreate(savedInstanceState)
            setOnReadyListener(::onMapReady)
            mapScene.loadScene(MapScheme.NORMAL_DAY, ::onSceneLoaded)
        }
    }

    private fun onMapReady() {
        Timber.d("MapDEBUG mapView is ready!")
    }

    private fun onSceneLoaded(mapError: MapError?) {
        // A failed scene load returns before loadTrackingData, so the view model never gets the
        // tracking data from this screen.
        if (mapError != null) {
            Timber.e("MapDEBUG load scene is ERROR `%s`", mapError.name)
            return
        }
        Timber.d("MapDEBUG load scene is SUCCESS!")
        loadTrackingData()
    }

    private fun setupTrackingMode() {
        // trackingData is a mutable property, so Kotlin cannot smart-cast it inside the branch,
        // and the RSA case casts it explicitly.
        when (trackingData) {
            is TrackingRSAInfo -> {
                setupRsaMode(trackingData as TrackingRSAInfo)
                // Only RSA mode subscribes to the rescue streams. The other modes rely only on the
                // device observers set up in observeViewModel.
                observeRsaData()
            }

            is TrackingECallInfo -> {
                setupEcallMode()
            }

            is TrackingTheftAlert -> {
                setupTheftMode()
            }

            else -> {
            }
        }
    }

    private fun observeRsaData() {
        // RSA state drives the bottom sheet and the truck texture. Truck location moves the 3D
        // vehicle, and the confirmed location moves the 2D marker and the camera. Messages set the
        // sheet title, and routes draw the polyline and its duration pin.
        viewModelLazy.rsaStateData.observeNonNullOnce(
            this,
            ::updateRsaState
        )

        viewModelLazy.truckLocationLiveData.observeNonNullOnce(
            this,
            ::handleVehicleLocation
        )

        viewModelLazy.confirmedLocationData.observeNonNullOnce(
            this,
            ::updateVehicleMarker
        )

        viewModelLazy.messageData.observeNonNullOnce(
            this,
            ::updateRouteInfo
        )

        viewModelLazy.routeResultData.observeNonNullOnce(
            this,
            ::updateRoute
        )
    }

    /**
     * Each removed map object is also set to null so a later update creates a new one. RSA_TOWING
     * keeps only the device menu entry and removes the device 3D marker, the 2D vehicle marker and
     * the route, which leaves the towing truck model. Any other state hides the sheet and removes
     * the vehicle marker and route but keeps the device marker.
     */
    private fun updateRsaState(rsaState: RsaState) {
        viewBinding.apply {
            when (rsaState) {
                RsaState.RSA_CONFIRMED -> {
                    flyMenu.anchorTo(bsTrackingRescueDetailLayout)
                    bsTrackingRescueDetailLayout.show()
                    // updateVehicleTexture does nothing until a truck 3D marker exists.
                    updateVehicleTexture("truck_texture.png")
                }

                RsaState.RSA_TOWING -> {
                    flyMenu.setMenuMaps(arrayListOf(MenuMap.DeviceLocation))
                    flyMenu.anchorTo(bsTrackingRescueDetailLayout)
                    bsTrackingRescueDetailLayout.show()
                    updateVehicleTexture("trucking_texture.png")
                    deviceMarker3D?.removeMapMarker3D(mapView.mapScene)
                    deviceMarker3D = null
                    vehicleMarker?.removeMapMarker(mapView.mapScene)
                    vehicleMarker = null
                    routePolyline?.removeMapPolyline(mapView.mapScene)
                    routePolyline = null
                    routeDurationPin?.unpin()
                    routeDurationPin = null
                }

                else -> {
                    flyMenu.anchorBottomEnd()
                    bsTrackingRescueDetailLayout.gone()
                    updateVehicleTexture("truck_texture.png")
                    vehicleMarker?.removeMapMarker(mapView.mapScene)
                    vehicleMarker = null
                    routePolyline?.removeMapPolyline(mapView.mapScene)
                    routePolyline = null
                    routeDurationPin?.unpin()
                    routeDurationPin = null
                }
            }
        }
    }

    private fun handleVehicleLocation(resLocation: MapLocation) {
        updateVehicleMarker3D(resLocation)
    }

    private fun updateVehicleMarker(pLocation: MapLocation) {
        // Same lazy pattern as the 3D markers. Every confirmed location also recentres the camera
        // on the vehicle.
        if (vehicleMarker == null) {
            vehicleMarker =
                MapUtils.createMapMarker(requireContext(), pLocation, pLocation.iconMapResId)
            vehicleMarker?.addMapMarker(viewBinding.mapView.mapScene)
        }
        vehicleMarker?.updateFromMapLocation(pLocation)

        hereMapViewManager.lookAtLocation(viewBinding.mapView, pLocation, 10000.0)
    }

    private fun updateRouteInfo(routeMessage: Triple<Int?, Int?, Route?>) {
        // The Triple holds an optional title resource, an optional description resource and an
        // optional route.
        val (titleRes, desRes, routeDetail) = routeMessage
        bottomSheetBinding?.apply {
            // An explicit title resource wins. Otherwise the route is formatted into the
            // time_leave string from its duration in seconds and its length in metres; for
            // example, 600 s and 5000 m go through formatDuration(600) and formatDistance(5000).
            // Without either, the unknown-value string is shown.
            titleRes?.let {
                this.title.text = getString(it)
            } ?: routeDetail?.let {
                this.title.text = String.format(
                    getString(R.string.CA50202_time_leave),
                    MapUtils.formatDuration(requireContext(), it.duration.seconds),
                    TextUtils.formatDistance(requireContext(), it.lengthInMeters)
                )
            } ?: run {
                this.title.text = getString(R.string.common_unknown_value_km)
            }

            // The description changes only when a resource is given; otherwise the previous text
            // stays.
            desRes?.let {
                this.lbDes.text = getString(it)
            }
        }
    }

    private fun updateRoute(routeData: Pair<Route, Boolean>) {
        val (route, isInitial) = routeData

        val durationText = MapUtils.formatDuration(requireContext(), route.duration.seconds)
        val geometry = route.geometry
        // The pin sits on the middle vertex of the route geometry. With 7 vertices it uses index
        // 3, and with 2 vertices index 1.
        val middleIndex = route.geometry.vertices.size / 2
        val middleCoordinate = route.geometry.vertices[middleIndex]

        // The first route creates the polyline, the duration view and its pin. Later routes reuse
        // them, and only their geometry, position and text are updated below.
        if (routePolyline == null) {
            routePolyline = MapUtils.createMapPolyline(geometry)?.apply {
                addMapPolyline(viewBinding.mapView.mapScene)
                applySecondaryStyle()
            }

            val container = MapUtils.createRouteDurationView(viewBinding.mapView.context, durationText)
            routeDurationText = container.findViewById(R.id.tv_route_duration)
            routeDurationPin = viewBinding.mapView.pinView(container, middleCoordinate)
        }

        routePolyline?.setGeometry(geometry)
        routeDurationPin?.setGeoCoordinates(middleCoordinate)
        routeDurationText?.text = durationText

        // Only the first route frames the camera, so later route refreshes leave the user's view
        // where it is.
        if (isInitial) {
            hereMapViewManager.lookAtRoute(viewBinding.mapView, route)
        }

    }

    private fun setupViews() {
        viewBinding.apply {
            applyLayoutDecorations(root)
            // The banner is padded by the status bar height so its content sits below the status
            // bar.
            internetBanner.setPaddingTop(
                requireContext().getStatusBarHeight()
            )
            backIcon.setOnClickListener(::onBackClicked)
            flyMenu.apply {
                // The binding from the outer apply is the extension receiver, and this@apply here
                // is flyMenu, passed as the view argument.
                setOnClickLocateDeviceButtonListener { locateDevice(this@apply) }
                setOnClickLocateVehicleButtonListener(::onLocateVehicleClicked)
            }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun FragmentTrackingBinding.locateDevice(view: View?) {
        // Inside the permission callback, a known last location flies the camera there at once.
        // Otherwise pendingCenter defers the move to onLocationChanged.
        requestLocationPermission {
            lastLocation?.let {
                hereMapViewManager.flyToCoordinates(this.mapView, it.coordinates, 0.0)
            } ?: run {
                // Centre on the device once its first location arrives
                pendingCenter = true
            }
        }
    }

    private fun onLocateVehicleClicked(view: View?) {
        // Nothing happens until the tracked location has a value.
        viewModelLazy.trackedLocationData.value?.let {
            hereMapViewManager.flyToLocationAtDistance(
                viewBinding.mapView,
                it,
                10000.0
            )
        }
    }

    private fun setupEcallMode() {
        viewBinding.apply {
            flyMenu.setMenuMaps(arrayListOf(MenuMap.DeviceLocation, MenuMap.VehicleLocation))
            ivCenterRescue.gone()
        }
    }

    /**
     * Both click handlers dial the text currently shown in the sheet, so they use the driver phone
     * and hotline written here.
     */
    private fun setupRsaMode(trackingData: TrackingRSAInfo) {
        viewBinding.apply {
            flyMenu.setMenuMaps(arrayListOf(MenuMap.DeviceLocation, MenuMap.VehicleLocation))
            ivCenterRescue.setOnClickListener(::onCenterRescueClicked)
        }
        bottomSheetBinding?.apply {
            bsRescueDetailVehiclePhoneNumber.setDebouncedClickListener(::copyPhoneNumber)
            bsRescueDetailVehicleCenterHotline.setDebouncedClickListener(::copyHotline)
            this.licencePlateNumber.text = trackingData.licensePlate
            this.vrPhoneNumberContent.text = trackingData.driverPhone
            hotlineContent.text = trackingData.centerHotline
        }
    }

    /**
     * Flies to the latest truck location and does nothing before the first one arrives.
     */
    private fun onCenterRescueClicked(view: View?) {
        viewModelLazy.truckLocationLiveData.value?.let {
            hereMapViewManager.flyToLocationAtDistance(
                viewBinding.mapView,
                it,
                10000.0
            )
        }
    }

    private fun copyPhoneNumber(view: View) {
        context?.dialPhone(bottomSheetBinding?.vrPhoneNumberContent?.text.toString())
    }

    private fun copyHotline(view: View) {
        context?.dialPhone(bottomSheetBinding?.hotlineContent?.text.toString())
    }

    private fun setupTheftMode() {
        viewBinding.apply {
            flyMenu.setMenuMaps(arrayListOf(MenuMap.DeviceLocation, MenuMap.VehicleLocation))
            ivCenterRescue.gone()
        }
    }

    /**
     * The marker is rebuilt at its current coordinates and bearing with the new texture and a
     * fixed model file. Before any truck location exists this returns at once, and the next truck
     * location's own texture is used.
     */
    private fun updateVehicleTexture(textureFile: String?) {
        val currentMarker = vehicleMarker3D ?: return

        val resLocation = MapLocation(
            latitude = currentMarker.coordinates.latitude,
            longitude = currentMarker.coordinates.longitude,
            bearingInDegrees = currentMarker.bearing,
            geometryFile = "car_object.obj",
            textureFile = textureFile
        )

        // The old marker is removed and the field set to null, so updateVehicleMarker3D takes its
        // create branch.
        vehicleMarker3D?.removeMapMarker3D(viewBinding.mapView.mapScene)
        vehicleMarker3D = null

        updateVehicleMarker3D(resLocation)
    }

    private fun updateVehicleMarker3D(resLocation: MapLocation) {
        if (vehicleMarker3D == null) {
            vehicleMarker3D =
                MapUtils.createMapMarker3D(
                    requireContext(),
                    resLocation,
                    resLocation.geometryFile,
                    resLocation.textureFile
                )?.apply {
                    setScale(40.0)
                }
            vehicleMarker3D?.addMapMarker3D(viewBinding.mapView.mapScene)
        }

        vehicleMarker3D?.updateFromMapLocation(resLocation)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy
    }

    override fun getPositioningProvider(): HEREPositioningProvider {
        return herePositioningProvider
    }

    /**
     * The first location creates the person marker, and later ones only move it. If creation
     * returns null, the next location tries again.
     */
    override fun onLocationChanged(mapLocation: MapLocation) {
        personMarker.let { marker ->
            if (marker == null) {
                personMarker = MapUtils.createMapMarker(
                    requireContext(),
                    mapLocation,
                    R.drawable.ic_map_person
                )?.also {
                    it.addMapMarker(viewBinding.mapView.mapScene)
                }
            } else {
                marker.coordinates = mapLocation.coordinates
            }
            // A pending centre request is used once and then cleared, so only the first location
            // after the request moves the camera.
            if (pendingCenter) {
                pendingCenter = false
                hereMapViewManager.flyToLocationAtDistance(
                    viewBinding.mapView,
                    mapLocation,
                    10000.0
                )
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // HEREManager follows the fragment lifecycle, not the view lifecycle, so it keeps running
        // across view recreation.
        hereManager.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val resView = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the root in super.onCreateView, so the bottom sheet can only be
        // bound after that call.
        resView?.findViewById<ViewGroup>(R.id.bs_tracking_layout)?.let {
            bottomSheetBinding = BsRescueDetailLayoutInternalBinding.bind(it)
        }
        return resView
    }

    override fun onDestroy() {
        super.onDestroy()
        hereManager.stop()
    }

    override fun onDestroyView() {
        // The fields are cleared after the map is destroyed, so a recreated view builds new
        // markers, polyline and pin on its new map instead of reusing objects from the destroyed
        // one.
        hereMapViewManager.destroyMapView(viewBinding.mapView)
        personMarker = null
        vehicleMarker = null
        deviceMarker3D = null
        vehicleMarker3D = null
        routePolyline = null
        routeDurationPin = null
        routeDurationText = null
        super.onDestroyView()
    }

    /**
     * Hiding or showing a fragment does not call onPause or onResume, so the map is paused and
     * resumed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            viewBinding.mapView.onPause()
        } else {
            viewBinding.mapView.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the superclass pause, the reverse of the order in onResume.
        viewBinding.mapView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map writes its own state into the same bundle, which setupMap later passes to
        // mapView.onCreate.
        viewBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Arguments are read before the mode is chosen, and observers are attached before setupMap.
     * This ensures everything is in place when a successful scene load calls loadTrackingData.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        readArguments()
        setupViews()
        observeViewModel()
        setupTrackingMode()
        setupMap(savedInstanceState)
    }
}

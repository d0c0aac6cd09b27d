/*
 * Lets the user pick a service location on a HERE map and hands it back to the host activity. On
 * the first view creation it reads the payload from the host activity and asks the view model to
 * search around the payload center. An empty result opens a no-results dialog; otherwise the list
 * is sorted and turned into location/marker pairs, which are drawn and framed by the camera.
 * Tapping a marker, or a preset selection, highlights it and opens a bottom sheet whose confirm
 * action finishes the activity with that location. Device location updates move a person marker
 * and can re-run the search around the device once the locate button has been pressed.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.core.Point2D
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.MapViewBase
import com.here.sdk.mapview.PickMapItemsResult
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.main.ui.rsa.global.selectservicelocation.bottomsheet.ServiceInformationBottomSheetDialogFragment
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.R
import com.selnozo.companion.map.extensions.addMapMarker
import com.selnozo.companion.map.extensions.removeMapMarker
import com.selnozo.companion.map.extensions.updateFromMapLocation
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.search.SearchLocationViewModel
import com.selnozo.companion.map.uiPrototype.MenuMap
import com.selnozo.companion.map.wrapper.mapview.HereMapViewManager
import com.selnozo.companion.services.databinding.FragmentSelectServiceLocationBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SelectServiceLocationFragment : Hilt_SelectServiceLocationFragment<FragmentSelectServiceLocationBinding>(
    FragmentSelectServiceLocationBinding::inflate
) {

    /**
     * Set in setupMap and used by the lifecycle forwarders, which call it with ?. so they do
     * nothing while no map exists.
     */
    private var mapView: MapView? = null

    private val mapViewManager = HereMapViewManager()

    private val searchLocationViewModel: SearchLocationViewModel by viewModels()

    override fun getViewModel(): BaseViewModel? = searchLocationViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()

    private val selectServiceLocationViewModel: SelectServiceLocationViewModel by viewModels()

    private var serviceInfoSheet: ServiceInformationBottomSheetDialogFragment? = null

    private var selectedMarker: MapMarker? = null

    private var selectedLocation: MapLocation? = null

    private var payload: SelectServiceLocationPayload? = null

    /**
     * Becomes true once markers are drawn, so a scene load that finishes later does not move the
     * camera back to the payload center.
     */
    private var mapLoaded = false

    private val pickCallback = MapViewBase.PickMapItemsCallback { onPickResult(it) }

    /**
     * Each picked marker is compared by equality with the markers in the view model's pairs. The
     * first one matching exactly one pair is selected and the method returns, so later picks are
     * ignored. A null result, or a null marker list, selects nothing.
     */
    private fun onPickResult(result: PickMapItemsResult?) {
        val markers = result?.markers ?: return
        markers.forEach { marker ->
            val list = selectServiceLocationViewModel.markers.value ?: return@forEach
            val matches = list.filter { item -> item.second == marker }
            if (matches.size == 1) {
                val loc = matches[0].first
                showSelectedLocation(loc)
                return
            }
        }
    }

    /**
     * An empty list opens a dialog: its positive button (Cancel) closes the host activity, and its
     * negative button opens the hotline options.
     */
    private fun onServiceListChanged(list: List<MapLocation>) {
        if (list.isEmpty()) {
            Timber.d("Not found list service in current range")
            OptionsDialogFragment.show(
                childFragmentManager,
                title = R.string.CA70420_no_service_centers,
                content = R.string.CA70420_no_centers_available,
                positiveText = R.string.common_btn_cancel,
                negativeText = R.string.common_call_selnozo,
                onPositiveClicked = {
                    finishHostActivity()
                },
                onNegativeClicked = {
                    callHotlines()
                }
            )
        } else {
            prepareShowListPlaceState(list)
        }
    }

    private fun finishHostActivity() {
        requireActivity().finish()
    }

    /**
     * The callback passed to openHotlines closes the host activity.
     */
    private fun callHotlines() {
        selectServiceLocationViewModel.getSelnoZoHotline().openHotlines(childFragmentManager, requireContext()) {
            finishHostActivity()
        }
    }

    /**
     * Adds every marker to the scene and collects its coordinates for framing the camera.
     */
    private fun onPairsChanged(pairs: List<Pair<MapLocation, MapMarker>>) {
        val mapView = viewBinding.mapView
        mapLoaded = true
        mapView.mapScene::removeMapMarker
        val geoList = ArrayList<GeoCoordinates>()
        pairs.forEach {
            val marker = it.second
            mapView.mapScene.addMapMarker(marker)
            geoList.add(marker.coordinates)
        }
        // One marker is centered directly. For several, the camera is fitted to the box containing
        // them, when one can be built. Both cases then zoom by 0.5 around the principal point.
        if (pairs.size == 1) {
            val camera = mapView.camera
            camera.lookAt(pairs[0].second.coordinates)
            camera.zoomBy(0.5, camera.principalPoint)
        } else GeoBox.containing(geoList)?.let { box ->
            val camera = mapView.camera
            camera.lookAt(box, GeoOrientationUpdate(null, null))
            camera.zoomBy(0.5, camera.principalPoint)
        }
        // A location preset from the payload, or picked earlier, is highlighted again over the new
        // markers.
        selectedLocation?.let { showSelectedLocation(it) }
    }

    private fun prepareShowListPlaceState(data: List<MapLocation>) {
        // available locations first
        val list = data.sortedBy { !it.isAvailable }
        selectServiceLocationViewModel.showMarkers(requireContext(), list)
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        val mapView = viewBinding.mapView
        // BUNDLE_ID must match the key used in onSaveInstanceState so the map state can be
        // restored.
        mapView.onCreate(savedInstanceState, BUNDLE_ID)
        mapView.gestures.setTapListener {
            onMapTapped(it)
        }
        mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) { error ->
            onSceneLoaded(mapView, error)
        }
        this.mapView = mapView
        val binding = viewBinding
        // The payload may still be null here if the host is not a SelectServiceLocationActivity,
        // so the title falls back to the choose-on-map string.
        if (payload == null) loadPayload()
        binding.tvTitle.setText(payload?.title ?: R.string.CA50404_choose_on_map)
        // prevent ui overlap status bar
        val header = binding.viewHeader
        // Uses the status bar height as the header's top padding while keeping its other paddings.
        val statusBarHeight = requireContext().getStatusBarHeight()
        header.run {
            setPaddingRelative(paddingStart, statusBarHeight, paddingEnd, paddingBottom)
        }
        binding.btnBack.expandTouchArea()
        binding.btnBack.setOnClickListener { onBackPressed() }

        // setup menu
        val menu = binding.flyRightMenu
        val menuMaps = arrayListOf<MenuMap>(MenuMap.DeviceLocation)
        menu.getMenuMapItems = { menuMaps }
        menu.setMenuMaps(menuMaps)
        menu.setOnClickLocateDeviceButtonListener {
            onLocateDeviceClicked(binding)
        }
    }

    /**
     * 0 until the locate button is first pressed, 1 while a device-centered search is pending, and
     * 2 once onLocationChanged has started that search.
     */
    private var locateClicks: Int = 0

    /**
     * Only the first click moves the counter from 0 to 1. The fly-to runs only after the
     * permission request's callback.
     */
    private fun onLocateDeviceClicked(binding: FragmentSelectServiceLocationBinding) {
        if (locateClicks == 0) {
            // the next location update reloads the services around the device
            locateClicks++
        }
        requestLocationPermission {
            locateDevice(binding)
        }
    }

    /**
     * Does nothing if no device location has been received yet; otherwise flies to it at a
     * distance of 10000.0.
     */
    private fun locateDevice(binding: FragmentSelectServiceLocationBinding) {
        lastLocation?.let { location ->
            mapViewManager.flyToCoordinates(
                binding.mapView,
                location.coordinates,
                distance = 10000.0
            )
        }
    }

    private fun onMapTapped(point: Point2D) {
        // Picks map items within a radius of 8.0 around the tapped screen point; the result goes
        // to onPickResult.
        mapView?.pickMapItems(point, 8.0, pickCallback)
    }

    /**
     * On success, the camera looks at the payload center at distance 10000.0 only if no markers
     * have been drawn yet. Load errors are only logged.
     */
    private fun onSceneLoaded(mapView: MapView, error: MapError?) {
        if (error == null) {
            if (!mapLoaded) {
                if (payload == null) loadPayload()
                mapViewManager.lookAtLocation(
                    mapView,
                    payload?.center,
                    distance = 10000.0
                )
            }
        } else {
            Timber.e("Load map failed: $error")
        }
    }

    private var devicePersonMarker: MapMarker? = null

    /**
     * Dismisses any open sheet first, so at most one is tracked. Confirming in the new sheet
     * returns this location.
     */
    private fun showServiceInfo(mapLocation: MapLocation) {
        serviceInfoSheet?.dismiss()
        serviceInfoSheet = ServiceInformationBottomSheetDialogFragment.show(
            childFragmentManager,
            mapLocation.title,
            mapLocation.address
        ) {
            returnSelectedLocation(mapLocation)
        }
    }

    /**
     * The result is delivered only when the host is a SelectServiceLocationActivity; with any
     * other host nothing happens.
     */
    private fun returnSelectedLocation(mapLocation: MapLocation) {
        val result = ResultSelectServiceLocation(mapLocation)
        Timber.d("SelectServiceLocationFragment response result %s", result.mapLocation)
        (requireActivity() as? SelectServiceLocationActivity)?.finishWithResult(result)
    }

    /**
     * Replaces the previous highlight marker with a new one using the selected-location icon. A
     * draw order of 1 is used for the highlight marker. If createMapMarker returns null, no
     * highlight is shown, but the info sheet still opens.
     */
    private fun showSelectedLocation(mapLocation: MapLocation) {
        selectedLocation = mapLocation
        val mapScene = viewBinding.mapView.mapScene
        selectedMarker?.let {
            it.removeMapMarker(mapScene)
        }
        selectedMarker = null
        selectedMarker = MapUtils.createMapMarker(
            requireContext(),
            mapLocation,
            drawableResId = R.drawable.ic_map_selected_location
        )?.also {
            it.drawOrder = 1
            it.addMapMarker(mapScene)
            it.updateFromMapLocation(mapLocation)
        }
        showServiceInfo(mapLocation)
    }

    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider

    /**
     * Leaves payload null when the fragment is hosted by another activity type.
     */
    private fun loadPayload() {
        payload = (activity as? SelectServiceLocationActivity)?.payload
    }

    /**
     * Called on every view creation, with the view lifecycle as owner, so the observers end with
     * the view. Locations are observed continuously, while markers go through observeNonNullOnce.
     */
    fun observeData() {
        selectServiceLocationViewModel.locations.observe(viewLifecycleOwner) {
            onServiceListChanged(it)
        }
        selectServiceLocationViewModel.markers.observeNonNullOnce(viewLifecycleOwner) {
            onPairsChanged(it)
        }
    }

    override fun getPositioningProvider(): HEREPositioningProvider =
        herePositioningProvider

    /**
     * The first update creates the person marker; later updates only move it.
     */
    override fun onLocationChanged(location: MapLocation) {
        devicePersonMarker.let { marker ->
            if (marker == null) {
                devicePersonMarker = MapUtils.createMapMarker(
                    requireContext(),
                    mapLocation = location,
                    drawableResId = R.drawable.ic_map_person
                )?.also {
                    it.addMapMarker(viewBinding.mapView.mapScene)
                }
                // The device-centered search runs only on an update that finds no person marker
                // while the counter is 1. It then moves the counter to 2 so it happens once, and
                // it needs a payload category.
                if (locateClicks == 1) {
                    locateClicks++
                    if (payload == null) loadPayload()
                    payload?.category?.let {
                        selectServiceLocationViewModel.searchLocations(
                            location,
                            it,
                            payload?.metersRadius
                        )
                    }
                }
            } else {
                marker.setCoordinates(location.coordinates)
            }
        }
    }

    companion object {
        private const val BUNDLE_ID: String = "select_service_location_bundle"
    }

    /**
     * Drops the sheet reference when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        serviceInfoSheet = null
        super.onDestroy()
    }

    /**
     * Destroys the map through the manager before the base view is torn down.
     */
    override fun onDestroyView() {
        mapViewManager.destroyMapView(mapView = mapView)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState, BUNDLE_ID)
        super.onSaveInstanceState(outState)
    }

    /**
     * True only until the first view is created, so the initial search and the preset selection
     * happen once per fragment instance. Later view recreations only rebuild the map and
     * observers.
     */
    private var firstViewCreated: Boolean = true

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        if (firstViewCreated) {
            loadPayload()
            // Falls back to the service-centre category when the payload is missing or has no
            // category; the radius stays null in that case.
            val category = payload?.category ?: MapLocationCategory.SERVICE_CENTRE
            val radius = payload?.metersRadius
            selectedLocation = payload?.currentServiceSelected
            selectServiceLocationViewModel.searchLocations(
                payload?.center,
                category,
                radius
            )
        }
        firstViewCreated = false
        setupMap(savedInstanceState)
        observeData()
    }

}

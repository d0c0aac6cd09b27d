/*
 * Shows a HERE map screen that creates or edits one circular area of a geofence, and saves or
 * deletes it through GeoFencingAddNewViewModel. The navigation arguments set the mode. A selected
 * SubGeoFencing means edit mode and none means create mode, while the parent GeoFencing supplies
 * the other areas, which are drawn on the map and checked for overlap before a save. When a pan
 * ends, a delayed runnable sends the camera center to the view model. Its searchLocation LiveData
 * then recenters the map, fills the address field and redraws the circle for the current radius.
 * Search results come back through an activity result launcher and reach the view model as a HERE
 * id, and the radius field holds kilometres whatever unit the radius view shows.
 */
package com.selnozo.companion.settings.ui.geofencing.createorupdate

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolygon
import com.here.sdk.gestures.GestureState
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setMapCallbacks
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.globalConvert.convertKmToMiles
import com.selnozo.companion.core.utils.globalConvert.convertMilesToKm
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.extensions.addMapMarker
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.search.RequestSearchLocation
import com.selnozo.companion.map.search.RequestSearchPayload
import com.selnozo.companion.map.search.ResponseSearchPayload
import com.selnozo.companion.map.wrapper.mapview.HereMapViewManager
import com.selnozo.companion.settings.TimeFencingShareViewModel
import com.selnozo.companion.settings.ui.geofencing.geofencing.GeoFencingFragmentDirections
import com.selnozo.companion.settings.ui.widget.ISetRadiusViewAction
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.GeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.SubGeoFencing
import com.selnozo.settings.R
import com.selnozo.settings.databinding.BsSetRadiusLayoutBinding
import com.selnozo.settings.databinding.FragmentGeoFencingAddNewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Hilt injects buildConfigManager when the fragment attaches, so isDebugBuild and the radius
 * getters built on it are first read in onCreate, after super.onCreate.
 */
@AndroidEntryPoint
class GeoFencingAddNewFragment : Hilt_GeoFencingAddNewFragment<FragmentGeoFencingAddNewBinding>(
    FragmentGeoFencingAddNewBinding::inflate,
) {

    /**
     * This view model is scoped to the activity, so triggerRefresh calls made after a save or
     * delete are seen by other fragments of the same activity.
     */
    private val shareViewModel by activityViewModels<TimeFencingShareViewModel>()

    private val viewModel: GeoFencingAddNewViewModel by viewModels()

    override fun getViewModel(): BaseViewModel? = viewModel

    private val mapViewManager = HereMapViewManager()
    private var mapMarker: MapMarker? = null
    private val fillColor = Color.valueOf(0.0784f, 0.392f, 0.957f, 0.12f)
    /**
     * Multiplies the kilometre radius into metres for HERE circles; e.g. a radius of 5 gives 5 ×
     * 1000 = 5000 m.
     */
    private var metersPerStep: Float = 1_000f // km to meters
    /**
     * Cleared on the first map-ready callback and never reset in onDestroyView, so
     * loadSubGeoFencing runs once per fragment instance even if the view is recreated.
     */
    private var isFirstLoad = true

    private val navArgs by navArgs<GeoFencingAddNewFragmentArgs>()
    private var selectedSubGeoFencing: SubGeoFencing? = null
    private var geoFencing: GeoFencing? = null
    /**
     * Set once in onCreate from the navigation arguments; edit mode is exactly the case where a
     * sub-area was passed.
     */
    private var isEditMode: Boolean = false

    /**
     * A single polygon marks the area being created or edited; drawCircle reuses it and only
     * replaces its geometry when the center or radius changes.
     */
    private var areaPolygon: MapPolygon? = null

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private fun isDebugBuild(): Boolean = buildConfigManager.isDebugBuild()
    /**
     * Bound only after the view stub inflates in setupRadiusView and cleared in onDestroyView, so
     * every use goes through a safe call.
     */
    private var setRadiusBinding: BsSetRadiusLayoutBinding? = null

    /**
     * Radius of the area in kilometres; it starts from initialRadius in onCreate and changes only
     * in onProgressChanged.
     */
    private var radius = 100

    /**
     * Main-looper handler that delays the camera report after panning; its pending runnable is
     * removed in onDestroyView so it cannot read the map after the binding is gone.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val cameraIdleRunnable = Runnable { emitCameraTarget() }

    /**
     * Registered as a field initializer, because activity result launchers must exist before the
     * fragment starts.
     */
    private val searchLauncher =
        registerForActivityResult(RequestSearchLocation()) { payload ->
            onSearchResult(payload)
        }


    /**
     * Reads the navigation arguments before any view exists, and sets radius here because
     * initialRadius needs the injected build config manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedSubGeoFencing = subGeoFencingArg
        geoFencing = geoFencingArg
        isEditMode = selectedSubGeoFencing != null
        radius = initialRadius
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setEnabled(false).setHasRefreshLayout(false).build()
    }

    override fun onDestroyView() {
        // The pending camera runnable is cancelled before the map view is destroyed, since
        // emitCameraTarget reads that view's camera.
        handler.removeCallbacks(cameraIdleRunnable)
        mapViewManager.destroyMapView(mapView)
        setRadiusBinding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // mapView comes from the view binding, which exists only while the fragment has a view;
        // state can be saved without one, and the map state is skipped then.
        if (view != null) {
            mapView.onSaveInstanceState(outState, PICK_LOCATION_ON_MAP_BUNDLE)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // When a smooth camera move finishes, focus is taken away from the radius view.
        mapView.setMapCallbacks(
            onSmoothLocationChangeCompleted = ::removeFocusAreaName,
        )
        setupMap(savedInstanceState)
        observeLiveData()
    }

    /**
     * setupRadiusView must run before setupEditMode or setupCreateMode, because both reach into
     * the binding it creates.
     */
    private fun setupMap(savedInstanceState: Bundle?) {
        mapView.apply {
            // Setup map view
            onCreate(savedInstanceState, PICK_LOCATION_ON_MAP_BUNDLE)

            // The ready callback and the scene-load callback do separate jobs: ready triggers the
            // one-time load of the edited area, and a successful scene load draws the other areas.
            setOnReadyListener { onMapReady() }

            // Load the map scene using a predefined scheme.
            mapScene.loadScene(MapScheme.NORMAL_DAY) { mapError -> onMapLoaded(mapError) }
            // Only the gesture state is used; the remaining pan listener arguments are ignored.
            gestures.setPanListener { state, _, _, _ ->
                onMapPan(state)
            }
        }

        setupRadiusView()
        if (isEditMode) { // edit mode
            setupEditMode()
        } else {
            setupCreateMode()
        }

        // Edit mode uses the area name as the title, or an empty title when the area has no name.
        binding.titleText.text = if (isEditMode) {
            selectedSubGeoFencing?.name ?: ""
        } else {
            getString(R.string.CA21600_add_new)
        }

        binding.pickLocationSearchHeader.apply {
            // Add the status bar height to the top padding of the header view.
            val statusBarHeight = requireContext().getStatusBarHeight()
            // The top padding is replaced by the status bar height, not added to the existing
            // padding.
            setPaddingRelative(
                paddingStart,
                statusBarHeight,
                paddingEnd,
                paddingBottom,
            )
        }

        this.binding.backButton.run {
            expandTouchArea()
            setOnClickListener { onBackButtonClick(it) }
        }

        this.binding.tvAddress.setDebouncedClickListener {
            searchAddress()
        }
    }

    /**
     * Get current map center and send to viewModel
     */
    private fun emitCameraTarget() {
        // The target is read when the runnable fires, so a camera move made during the delay is
        // included.
        val targetCoordinates = mapView.camera.state.targetCoordinates
        viewModel.searchCoordinateSubject.onNext(targetCoordinates)
    }

    private fun onMapLoaded(mapError: MapError?) {
        if (mapError == null) {
            drawOtherAreas()
        } else {
            // On failure no other areas are drawn and the error is only logged.
            Timber.e("PickLocationOnMap load failed: %s", mapError)
        }
    }

    private fun onMapReady() {
        // The one-time load of the edited area happens on the first ready callback, because the
        // map must be usable before the view model's location updates move the camera.
        if (isFirstLoad) {
            isFirstLoad = false
            // Load location the first time the map is ready
            viewModel.loadSubGeoFencing(selectedSubGeoFencing)
        }
    }

    private fun onMapPan(gestureState: GestureState) {
        // Each finished pan restarts a 2000 ms timer; e.g. pans that end at 0 s and 1.5 s send a
        // single camera target at 3.5 s.
        if (gestureState == GestureState.END) { // user finished panning the map
            handler.removeCallbacks(cameraIdleRunnable)
            handler.postDelayed(cameraIdleRunnable, 2_000)
        }
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * Search address screen
     */
    private fun searchAddress() {
        // The search screen opens only once the view model has a search location to start from.
        val currentLat = viewModel.searchLocation.value ?: return
        // hasAddress tells the search screen whether a vehicle location is known.
        val hasAddress = viewModel.vehicleLocation.value != null

        // lang carries the trimmed text currently in the address field.
        val lang = binding.tvAddress.text.toString().trim()

        val payload = RequestSearchPayload.create(
            currentLat,
            hasAddress,
            lang,
            getString(R.string.transition_search_location_search_view),
            false
        )

        searchLauncher.launch(payload)
    }

    private fun removeFocusAreaName() {
        setRadiusBinding?.container?.clearFocus()
    }

    private fun observeLiveData() {
        viewModel.createOrUpdateGeoResult.observeNonNullOnce(
            viewLifecycleOwner,
            ::handleSaveResult
        )
        viewModel.deleteSubGeoResult.observeNonNullOnce(
            viewLifecycleOwner,
            ::handleDeleteResult
        )

        // searchLocation drives recentring, the address text and the circle; vehicleLocation only
        // moves the car marker, and its null values are skipped.
        viewModel.searchLocation.observe(
            viewLifecycleOwner,
            Observer(::lookAtLocation)
        )
        viewModel.vehicleLocation.observe(
            viewLifecycleOwner,
            Observer { it?.let(::updateMarker) }
        )
    }

    private fun handleSaveResult(isSuccess: Boolean?) {
        // On success the fragment refreshes shared state, shows a toast, sets activity result 169
        // and leaves without the leave-page dialog; a false or null result only shows the failure
        // toast and stays on screen.
        if (isSuccess == true) {
            shareViewModel.triggerRefresh()
            showSaveSuccess()
            activity?.setResult(169)
            confirmLeavePage()
        } else {
            showSaveFailed()
        }
    }

    private fun handleDeleteResult(isSuccess: Boolean?) {
        // Follows the same pattern as handleSaveResult, with the delete toasts.
        if (isSuccess == true) {
            shareViewModel.triggerRefresh()
            showDeleteSuccess()
            activity?.setResult(169)
            confirmLeavePage()
        } else {
            showDeleteFailed()
        }
    }

    private fun updateMarker(location: MapLocation) {
        // The marker is created and added to the scene once, and after that it is only moved, so
        // repeated vehicle updates do not stack markers.
        mapMarker?.run {
            coordinates = location.coordinates
        } ?: run {
            // first time create a marker on location
            mapMarker = MapUtils.createMapMarker(
                requireContext(),
                location,
                com.selnozo.companion.notification.R.drawable.ic_map_car
            )
            mapMarker?.addMapMarker(mapView.mapScene)
        }
    }

    private fun lookAtLocation(location: MapLocation?) {
        Timber.d("---> lookAtLocation: $location")
        // The camera distance is ten times the radius in metres; e.g. a radius of 100 km gives 100
        // × 10 × 1000 = 1,000,000 m.
        mapViewManager.lookAtLocation(
            mapView,
            location,
            (radius * 10 * metersPerStep).toDouble()
        )

        // A null location clears the address and skips the circle, because drawCircle needs both
        // coordinates.
        binding.tvAddress.setText(location?.address ?: "")
        drawCircle(location?.latitude, location?.longitude)
    }

    /**
     * Render a circle with a given radius on the map.
     *
     * @param latitude  The latitude of the center of the circle.
     * @param longitude The longitude of the center of the circle.
     */
    private fun drawCircle(latitude: Double?, longitude: Double?) {
        // A missing coordinate, for example before any search location exists, draws nothing.
        if (latitude != null && longitude != null) {
            val geoCircle = GeoCircle(
                GeoCoordinates(latitude, longitude),
                (radius * metersPerStep).toDouble()
            )
            val geoPolygon = GeoPolygon(geoCircle)
            if (areaPolygon == null) {
                areaPolygon = MapPolygon(geoPolygon, fillColor)
            } else {
                // Changing the geometry keeps one polygon object instead of creating a new one on
                // each radius change.
                areaPolygon?.geometry = GeoPolygon(geoCircle)
            }
            // addMapPolygon is called on every draw, both for a new polygon and for a reused one.
            mapView.mapScene.addMapPolygon(areaPolygon!!)
        }
    }

    private fun setupRadiusView() {
        // The stub inflates only once; on a later call no stub is found and the safe calls skip
        // the whole setup.
        val viewStub = view?.findViewById<ViewStub>(R.id.view_stub_set_radius)
        viewStub?.inflate()?.let { inflateView ->
            setRadiusBinding = BsSetRadiusLayoutBinding.bind(inflateView)
            // The unit is chosen by substring: any unit string containing mi shows miles, and
            // every other unit shows kilometres.
            val unitTxt = if (distanceUnit.contains("mi")) {
                R.string.CA22101_miles_format  // mi
            } else {
                R.string.common_value_km // km
            }
            // defaultRadius is in display units and is passed twice to setProcessRange.
            setRadiusBinding?.container?.setProcessRange(1, defaultRadius, defaultRadius, 5, unitTxt)
            setRadiusBinding?.container?.setUpAction(object : ISetRadiusViewAction {
                override fun onProgressChanged(process: Int) {
                    Timber.d("-> Radius seekBar: $process")
                    // Slider values are in display units, and miles are converted to whole
                    // kilometres by toInt; e.g. a conversion result of 8.05 km is stored as 8, and
                    // a null result as 1.
                    val pRadius = if (distanceUnit.contains("mi")) {
                        val kmValue = process.convertMilesToKm()
                        kmValue?.toInt() ?: 1
                    } else {
                        process
                    }
                    radius = pRadius
                    Timber.d("-> Radius seekBar converted km: $radius")

                    // The circle follows the latest search location and is redrawn on every slider
                    // change.
                    val currentLatitude = viewModel.searchLocation.value?.latitude
                    val currentLongitude = viewModel.searchLocation.value?.longitude
                    drawCircle(currentLatitude, currentLongitude)
                }

                // The radius parameter shadows the field and is in display units; it is converted
                // to kilometres as a Float without truncation, or to 0 if the conversion returns
                // null.
                override fun onSave(areaName: String, radius: Int) {
                    fLog.logEvent(FLogKey.GeoFencingSet)
                    val currentAddress = binding.tvAddress.text.toString().trim()
                    Timber.d("Jio: areaName: $areaName, radius: $radius, address: $currentAddress")
                    val location = viewModel.searchLocation.value
                    val latitude = location?.latitude
                    val longitude = location?.longitude
                    val rad: Float = if (distanceUnit.contains("mi")) {
                        radius.convertMilesToKm() ?: 0f
                    } else {
                        radius.toFloat()
                    }
                    Timber.d("Jio: -> onClickSave: latitude2 - longitude2: ${latitude},${longitude}, address: ${location?.address} - radius: $rad")
                    // A save needs a center and a non-empty address; otherwise only the failure
                    // toast is shown.
                    if (latitude == null || longitude == null || currentAddress.isEmpty()) {
                        showSaveFailed()
                    } else {
                        val geoFencingId = selectedSubGeoFencing?.id
                        // New areas are saved active and with a null id, while edits keep the
                        // area's id and activated flag.
                        val isActive = selectedSubGeoFencing?.activated ?: true
                        // When areas overlap, the save runs only from the secondary button; no
                        // primary action is passed to the dialog.
                        if (isOverlappingOtherArea(latitude, longitude, rad)) {
                            OptionsDialogFragment.showDialog(
                                childFragmentManager,
                                showCloseIcon = true,
                                titleResId = R.string.CA50405_create_overlapped_area,
                                messageResId = R.string.CA50405_this_area_overlapped,
                                primaryButtonTextRes = R.string.common_btn_no,
                                secondaryButtonTextRes = R.string.CA50405_ok_create,
                                onSecondaryClick = {
                                    viewModel.createOrUpdateGeo(
                                        geoFencingId,
                                        areaName,
                                        isActive,
                                        currentAddress,
                                        rad,
                                        latitude,
                                        longitude
                                    )
                                }
                            )
                        } else {
                            viewModel.createOrUpdateGeo(
                                geoFencingId,
                                areaName,
                                isActive,
                                currentAddress,
                                rad,
                                latitude,
                                longitude
                            )
                        }
                    }
                }


                override fun onDelete() {
                    // Deletion asks for confirmation first; with no id, as in create mode,
                    // confirming shows the failure toast instead of calling the view model.
                    OptionsDialogFragment.showDialog(
                        childFragmentManager,
                        titleResId = R.string.CA50405_delete_location,
                        messageResId = R.string.CA50405_are_you_sure,
                        primaryButtonTextRes = R.string.CA70101_yes_delete_it,
                        secondaryButtonTextRes = R.string.common_btn_no,
                        onPrimaryClick = {
                            val geoFencingId = selectedSubGeoFencing?.id
                            if (geoFencingId.isNullOrEmpty()) {
                                // deleting an area requires an id
                                showDeleteFailed()
                            } else {
                                viewModel.deleteSubGeo(geoFencingId)
                            }
                        }
                    )
                }
            })
        }
    }

    private fun hideRadiusView() {
        // Create mode calls this to hide the delete button, since there is no saved area to
        // delete.
        setRadiusBinding?.container?.hideDeleteButton()
    }

    private fun disableRadiusView() {
        // Edit mode calls this to show the delete button.
        setRadiusBinding?.container?.showDeleteButton()
    }

    /**
     * Check if the given area overlaps another area
     */
    private fun isOverlappingOtherArea(lat: Double, long: Double, rad: Float?): Boolean {
        // The edited area is excluded by id so it is not compared with itself; in create mode the
        // selected id is null, so other areas with a null id are excluded too.
        val otherAreas = geoFencing?.geoList?.filter { it.id != selectedSubGeoFencing?.id }
        // A null radius counts as no overlap.
        rad ?: return false
        otherAreas?.forEach { sub ->
            try {
                val subLatitude = sub.location?.latitude
                val subLongitude = sub.location?.longitude
                val subRadius = sub.radius?.toDouble()

                if (subLatitude != null && subLongitude != null && subRadius != null) {
                    // distanceBetween writes the distance in metres into results[0], which is
                    // divided by 1000 so it can be compared with radii in kilometres.
                    val results = FloatArray(1)
                    Location.distanceBetween(lat, long, subLatitude, subLongitude, results)
                    val distanceKm = results[0] / 1000
                    val totalRadius = subRadius + rad
                    // Two circles overlap when the sum of their radii exceeds the distance between
                    // centers. E.g. 3 km and 4 km at 8 km apart give 7 < 8, so no overlap, while 5
                    // km and 4 km give 9 > 8, which is an overlap. Touching circles, where the sum
                    // equals the distance, do not count.
                    val isOverlap = totalRadius > distanceKm

                    Timber.d(
                        "Jio: RadiusSub: $subRadius" +
                                "\nRadiusCreateOrUpdate: $rad" +
                                "\nTotal radius: $totalRadius" +
                                "\nDistance: $distanceKm" +
                                "\n\uD83D\uDC49isOverlap: $isOverlap"
                    )

                    if (isOverlap) return true
                }
            } catch (e: IllegalArgumentException) {
                Timber.e(e.message)
            }
        }
        return false
    }


    /**
     * Render the other areas already added
     */
    private fun drawOtherAreas() {
        // Runs after a successful scene load; with no other areas nothing is drawn.
        val otherAreas = geoFencing?.geoList

        if (otherAreas.isNullOrEmpty()) return

        // The area being edited is left out here because drawCircle draws it separately with the
        // live radius.
        val filteredAreas = otherAreas.filterNot { it.id == selectedSubGeoFencing?.id }

        for (index in filteredAreas.indices) {
            val otherFencing = filteredAreas[index]
            val otherCircle = createMapCircle(
                latitude = otherFencing.location?.latitude,
                longitude = otherFencing.location?.longitude,
                radiusKm = otherFencing.radius
            )

            if (otherCircle != null) {
                // An area missing a center or a radius gets null from createMapCircle and is
                // skipped.
                mapView.mapScene.addMapPolygon(otherCircle)
            }
        }
    }

    /**
     * Create a circle polygon for the map
     *
     * @param latitude  The latitude of the center of the circle.
     * @param longitude The longitude of the center of the circle.
     * @param radiusKm  The radius of the circle in km.
     */
    private fun createMapCircle(latitude: Double?, longitude: Double?, radiusKm: Float?): MapPolygon? {
        return if (latitude != null && longitude != null && radiusKm != null) {
            // radiusKm times metersPerStep gives metres; e.g. 2.5 km becomes 2500 m.
            val mRadius = radiusKm * metersPerStep
            val geoCircle = GeoCircle(GeoCoordinates(latitude, longitude), mRadius.toDouble())
            val geoPolygon = GeoPolygon(geoCircle)
            MapPolygon(geoPolygon, fillColor)
        } else {
            Timber.d("createMapCircle error with latitude = null || longitude = null || radiusKm == null")
            null
        }
    }

    /**
     * Mode Update
     */
    private fun setupEditMode() {
        // Shows the delete button, fills the address from the saved location name and presets the
        // radius view with the saved name and radius.
        disableRadiusView()
        binding.tvAddress.text = selectedSubGeoFencing?.locationName ?: ""
        // The stored radius is in kilometres; the miles value is rounded to the nearest whole
        // number, and the kilometre value is truncated by toInt, e.g. 2.9 km shows as 2.
        val pValue = if (distanceUnit.contains("mi")) {
            val miValue = selectedSubGeoFencing?.radius?.let { it.convertKmToMiles() }
            miValue?.roundToInt()
        } else {
            selectedSubGeoFencing?.radius?.toInt()
        }
        // A missing radius falls back to defaultRadius. The radius field is not changed here and
        // keeps its onCreate value until the radius view reports progress.
        val rRadius = pValue ?: defaultRadius
        setRadiusBinding?.container?.setRadiusArea(rRadius, selectedSubGeoFencing?.name)
    }

    /**
     * Mode Create
     */
    private fun setupCreateMode() {
        hideRadiusView()
    }

    fun onBackPressed() {
        // Create mode asks before leaving, while edit mode leaves directly.
        if (!isEditMode) {
            confirmLeavePage(true)
        } else {
            confirmLeavePage()
        }
    }

    private fun confirmLeavePage(isShowPopUpLeavePage: Boolean = false) {
        if (isShowPopUpLeavePage) {
            OptionsDialogFragment.showDialog(
                childFragmentManager,
                titleResId = R.string.common_leave_page,
                messageResId = R.string.CA70402_changes_you_made_lost,
                primaryButtonTextRes = R.string.CA50405_yes_leave_page,
                secondaryButtonTextRes = R.string.CA50405_no_stay_here,
                onPrimaryClick = { navigateBack() }
            )
        } else {
            // This calls the one-argument onBackPressed, not the no-argument method above, so it
            // does not loop back into confirmLeavePage.
            onBackPressed(false)
        }
    }

    private fun navigateBack() {
        onBackPressed(false)
    }

    /**
     * Show failed if input from screen is not valid or API returns error
     */
    private fun showSaveFailed() {
        requireContext().showStyledToastRes(R.string.CA21600_failed_to_set, ToastType.BottomFailed, false)
    }

    private fun showDeleteFailed() {
        requireContext().showStyledToastRes(R.string.CA21600_failed_to_delete, ToastType.BottomFailed, false)
    }

    /**
     * Show success if API returns success
     */
    private fun showSaveSuccess() {
        fLog.logEvent(FLogKey.GeoFencingSetSuccess)
        requireContext().showStyledToastRes(R.string.CA21600_geofencing_set_successfully, ToastType.BottomSuccess, false)
    }

    private fun showDeleteSuccess() {
        fLog.logEvent(FLogKey.GeoFencingDeleteSuccess)
        requireContext().showStyledToastRes(R.string.CA21600_area_deleted, ToastType.BottomSuccess, false)
    }

    private val subGeoFencingArg: SubGeoFencing?
        get() = navArgs.subGeoFencingSelected

    private val geoFencingArg: GeoFencing?
        get() = navArgs.geoFencing

    /**
     * Read on every access, so each unit check sees the current setting of CAppUnitConverter.
     */
    private val distanceUnit: String
        get() = CAppUnitConverter.getDistanceUnit(true)

    // Initial radius in km: 500 (300 mi when the unit is miles) on debug builds, 100 (100 mi when
    // the unit is miles) otherwise
    private val initialRadius: Int
        get() = if (isDebugBuild()) {
            if (distanceUnit.contains("mi")) {
                300.convertMilesToKm()!!.toInt()
            } else 500 // km
        } else if (distanceUnit.contains("mi")) {
            // In a release build with miles, 100 miles are converted to kilometres and truncated
            // by toInt, or become 1 if the conversion returns null.
            100.convertMilesToKm()?.toInt() ?: 1
        } else 100

    // default radius show on UI
    private val defaultRadius: Int
        get() {
            // Unlike initialRadius, this value stays in display units with no conversion; it
            // presets the radius view and is the edit-mode fallback.
            return if (isDebugBuild()) {
                if (distanceUnit.contains("mi")) {
                    300
                } else {
                    500
                }
            } else 100
        }

    /**
     * Valid only while the view binding exists.
     */
    private val mapView: MapView
        get() = binding.mapView

    private fun onSearchResult(payload: ResponseSearchPayload?) {
        // A null payload, such as one from a cancelled search, is ignored.
        if (payload == null) return

        Timber.i("GeoDEBUG SearchResult ${payload.describe()}")

        if (payload.hasAnyField()) {
            Timber.d("searchRes.isNotEmpty")
        }

        // A place picked from the search's suggestions comes back whole, with its HERE id.
        val hereId = payload.selectHereId ?: payload.singlePlace?.id
        // selectHereId takes precedence over the single place's id; a missing or blank id leaves
        // the map unchanged.
        if (!hereId.isNullOrBlank()) {
            viewModel.searchByHereId(hereId)
        }
    }

    companion object {

        /**
         * Bundle key under which the map view saves and restores its state.
         */
        private const val PICK_LOCATION_ON_MAP_BUNDLE = "PICK_LOCATION_ON_MAP_BUNDLE"

        /**
         * Passing the selected sub-area makes onCreate start in edit mode.
         */
        fun toEditDirections(
            subGeoFencingSelected: SubGeoFencing,
            geoFencing: GeoFencing,
        ): NavDirections {
            return GeoFencingFragmentDirections.actionToGeoFencingAddNew(
                subGeoFencingSelected,
                geoFencing,
            )
        }

        /**
         * Passing null as the sub-area makes onCreate start in create mode.
         */
        fun toCreateDirections(
            geoFencing: GeoFencing,
        ): NavDirections {
            return GeoFencingFragmentDirections.actionToGeoFencingAddNew(
                null,
                geoFencing,
            )
        }
    }
}

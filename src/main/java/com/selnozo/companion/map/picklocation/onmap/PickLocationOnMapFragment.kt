/*
 * Lets the user choose a point by panning a map, then navigates on with the camera target as a
 * MapLocation. setupMap wires the map lifecycle, scene loading, pan gestures and buttons. When the
 * map is ready, and two seconds after a pan ends, the camera target goes into the view model's
 * inputRelay. The view model's addressText then fills the address field and enables or disables
 * Save. The center button asks for location permission; once granted, it requests positioning
 * consent, prompts for location settings if GPS is off, and moves the camera and marker to the
 * last known location.
 */
package com.selnozo.companion.map.picklocation.onmap

import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.here.sdk.gestures.GestureState
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.permission.RxPermission
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.map.R
import com.selnozo.companion.map.RequestApplicationSettings
import com.selnozo.companion.map.databinding.FragmentPickLocationOnMapBinding
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationActivity
import com.selnozo.companion.map.picklocation.PickLocationViewModel
import com.selnozo.companion.map.wrapper.mapview.HereMapViewManager
import com.selnozo.companion.map.wrapper.support.GnssSupporter
import com.selnozo.companion.map.wrapper.support.LocationPermissionSupporter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PickLocationOnMapFragment :
    Hilt_PickLocationOnMapFragment<FragmentPickLocationOnMapBinding>(
        FragmentPickLocationOnMapBinding::inflate
    ) {
    private val viewModel by viewModels<PickLocationViewModel>()
    private val compositeDisposable = CompositeDisposable()

    private val mapViewManager = HereMapViewManager()

    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider

    /**
     * A main-looper handler and one reused runnable, so each pan end can cancel the pending
     * callback by identity before posting again.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val panEndedRunnable = Runnable { onPanEnded() }

    private val gnssSupporter = GnssSupporter()
    private val locationPermissionSupporter = LocationPermissionSupporter()
    private val settingsLauncher = registerForActivityResult(RequestApplicationSettings()) { }

    companion object

    /**
     * Set in setupMap from the binding and null before that, so the lifecycle forwards and
     * onPanEnded use safe calls.
     */
    private var mapView: MapView? = null
    /**
     * Created on the first location update and moved on later ones, so at most one user marker is
     * added per view. It is cleared in onDestroyView so a new view starts fresh.
     */
    private var locationMarker: MapMarker? = null
    /**
     * Null when the host is not PickLocationActivity or has no payload. Only an explicit true
     * changes the saved location.
     */
    private var payloadFlag: Boolean? = null
    /**
     * Looked up on the first permission grant and reused after that.
     */
    private var locationManager: LocationManager? = null

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getPositioningProvider(): HEREPositioningProvider {
        return herePositioningProvider
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()

    override fun onDestroyView() {
        // The pending pan callback reads the map camera, so it is removed before the map is
        // destroyed.
        handler.removeCallbacks(panEndedRunnable)
        mapViewManager.destroyMapView(mapView)
        locationMarker = null
        compositeDisposable.clear()

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Shows the guide card again on each resume after a pan update has hidden it.
        viewBinding.cardViewGuide.isVisible = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key as onCreate in setupMap; the two must match for the map to restore its
        // state.
        mapView?.onSaveInstanceState(outState, "PICK_LOCATION_ON_MAP_BUNDLE")
        super.onSaveInstanceState(outState)
    }

    // region - Override Callbacks
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupMap(savedInstanceState)
        observeAddress()
        // Doc getPayload
        readPayloadFlag()
    }

    /**
     * The first update creates the marker and later ones only move it, so repeated updates never
     * stack markers.
     */
    override fun onLocationChanged(mapLocation: MapLocation) {
        val marker = locationMarker
        if (marker != null) {
            marker.coordinates = mapLocation.coordinates
        } else {
            locationMarker = addUserMarker(mapLocation)
        }
    }
    // endregion

    //Observer update data.
    private fun observeAddress() {
        viewModel.addressText.observe(viewLifecycleOwner) { address ->
            updateAddressText(address)
        }
    }

    private fun updateAddressText(address: String) {
        viewBinding.addressText.setText(address)
        // An empty address disables Save. onMapReady enables it regardless, so the button reflects
        // whichever of the two ran last.
        viewBinding.btnSave.isEnabled = address.isNotEmpty()
    }

    // Doc getPayload
    private fun readPayloadFlag() {
        val activity = activity as? PickLocationActivity
        val payload = activity?.getPayload()
        payloadFlag = payload?.checkEnrichedDataAddressInfo
    }

    // region - Location Handler
    private fun onLocationPermissionGranted() {
        Timber.d("MapDEBUG requestPermissions is success")
        // Consent is requested on every grant, not just the first.
        herePositioningProvider.requestUserConsent()
        if (locationManager == null) {
            // If the cast fails, locationManager stays null and the GPS check below is skipped.
            locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        }
        locationManager?.let { lm ->
            if (!gnssSupporter.isGpsEnabled(lm)) {
                // Only when GPS is off is a settings request started with the supporter's request
                // code.
                gnssSupporter.requestLocationSettings(this, GnssSupporter.getRequestCode())
            }
        }
    }
    // endregion

    private fun setupMap(savedInstanceState: Bundle?) {
        val mapView = viewBinding.mapView
        mapView.onCreate(savedInstanceState, "PICK_LOCATION_ON_MAP_BUNDLE")

        // All three listeners are registered before the view is stored. The scene load callback
        // drives the first camera move in onMapLoaded.
        mapView.setOnReadyListener { onMapReady(mapView) }
        mapView.gestures.setPanListener { gestureState, _, _, _ -> onPanGesture(gestureState) }
        mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) { mapError -> onMapLoaded(mapError) }
        this.mapView = mapView

        // Setup UI
        viewBinding.apply {
            val paddingStart = searchHeader.paddingStart
            val paddingTop = requireContext().getStatusBarHeight()
            val paddingEnd = searchHeader.paddingEnd
            val paddingBottom = searchHeader.paddingBottom
            // Only the top padding is replaced, with the status bar height, so the header clears
            // the status bar and keeps its other padding.
            searchHeader.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)

            backButton.expandTouchArea()
            backButton.setOnClickListener { onCloseClicked() }
            centerDeviceButton.setOnClickListener { onRequestPermissionClicked() }
            // Save uses the debounced listener, unlike the back and center buttons.
            btnSave.setDebouncedClickListener {
                onSaveClicked(this)
            }
        }
    }

    private fun onCloseClicked() {
        onBackPressed()
    }

    private fun onRequestPermissionClicked() {
        // Denial goes to the rationale dialog. On grant, consent and GPS settings are handled
        // first and centering follows.
        RxPermission.obtain(requireContext())
            .setPermissions(locationPermissionSupporter.requiredPermissions)
            .setDenyCallback(::onPermissionsResult)
            .requestIfGranted {
                onLocationPermissionGranted()
                centerOnCurrentLocation()
            }
    }

    private fun onPermissionsResult(deniedPermissions: List<String>) {
        showPermissionRationaleDialog()
    }

    // Navigate on with the location at the camera target
    private fun onSaveClicked(binding: FragmentPickLocationOnMapBinding) {
        val mapView = binding.mapView
        // Reads the camera at click time, not the last value sent to the relay, so a pan made
        // within the two-second delay is still captured. For example, a target of 10.77, 106.70
        // becomes MapLocation(latitude 10.77, longitude 106.70).
        val cameraState = mapView.camera.state
        val targetCoordinates = cameraState.targetCoordinates
        val mapLocation = MapLocation(
            latitude = targetCoordinates.latitude,
            longitude = targetCoordinates.longitude
        )
        // A null flag counts as false, leaving isCheckEnrichedDataAddressInfo untouched.
        if (payloadFlag == true) {
            mapLocation.isCheckEnrichedDataAddressInfo = true
        }
        val action = PickLocationOnMapFragmentDirections
            .actionToSubmitLocation(mapLocation)
        findNavController().navigate(action)
    }

    private fun onMapReady(mapView: MapView) {
        viewBinding.btnSave.isEnabled = true
        // Sends the initial camera target so an address can be looked up before any pan.
        viewModel.inputRelay.accept(
            mapView.camera.state.targetCoordinates
        )
    }

    private fun onPanGesture(gestureState: GestureState) {
        if (gestureState == GestureState.UPDATE) {
            // Ẩn Hint khi bắt đầu kéo map
            viewBinding.cardViewGuide.isVisible = false
        }
        // Each END restarts the 2000 ms wait, so quick successive pans yield one callback. For
        // example, pans ending at 0 s and 1.5 s trigger onPanEnded once, at 3.5 s.
        if (gestureState == GestureState.END) {
            // Hủy Runnable cũ
            handler.removeCallbacks(panEndedRunnable)

            // Set Runnable mới với delay 2000ms sau khi kéo xong
            handler.postDelayed(panEndedRunnable, 2000)
        }
    }

    private fun onMapLoaded(mapError: MapError?) {
        if (mapError == null) {
            // Reads the activity and payload again rather than reusing readPayloadFlag's result. A
            // missing payload or center passes a null location to lookAtLocation.
            val activity = activity as? PickLocationActivity
            val payload = activity?.getPayload()
            val location = payload?.center
            mapViewManager.lookAtLocation(
                viewBinding.mapView,
                location,
                10000.0
            )
        } else {
            // On a scene error the camera is not moved and only a log is written.
            Timber.e("PickLocationOnMap load failed: %s", mapError)
        }
    }

    private fun openAppSettings() {
        // The package: URI makes the settings screen open this app's own entry.
        val uri = Uri.parse("package:${requireContext().packageName}")
        settingsLauncher.launch(uri)
    }

    private fun showPermissionRationaleDialog() {
        // The right button opens app settings; the left one only closes the dialog.
        OptionsDialogFragment.show(
            childFragmentManager,
            autoCancel = true,
            title = context?.getString(R.string.CA50001_selnozo_would_like),
            message = getString(R.string.CA50001_location_permission_rationale),
            leftTextRes = R.string.common_btn_cancel,
            rightTextRes = R.string.common_btn_go_to_setting,
            onRightAction = { openAppSettings() }
        )
    }

    private fun onPanEnded() {
        Timber.d("[setPanEndedListener] -> ENDED")
        // Any null along the chain, such as after the view is torn down, means nothing is sent.
        val targetCoordinates = mapView?.camera?.state?.targetCoordinates
        if (targetCoordinates != null) {
            viewModel.inputRelay.accept(targetCoordinates)
        }
    }

    private fun addUserMarker(mapLocation: MapLocation): MapMarker {
        val mapMarkerImage = MapImageFactory.fromResource(
            resources,
            R.drawable.ic_map_person
        )
        val mapMarker = MapMarker(
            /* geoCoordinates = */ mapLocation.coordinates,
            /* mapImage = */ mapMarkerImage
        )
        // If mapView is null, nothing is added to the scene, but the marker is still returned.
        this.mapView?.mapScene?.addMapMarker(mapMarker)
        return mapMarker
    }

    private fun centerOnCurrentLocation() {
        // Returns without action when no location is known. Otherwise the marker, if one exists,
        // and the camera both move to the coordinates; with null coordinates nothing changes.
        val lastLocation = this.lastLocation ?: return
        lastLocation.coordinates?.let { coordinates ->
            locationMarker?.coordinates = coordinates
            viewBinding.mapView.camera.lookAt(coordinates)
        }
    }
}

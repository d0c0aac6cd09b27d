/*
 * Runs the summon screen by forwarding lifecycle calls to the map view, turning menu taps, map
 * pans and sheet actions into UiActions for the ViewModel, and drawing what the ViewModel's
 * uiState and the positioning provider report. State reaches the view through projected flows
 * collected in the view lifecycle scope, so every handler runs on the view and stops with it.
 * Markers, the route line and the two action sheets are built on first need and then updated in
 * place. One-off destinations from the ViewModel move the wake-up sheet through its states and
 * open the parking screens.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.gestures.GestureState
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.routing.Route
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.FragmentSummonModeBinding
import com.selnozo.companion.main.ui.home.drivingassist.DrivingAssistActivity
import com.selnozo.companion.main.ui.home.drivingassist.DrivingAssistType
import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiAction
import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiDestination
import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.DrivingAssistMenuAction
import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.DrivingAssistMenuBottomSheetView
import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.SummonAction
import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.SummonActionBottomSheetView
import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.WakeUpAction
import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.WakeUpActionBottomSheetView
import com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet.WakeUpBSState
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.extensions.addMapMarker
import com.selnozo.companion.map.extensions.addMapPolyline
import com.selnozo.companion.map.extensions.removeMapPolyline
import com.selnozo.companion.map.extensions.updateFromMapLocation
import com.selnozo.companion.map.model.MapLocation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Summon screen of driving assist: the car and the phone on the map, the route the car would take
 * to the map's centre, and the bottom sheets of the driving-assist menu, the summon action and the
 * wake-up. A parking type picked while the car or its remote parking is asleep first wakes them up.
 */
@AndroidEntryPoint
class SummonModeFragment : Hilt_SummonModeFragment<FragmentSummonModeBinding>(SummonModeInflater) {

    /**
     * Fragment-scoped ViewModel, created on first access; getViewModel and every handler share
     * this one instance.
     */
    private val viewModelLazy by viewModels<SummonModeViewModel>()

    /**
     * Injected by Hilt; it must be initialised in onContentViewCreated before bindState reads its
     * locationState.
     */
    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider

    /**
     * Null until the first car position produces a marker; later positions move this same marker.
     */
    private var carMarker: MapMarker? = null
    private var deviceMarker: MapMarker? = null
    /**
     * Last known phone position, used by the centre button and by ComeToMe; null until the first
     * fix, which makes both of them skip the camera move.
     */
    private var deviceLocation: MapLocation? = null
    /**
     * The route line currently on the map, removed before any replacement is drawn so at most one
     * is shown.
     */
    private var routePolyline: MapPolyline? = null
    /**
     * The action sheets are inflated only on their first enable, so these stay null until then and
     * every use of them is null-guarded.
     */
    private var summonActionView: SummonActionBottomSheetView? = null
    private var wakeUpActionView: WakeUpActionBottomSheetView? = null

    /**
     * Read through the binding on each access, so it is only valid while the view exists.
     */
    private val menuView: DrivingAssistMenuBottomSheetView
        get() = viewBinding.bottomSheet.viewDrivingAssistMenu.root

    override fun getViewModel(): SummonModeViewModel = viewModelLazy

    override fun shouldNavigateUpOnBack() = true

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA10001_summon)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .build()

    override fun handleBack(navigateUp: Boolean) {
        // Back closes the wake-up sheet, then summon mode, and only then leaves the screen.
        val state = viewModelLazy.uiState.value
        if (state.wakeUpMode.isEnabled || state.summonMode.isEnabled) {
            viewModelLazy.sendAction(UiAction.BackPressTapped)
        } else {
            super.handleBack(navigateUp)
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    /**
     * The sheet's animations are cancelled and the map destroyed before the base class tears the
     * view down.
     */
    override fun onDestroyView() {
        wakeUpActionView?.cancelAnimations()
        viewBinding.mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * The provider is initialised before bindState collects its locations, the map is created
     * before any marker is added, and every flow is bound before FetchCarLocation is sent, so its
     * result has a collector.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        herePositioningProvider.init(childFragmentManager, viewLifecycleOwner.lifecycle)
        setupViews(savedInstanceState)
        bindActions()
        bindState()
        bindDestination()
        viewModelLazy.sendAction(UiAction.FetchCarLocation)
    }

    /**
     * The map and the terrain switcher both start from the same map scheme in uiState, so the
     * switcher shows what the map loaded; a picked terrain reloads the scene.
     */
    private fun setupViews(savedInstanceState: Bundle?) {
        viewBinding.mapView.apply {
            onCreate(savedInstanceState)
            mapScene.loadScene(viewModelLazy.uiState.value.mapScheme) {}
        }
        viewBinding.terrainSwitcherView.apply {
            setMapScheme(viewModelLazy.uiState.value.mapScheme)
            setTerrainButton(viewBinding.btnTerrain)
            setTransitionContainer(viewBinding.root)
            setOnTerrainSelectedListener { viewBinding.mapView.mapScene.loadScene(it) {} }
        }
        // Hands the summon and parking distance limits to the menu; the summon limit is also what
        // handleRoute compares route length against.
        menuView.setSafetyAreaInMeters(viewModelLazy.summonDistance, viewModelLazy.parkingDistance)
    }

    private fun bindActions() {
        menuView.action = { action ->
            when (action) {
                // The menu's summon item sends the same ComeToMe action as the summon sheet's
                // button.
                DrivingAssistMenuAction.ViewSummonTapped -> viewModelLazy.sendAction(UiAction.ComeToMe)
                DrivingAssistMenuAction.ViewRemoteParkingTapped -> viewModelLazy.sendAction(UiAction.RemoteParkingTapped)
                DrivingAssistMenuAction.ViewStraightTapped -> viewModelLazy.sendAction(UiAction.StraightParkingTapped)
            }
        }
        // Does nothing until a device location has arrived.
        viewBinding.btnCenterDevice.setOnClickListener {
            deviceLocation?.let { lookAt(it.coordinates) }
        }
        // The camera's centre, under the centred marker, is where a summoned car is routed to.
        viewBinding.mapView.gestures.setPanListener { state, _, _, _ ->
            if (state == GestureState.END) {
                // Only the end of a pan is reported, so intermediate positions during a drag send
                // nothing; the centre is read from the camera state at that moment.
                onCameraCentered(viewBinding.mapView.camera.state.targetCoordinates)
            }
        }
    }

    /**
     * Each uiState projection is de-duplicated, so its handler runs only when its value changes,
     * for example the menu expands or collapses once per change rather than on every state.
     */
    private fun bindState() {
        val uiState = viewModelLazy.uiState
        BindStateDrivingAssistMenuEnabledMap(uiState).distinctUntilChanged()
            .onEach(DrivingAssistMenuEnableReference(this))
            .launchIn(androidViewLifecycleScope)
        SummonModeEnabledFlow(uiState).distinctUntilChanged()
            .onEach(SummonModeMenuEnableReference(this))
            .launchIn(androidViewLifecycleScope)
        WakeUpModeEnabledFlow(uiState).distinctUntilChanged()
            .onEach(WakeUpMenuEnableReference(this))
            .launchIn(androidViewLifecycleScope)
        BindStateCarLocationMap(uiState).distinctUntilChanged()
            .onEach(CarLocationReference(this))
            .launchIn(androidViewLifecycleScope)
        BindStateSummonRouteMap(uiState).distinctUntilChanged()
            .onEach(HandleRouteReference(this))
            .launchIn(androidViewLifecycleScope)
        // Device locations are not de-duplicated: every non-null fix reaches the handler and moves
        // the phone marker.
        BindStateDeviceLocationMap(herePositioningProvider.locationState.filterNotNull())
            .onEach(HandleDeviceLocationReference(this))
            .launchIn(androidViewLifecycleScope)
    }

    private fun bindDestination() {
        val destinations = viewModelLazy.destinations
        // Only WakeUpApi results pass, each going to handleReqWakeUp.
        WakeUpApiFilterFlow(destinations)
            .filterIsInstance<UiDestination.WakeUpApi>()
            .onEach(HandleReqWakeUpFunction(this))
            .launchIn(androidViewLifecycleScope)
        // When the car reports awake, the wake-up sheet advances to waiting for the driving-assist
        // side; with no sheet inflated this does nothing.
        CarWokenUpFilterFlow(destinations)
            .onEach { wakeUpActionView?.setState(WakeUpBSState.WaitForAdasReady) }
            .launchIn(androidViewLifecycleScope)
        AllReadyActionMapFlow(AllReadyFilterFlow(destinations))
            .onEach(::handleAllReady)
            .launchIn(androidViewLifecycleScope)
    }

    /**
     * The centre is always recorded, but the ViewModel is asked to re-route only while summon mode
     * is on; panning with summon off just stores the point.
     */
    private fun onCameraCentered(centered: GeoCoordinates) {
        viewModelLazy.centeredLocationState.value = centered
        if (viewModelLazy.uiState.value.summonMode.isEnabled) {
            viewModelLazy.sendAction(UiAction.MapCameraObserver(centered))
        }
    }

    /**
     * Moving the camera from code goes through onCameraCentered too, so the recorded centre
     * matches a programmatic move the same way it matches a finished pan.
     */
    private fun lookAt(coordinates: GeoCoordinates) {
        viewBinding.mapView.camera.lookAt(coordinates)
        onCameraCentered(coordinates)
    }

    /**
     * Null positions are ignored and the marker stays where it was. The camera follows only the
     * first position; if marker creation returns null, the field stays null, so the next position
     * tries again and centres the camera again.
     */
    internal fun handleCarLocaion(coordinates: GeoCoordinates?) {
        coordinates ?: return
        val location = MapLocation.fromGeoCoordinates(coordinates)
        carMarker?.updateFromMapLocation(location) ?: run {
            carMarker = MapUtils.createMapMarker(requireContext(), location, R.drawable.ic_map_car)
                ?.also { it.addMapMarker(viewBinding.mapView.mapScene) }
            // The map opens on the car the first time its position is known.
            lookAt(coordinates)
        }
    }

    /**
     * Stores the fix for the centre button and ComeToMe and moves or creates the phone marker, but
     * never moves the camera.
     */
    internal fun handleDeviceLocation(location: MapLocation?) {
        location ?: return
        deviceLocation = location
        deviceMarker?.updateFromMapLocation(location) ?: run {
            deviceMarker = MapUtils.createMapMarker(requireContext(), location, R.drawable.ic_map_person)
                ?.also { it.addMapMarker(viewBinding.mapView.mapScene) }
        }
    }

    /**
     * A null route removes the old line and draws none.
     */
    internal fun handleRoute(route: Route?) {
        routePolyline?.removeMapPolyline(viewBinding.mapView.mapScene)
        routePolyline = route?.let { MapUtils.createMapPolyline(it.geometry) }
            ?.also { it.addMapPolyline(viewBinding.mapView.mapScene) }
        // Before the summon sheet is first inflated, this update is skipped; the next route change
        // reaches it.
        summonActionView?.updateState(
            messageStatus = route?.let {
                // The length is rounded to whole metres, so 123.6 shows as 124m; a null route
                // gives a null message.
                getString(R.string.CA30500_app_vehicle_distance, "${it.lengthInMeters.roundToInt()}m")
            },
            enable = route != null && route.lengthInMeters <= viewModelLazy.summonDistance,
        )
    }

    /**
     * Driven by the projection that is true only while neither summon nor wake-up mode is on, so
     * opening either mode collapses the menu.
     */
    internal fun handleDrivingAssistMenuEnable(enabled: Boolean) {
        if (enabled) menuView.expand() else menuView.collapse()
    }

    /**
     * A false value before the sheet exists returns without inflating it; the first true inflates
     * it, wires its action and sets its label once, then expands it.
     */
    internal fun handleSummonModeMenuEnable(enabled: Boolean) {
        val summonView = summonActionView ?: if (enabled) {
            (viewBinding.bottomSheet.summonAction.inflate() as SummonActionBottomSheetView).also {
                it.action = ::handleSummonAction
                it.updateState(messageAction = getString(R.string.CA10001_summon))
                summonActionView = it
            }
        } else return
        if (enabled) summonView.expand() else summonView.collapse()
    }

    /**
     * The wake-up sheet is created lazily like the summon sheet; closing it also resets it to Idle
     * so the next opening starts from the beginning.
     */
    internal fun handleWakeUpMenuEnable(enabled: Boolean) {
        val wakeUpView = wakeUpActionView ?: if (enabled) {
            (viewBinding.bottomSheet.wakeupAction.inflate() as WakeUpActionBottomSheetView).also {
                it.action = ::handleWakeUpAction
                wakeUpActionView = it
            }
        } else return
        if (enabled) {
            wakeUpView.expand()
        } else {
            wakeUpView.collapse()
            wakeUpView.setState(WakeUpBSState.Idle)
        }
    }

    internal fun handleReqWakeUp(api: UiDestination.WakeUpApi) {
        when (api) {
            // A successful request starts the vehicle-ready wait using the ViewModel's duration.
            UiDestination.WakeUpApi.Success ->
                wakeUpActionView?.setState(WakeUpBSState.WaitForVehicleReady(viewModelLazy.durationMillis))

            // On failure the sheet returns to Idle and a snackbar reports it; the snackbar still
            // shows if the sheet was never inflated.
            UiDestination.WakeUpApi.Failed -> {
                wakeUpActionView?.setState(WakeUpBSState.Idle)
                showFragmentSnackBarRes(R.string.CA10001_technical_issue_try_again, type = SnackbarType.Failed)
            }
        }
    }

    private fun handleSummonAction(action: SummonAction) {
        when (action) {
            // Routes the car to the phone: the map centres on it first.
            SummonAction.ComeToMe -> {
                // With no device fix yet the camera stays put, but ComeToMe is still sent.
                deviceLocation?.let { lookAt(it.coordinates) }
                viewModelLazy.sendAction(UiAction.ComeToMe)
            }
        }
    }

    private fun handleWakeUpAction(action: WakeUpAction) {
        when (action) {
            WakeUpAction.WakeUpTapped -> viewModelLazy.sendAction(UiAction.WakeUpTapped)
            // Cancel and timeout both send the same action as the back key, so the ViewModel
            // closes wake-up mode the same way; only the timeout also shows an error.
            WakeUpAction.Canceled -> viewModelLazy.sendAction(UiAction.BackPressTapped)
            WakeUpAction.Timeout -> {
                viewModelLazy.sendAction(UiAction.BackPressTapped)
                showFragmentSnackBarRes(R.string.CA10001_error00, type = SnackbarType.Failed)
            }
            is WakeUpAction.AllReady -> action.trigger?.let(::openParking)
        }
    }

    /**
     * Car and remote parking are awake: the picked parking type opens at once. The same state
     * closes the wake-up sheet (and resets its progress), so the sheet cannot report it back.
     */
    private fun handleAllReady(trigger: UiAction) = openParking(trigger)

    /**
     * Both the AllReady destination and the sheet's AllReady action end here; only the two parking
     * taps open DrivingAssistActivity, and any other trigger, such as ComeToMe, does nothing.
     */
    private fun openParking(trigger: UiAction) {
        when (trigger) {
            UiAction.RemoteParkingTapped -> DrivingAssistActivity.start(requireContext(), DrivingAssistType.RemoteParking)
            UiAction.StraightParkingTapped -> DrivingAssistActivity.start(requireContext(), DrivingAssistType.StraightParking)
            else -> Unit
        }
    }
}

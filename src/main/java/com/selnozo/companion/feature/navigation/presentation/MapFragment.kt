/*
 * Shows a HERE map and keeps it in step with several view models: map settings, search, favorites,
 * vehicle detail, route detail and the rsa detail. A MapLayoutStateContext drives the bottom
 * sheets and map objects. onContentViewCreated sets things up in a fixed order: observers, then UI
 * listeners, then the layout state context, then the map, then the search command streams. The map
 * is initialised after the context because map objects and tap listeners are only attached when
 * the context exists. Once the map is ready, the launch intent's extras are read and then cleared,
 * and the camera moves to a default spot only if none of them acted. Bottom sheet callbacks come
 * back through MapBSDetailActionHandle, and pendingVehicleCentering is shared by whichever
 * location update arrives first.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.uiprototype.PlaceCategory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolygon
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapScheme
import com.here.sdk.search.SearchError
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showActivitySnackBar
import com.selnozo.companion.core.base.ui.widget.showToast
import com.selnozo.companion.core.base.ui.widget.showToastRes
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.launchDelayed
import com.selnozo.companion.core.extensions.startActivitySafely
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.utils.Common
import com.selnozo.companion.core.utils.MapDeepLink
import com.selnozo.companion.core.utils.NewMainDelegate
import com.selnozo.companion.core.utils.gallery.GalleryItem
import com.selnozo.companion.core.utils.gallery.GalleryManager
import com.selnozo.companion.core.utils.motion.MotionManager
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.FragmentMapBinding
import com.selnozo.companion.feature.navigation.presentation.adapter.SimpleItemProperty
import com.selnozo.companion.feature.navigation.presentation.adapter.SimpleViewItem
import com.selnozo.companion.feature.navigation.presentation.listplace.ListPlaceAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSVehicleDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapRouteDetailViewModel
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapRsaDetailViewModel
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchViewModel
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapVehicleDetailViewModel
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.RouteInfo
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutStateContext
import com.selnozo.companion.feature.navigation.presentation.mapstate.mapobjects.MapObjectTapListener
import com.selnozo.companion.feature.navigation.presentation.model.DepartureExtra
import com.selnozo.companion.feature.navigation.presentation.placedetail.ChargingStationDetailAction
import com.selnozo.companion.feature.navigation.presentation.placedetail.GLChargingStationDetailAction
import com.selnozo.companion.feature.navigation.presentation.placedetail.PlaceDetailAction
import com.selnozo.companion.feature.navigation.presentation.routedetail.RoutingDetailAction
import com.selnozo.companion.feature.navigation.presentation.stopdetail.StopDetailAction
import com.selnozo.companion.feature.navigation.presentation.tooltips.ShowcaseSequence
import com.selnozo.companion.feature.navigation.presentation.vehicledetail.VehicleDetailAction
import com.selnozo.companion.feature.navigation.widget.ChargingStationInfoBottomSheetFragment
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView
import com.selnozo.companion.feature.navigation.widget.W3wInfoBottomSheetFragment
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.RoutingType
import com.selnozo.companion.map.extensions.addMapMarker
import com.selnozo.companion.map.filter.FilterChargingStationActivity
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.model.Waypoint
import com.selnozo.companion.map.search.RequestSearchPayload
import com.selnozo.companion.map.search.ResponseSearchPayload
import com.selnozo.companion.map.search.SearchLocationActivity
import com.selnozo.companion.map.uiPrototype.MenuMap
import com.selnozo.companion.map.utils.MapShareUtils
import com.selnozo.companion.map.wrapper.mapview.HereMapViewManager
import com.selnozo.companion.map.wrapper.searching.SearchResult
import com.selnozo.companion.map.wrapper.support.UserError
import com.selnozo.companion.serviceskit.domain.model.BaseServiceBookingCenter
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.vehiclekit.data.persistent.model.ParkedImageType
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.SubGeoFencing
import com.selnozo.companion.vehiclekit.domain.response.ParkedImagesResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingStation
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment<FragmentMapBinding>(FragmentMapBinding::inflate), MapDelegate {
    /**
     * The base class receives mapViewModel as its view model. The other view models have their
     * cleanup tied to the view lifecycle through disposeOnDestroyView instead.
     */
    override fun getViewModel(): BaseViewModel = mapViewModel
    /**
     * The marker is created on the first onLocationChanged call and moved on later ones. It is
     * reset to null in onDestroyView so that a recreated view builds a fresh marker on its own map
     * scene.
     */
    private var personMarker: MapMarker? = null
    /**
     * Returns the injected lateinit provider. Calling it before injection has run would throw
     * UninitializedPropertyAccessException.
     */
    override fun getPositioningProvider(): HEREPositioningProvider = herePositioningProvider
    /**
     * isGlobal chooses between the global and non-global paths: the rsa observers, which filter
     * screen opens and which service-center bundle key is used. isPublic decides how EV charging
     * details are shown, and district supplies the search distance and the market's default
     * location.
     */
    @Inject
    lateinit var configManager: BuildConfigManager
    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider
    /**
     * Each view model is scoped to this fragment through viewModels(), so it outlives view
     * recreation but not the fragment itself.
     */
    private val mapViewModel: MapViewModel by viewModels()
    /**
     * Marked internal rather than private, so that other code in the module that holds this
     * fragment can send search actions.
     */
    internal val searchViewModel: MapSearchViewModel by viewModels()
    internal val favoritePlaceViewModel: FavoritePlaceViewModel by viewModels()
    private val vehicleDetailViewModel: MapVehicleDetailViewModel by viewModels()
    private val routeDetailViewModel: MapRouteDetailViewModel by viewModels()
    /**
     * Its live data is only observed, and its disposables only cleared, when the build is not
     * global; see onContentViewCreated.
     */
    private val rsaDetailViewModel: MapRsaDetailViewModel by viewModels()
    /**
     * Stays null until createLayoutStateContext runs. Every call goes through ?., so anything that
     * fires earlier is silently skipped.
     */
    private var layoutStateContext: MapLayoutStateContext? = null
    private val mapViewManager = HereMapViewManager()
    /**
     * Maps each drawn circle's geometry to the MapPolygon added to the scene. drawGeofenceCircle
     * looks a circle up here to recolor an existing polygon instead of adding a second one.
     * clearGeofencePolygons removes every value from the scene and then empties the map.
     */
    private val geofencePolygons = linkedMapOf<GeoPolygon, MapPolygon>()
    /**
     * Fill used when the vehicle is within a geofence's radius or its location is unknown. The
     * components are RGBA floats in 0..1.
     */
    private val geofenceInsideColor = Color.valueOf(0.0784f, 0.392f, 0.957f, 0.12f)
    /**
     * Fill used when the vehicle's straight-line distance to the center is at least the radius.
     */
    private val geofenceOutsideColor = Color.valueOf(1.0f, 0.2706f, 0.2275f, 0.12f)
    /**
     * Multiplies SubGeoFencing.radius, taken as kilometres, into metres. For example, a radius of
     * 1.5 becomes 1500 m before the circle is built.
     */
    private var geofenceRadiusFactor = 1000f
    /**
     * Lives on the fragment rather than the view, so the default camera move in the map-ready
     * listener happens at most once per fragment instance, even across view recreation.
     */
    private var initialCameraMoved = false
    /**
     * The toolbar has no pull-to-refresh and no back button, and its vehicle switch is bound to
     * btn_change_vehicle.
     */
    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setHasBackButton(false)
            .setCarSwitch(true, R.id.btn_change_vehicle)
            .build()
    }

    /**
     * Set when the selected vehicle changes, or when "locate device" is tapped before any device
     * fix exists. The first of onVehicleDetailChanged (with a vehicle location) or
     * onLocationChanged to run flies the camera and clears the flag, so only one of them
     * recenters.
     */
    private var pendingVehicleCentering = false
    /**
     * The category last chosen from a chip or the NearbyEVS deep link, UNKNOWN until then. "Search
     * this area" reuses it.
     */
    private var selectedCategory: MapLocationCategory = MapLocationCategory.UNKNOWN
    /**
     * The order matters: initMap needs the layout state context already built. The command streams
     * are bound last, once the map view and layout context exist for the commands to act on.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        view.also {
            // Cleanup is registered on the view lifecycle before any observer is attached, so each
            // view model's subscriptions end with this view.
            disposeOnDestroyView(vehicleDetailViewModel)
            disposeOnDestroyView(routeDetailViewModel)
            // The rsa view model is only wired up outside the global build, matching
            // observeRsaState below.
            if (!configManager.isGlobal) disposeOnDestroyView(rsaDetailViewModel)
            disposeOnDestroyView(favoritePlaceViewModel)
        }
        observeViewModels()
        observeVehicleDetail()
        observeRouteDetailData()
        if (!configManager.isGlobal) {
            observeRsaState()
        }
        setupUi()
        // This must come before initMap. initMap skips map-object setup and tap listeners entirely
        // when the context is still null.
        createLayoutStateContext()
        initMap(savedInstanceState)
        bindSearchCommands()
    }

    /**
     * The toolbar's top padding is 8dp plus the status bar height, except when the network is
     * UNAVAILABLE, when the status bar part is dropped. For example, 24 px plus a 72 px status bar
     * gives 96 px, or 24 px when unavailable.
     */
    override fun updateNetworkBanner(networkState: NetworkState) {
        super.updateNetworkBanner(networkState)

        binding.toolbar.let { toolbarMap ->
            val marginTop = toolbarMap.context.resources.getDimensionPixelSize(R.dimen.dimen8dp)
            val statusBarHeight = if (networkState == NetworkState.UNAVAILABLE) {
                0
            } else {
                toolbarMap.context.getStatusBarHeight()
            }
            toolbarMap.setPaddingTopChild(marginTop + statusBarHeight)
        }
    }

    /**
     * Shows or hides the toolbar's vehicle switch button when the base class reports a change in
     * the car switch display.
     */
    override fun onCarSwitchDisplayChanged(display: Boolean) {
        binding.toolbar.apply {
            setSwitchVehicleButtonVisible(display)
        }
    }

    /**
     * Asks the map view model to observe the geofencing setting again when the map is dismissed.
     */
    override fun onMapDismissed() {
        mapViewModel.observeGeofencingEnable()
    }

    /**
     * While the stored "tooltip_map_vehicle_location" flag reads false, the detail sheet is reset
     * first. The showcase tour only starts if the secondary menu items have already been emitted.
     */
    override fun onMapReady() {
        if (!appSharedPreference.getBoolean("tooltip_map_vehicle_location")) layoutStateContext?.resetDetail()
        mapViewModel.secondaryItemsLiveData.value?.let {
            showMenuMaps(ArrayList(it.filterIsInstance<MenuMap>()))
        }
    }

    /** Clears the view model's Rx subscriptions when this fragment's view is destroyed. */
    private fun disposeOnDestroyView(viewModel: BaseViewModel) {
        // The observer is added to the view's lifecycle, not the fragment's. Each new view
        // registers its own observer, and onDestroy fires when that view is torn down.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = viewModel.clearDisposables()
        })
    }

    private fun setupUi() {
        binding.apply {
            toolbar.setLifecycle(viewLifecycleOwner.lifecycle)
            // Items that are not a SimpleViewItem become null and are ignored by
            // onSearchCategorySelected.
            toolbar.setOnItemClickedListener { onSearchCategorySelected(it as? SimpleViewItem) }
            flyRightMenu.also { flyMenu ->
                // Anchored above a sheet, the menu stays within its margins: where a short screen
                // leaves no room above the sheet, it stands below the toolbar, not under it.
                (flyMenu.layoutParams as ViewGroup.MarginLayoutParams).topMargin = toolbar.currentHeight.roundToInt()
                // The menu pulls its items lazily through this lambda. It reads the current live
                // value each time and gets null before the first emission.
                flyMenu.getMenuMapItems = { mapViewModel.secondaryItemsLiveData.value?.let { ArrayList(it.filterIsInstance<MenuMap>()) } }
                flyMenu.setOnClickHistoryButtonListener {
                    fLog.logEvent(FLogKey.NavigationTripHistory)
                    openTripHistory()
                }
                flyMenu.setOnClickLocateDeviceButtonListener {
                    fLog.logEvent(FLogKey.NavigationUserLocation)
                    // Runs once permission is granted. Without a known device location, it arms
                    // pendingVehicleCentering so that onLocationChanged flies to the first fix.
                    requestLocationPermission {
                        lastLocation?.let {
                            mapViewManager.flyToLocationAtDistance(mapView, it, distance = 10_000.0)
                        } ?: run {
                            pendingVehicleCentering = true
                        }
                    }
                }

                flyMenu.setOnClickLocateVehicleButtonListener {
                    fLog.logEvent(FLogKey.NavigationFindMyCar)
                    // Flies to the vehicle when its location can be built. The vehicle detail
                    // sheet is shown either way, even with a null detail value.
                    requestLocationPermission {
                        vehicleDetailViewModel.buildCarLocation()?.let {
                            mapViewManager.flyToLocationAtDistance(mapView, it, distance = 10_000.0)
                        }
                        layoutStateContext?.showVehicleDetail(vehicleDetailViewModel.detail.value)
                    }
                }
                flyMenu.setOnClickScanQrButtonListener { openQrScanner() }
            }


            // Moves the camera to the car location held by the rsa view model; nothing happens
            // while that value is null.
            imvRescueStatus.setOnClickListener {
                rsaDetailViewModel.carLocationLiveData.value?.let {
                    mapViewManager.flyToLocation(mapView, it)
                }
            }
            toolbar.apply {
                // The toolbar back button restarts the layout state context from its initial
                // state.
                setOnClickBackButtonListener { layoutStateContext?.start() }

                setOnClickLayoutSearchListener {
                    // Compares by UiState ordering: any route header state ordered after None
                    // opens the search in add-stop mode instead of plain search.
                    val enableEndPoint =
                        (toolbar.routeUiStateFlow.value > RoutingHeaderView.UiState.None)
                    openSearch(isAddStop = enableEndPoint)
                }

                setOnClickClearButtonListener { layoutStateContext?.resetDetail() }
                setOnClickChangeVehicleListener { onCarSwitchClicked() }

                setOnClickGLFilterListener {
                    // The toolbar's own configManager decides between the global and the Vn filter
                    // screen. Each launcher's result returns through onGlobalFilterResult or
                    // onVnFilterResult.
                    if (toolbar.configManager.isGlobal) globalFilterLauncher.launch(Unit)
                    else vnFilterLauncher.launch(Unit)
                }
                setOnClickAddStopListener {
                    fLog.logEvent(FLogKey.NavigationAddStop)
                    openSearch(isAddStop = true)
                }

                // Empty waypoint lists are skipped, so clearing the route header neither moves the
                // camera nor pushes an empty list to the layout context.
                toolbar.wayPointsFlow.filter { it.isNotEmpty() }.onEach { locations ->
                    layoutStateContext?.updateLocations(locations)
                    mapViewManager.lookAtLocations(mapView, locations)
                }.launchIn(viewLifecycleOwner.lifecycleScope)

                // Every header state is forwarded to the layout context. Only Done starts a route
                // search, using the waypoints in the header at that moment.
                toolbar.routeUiStateFlow.onEach {
                    layoutStateContext?.updateRouteHeader(it)
                    when (it) {
                        RoutingHeaderView.UiState.Done -> {
                            routeDetailViewModel.findCarRouteWithStops(
                                points = toolbar.wayPointsFlow.value
                            )
                        }

                        else -> {}
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            }


            // The switcher starts from the current scheme and stored preferences. Its listeners
            // call mapViewModel, and mapViewModel's live data then flows back through
            // observeViewModels to change the map.
            terrainSwitcherView.also {  view ->
                mapViewModel.mapSchemeLiveData.value?.let { view.setMapScheme(it) }
                view.setMapTraffic(appSharedPreference.getBoolean("map_traffic"))
                view.setDarkMode(appSharedPreference.getBoolean("map_scheme_dark_mode"))
                view.setTerrainButton(imvTerrain)
                view.setTransitionContainer(root)
                view.setPaddingContentTop(toolbar.currentHeight)
                view.setOnTerrainSelectedListener(mapViewModel::setMapScheme)
                view.setOnTrafficEnabledListener(mapViewModel::setMapTraffic)
                view.setOnDarkModeEnabledListener(mapViewModel::toggleDarkMode)
                // Logs the on or off analytics event, then stores the choice in the view model.
                // geofencingEnabledLiveData then drives setGeofencingEnabled.
                view.setOnGeoFencingEnabledListener { isEnable ->
                    if (isEnable) {
                        fLog.logEvent(FLogKey.NavigationGeoFencingOn)
                    } else {
                        fLog.logEvent(FLogKey.NavigationGeoFencingOff)
                    }
                    mapViewModel.setGeofencingEnabled(isEnable)
                }
            }

            // The list view search is anchored at the vehicle, the device or the market default,
            // in that order of preference.
            viewListLayout.setOnClickListener {
                searchViewModel.sendAction(
                    MapSearchAction.ViewList(
                        currentLocationOrDefault()
                    )
                )
            }

            // The button hides itself, then searches with the camera's current target and bounding
            // box. The search text is always the charging label, while the category is whatever
            // selectedCategory holds.
            btnSearchArea.setOnClickListener {
                btnSearchArea.gone()
                searchViewModel.sendAction(
                    MapSearchAction.SearchThisArea(
                        textSearch = getString(R.string.common_charging),
                        category = selectedCategory,
                        searchAt = mapView.camera.state.targetCoordinates,
                        boundingBox = mapView.camera.boundingBox
                    )
                )
            }
        }
    }

    /**
     * Activity result launchers are registered as property initializers. registerForActivityResult
     * must be called before the fragment is created, so these cannot move into view setup.
     */
    private val searchLocationLauncher = registerForActivityResult(SearchLocationActivity.plainRequest) {
        onSearchResult(it)
    }

    /**
     * Results from the add-stop flavour of the search screen go to the route instead of the place
     * search.
     */
    private val addStopSearchLauncher = registerForActivityResult(SearchLocationActivity.addStopRequest) {
        onAddStopSearchResult(it)
    }

    /**
     * A null result from the filter screen is ignored by the handler.
     */
    private val globalFilterLauncher = registerForActivityResult(
        FilterChargingStationActivity.createGlobalFilterContract()
    ) {
        onGlobalFilterResult(it)
    }

    private val vnFilterLauncher = registerForActivityResult(
        FilterChargingStationActivity.createFilterContract()
    ) {
        onVnFilterResult(it)
    }

    /**
     * Called with each value from favoritePlaceViewModel.removedIds and passed to the layout
     * context's selectFavorite.
     */
    private fun onTitleChanged(title: String) {
        layoutStateContext?.selectFavorite(title)
    }

    /**
     * Driven by the remote config value. Turning the feature off hides the controls and removes
     * every drawn geofence. Turning it on shows the controls and re-subscribes to the geofencing
     * setting.
     */
    private fun onGeofencingFeatureChanged(isEnabled: Boolean) {
        if (isEnabled) {
            binding.terrainSwitcherView.showGeofencingControls()
            mapViewModel.observeGeofencingEnable()
        } else {
            binding.terrainSwitcherView.hideGeofencingControls()
            clearGeofencePolygons()
        }
    }

    /**
     * A null result returns without searching. Otherwise an EV charging search is built with the
     * Vn filter options, centered on the camera target and limited to the district's distance.
     */
    private fun onVnFilterResult(nonNullOptions: SearchChargingStationPayload.VnFilterChargingStationOptions?) {
        val options = nonNullOptions ?: return
        val anchor = binding.mapView.camera.state.targetCoordinates
        val searchPayload = SearchChargingStationPayload.createWithFilters(
            textSearch = getString(R.string.common_charging),
            category = MapLocationCategory.EV_CHARGING_STATION,
            searchAt = anchor,
            distance = configManager.district.distance,
            vnOptions = options
        )
        searchViewModel.sendAction(
            MapSearchAction.SearchChargingStation(
                payload = searchPayload
            )
        )
    }

    /**
     * Same as the Vn path, but with the GL charging category and the global filter options.
     */
    private fun onGlobalFilterResult(nonNullOptions: SearchChargingStationPayload.GlobalFilterChargingStationOptions?) {
        val options = nonNullOptions ?: return
        val anchor = binding.mapView.camera.state.targetCoordinates
        val searchPayload = SearchChargingStationPayload.createWithFilters(
            textSearch = getString(R.string.common_charging),
            category = MapLocationCategory.GL_EV_CHARGING_STATION,
            searchAt = anchor,
            distance = configManager.district.distance,
            globalOptions = options
        )
        searchViewModel.sendAction(
            MapSearchAction.SearchChargingStation(
                payload = searchPayload
            )
        )
    }

    /**
     * Hiding or showing through a fragment transaction does not trigger onPause or onResume, so
     * the map view is paused and resumed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) binding.mapView.onPause() else binding.mapView.onResume()
    }

    /**
     * The map view is paused with the fragment's own onPause.
     */
    override fun onPause() {
        super.onPause()
        Timber.i("=====> HERE - onPause")
        binding.mapView.onPause()
    }

    /**
     * The map view resumes with the fragment.
     */
    override fun onResume() {
        super.onResume()
        Timber.i("=====> HERE - onResume")
        binding.mapView.onResume()
    }

    /**
     * The map view saves its state into the same bundle that initMap later passes to
     * mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * The layout context and the map view are torn down before super.onDestroyView runs. The
     * marker reference is dropped so the next view creates a new one.
     */
    override fun onDestroyView() {
        layoutStateContext?.destroy()
        mapViewManager.destroyMapView(binding.mapView)
        personMarker = null
        super.onDestroyView()
    }

    /**
     * NearbyEVS runs an EV charging search at the camera target and records the category.
     * FindMyVehicle asks for location permission, flies to the vehicle when its location is known,
     * and shows the vehicle detail.
     */
    override fun navigateTo(deepLink: MapDeepLink) {
        when (deepLink) {
            MapDeepLink.NearbyEVS -> {
                val category = MapLocationCategory.EV_CHARGING_STATION
                selectedCategory = category
                val anchor = MapLocation.fromGeoCoordinates(
                    binding.mapView.camera.state.targetCoordinates
                )
                searchViewModel.sendAction(
                    MapSearchAction.SearchByCategory(
                        textSearch = getString(R.string.common_charging),
                        category = category,
                        searchAt = anchor
                    )
                )
            }

            MapDeepLink.FindMyVehicle -> requestLocationPermission {
                vehicleDetailViewModel.buildCarLocation()?.let {
                    mapViewManager.flyToLocationAtDistance(binding.mapView, it, distance = 10_000.0)
                }
                layoutStateContext?.showVehicleDetail(vehicleDetailViewModel.detail.value)
            }
        }
    }

    /**
     * Builds the showcase tour. With MenuMap.TripHistory present it has four steps (terrain,
     * vehicle, device, history), and the history step carries "got it". Without it there are three
     * steps, and the device step carries "got it".
     */
    private fun showMenuMaps(items: ArrayList<MenuMap>) {
        val mainActivity = requireActivity()
        val prefs = appSharedPreference
        // ShowcaseSequence receives the stored preferences along with the activity.
        ShowcaseSequence(mainActivity, prefs).run {
            addStep(
                target = binding.imvTerrain,
                content = R.string.CA50001_tap_here_map_settings,
                action = R.string.common_btn_next,
                delayMillis = 100L
            )

            addStep(
                target = binding.flyRightMenu.vehicleButton,
                content = R.string.CA50001_tap_here_to,
                action = R.string.common_btn_next
            )

            if (items.contains(MenuMap.TripHistory)) {
                addStep(
                    target = binding.flyRightMenu.deviceButton,
                    content = R.string.CA50001_tap_here_to_track_device_location,
                    action = R.string.common_btn_next
                )

                addStep(
                    target = binding.flyRightMenu.historyButton,
                    content = R.string.CA50001_tap_here_trip_history,
                    action = R.string.common_got_it
                )
            } else {
                addStep(
                    target = binding.flyRightMenu.deviceButton,
                    content = R.string.CA50001_tap_here_to_track_device_location,
                    action = R.string.common_got_it
                )
            }
            start()
        }
    }

    private fun observeViewModels() {
        // A vehicle switch resets the detail sheet and arms pendingVehicleCentering. The next
        // vehicle detail that has a location then recenters the camera.
        mapViewModel.selectedVehicleLiveData.observe(viewLifecycleOwner) {
            layoutStateContext?.resetDetail()
            pendingVehicleCentering = true
        }
        mapViewModel.remoteConfigLiveData.observe(viewLifecycleOwner, ::onGeofencingFeatureChanged)
        // Only PlaceCategory entries reach the toolbar chips. Other types in the list are dropped
        // by filterIsInstance.
        mapViewModel.primaryItemsLiveData.observe(viewLifecycleOwner) { binding.toolbar.setPlaceCategories(ArrayList(it.filterIsInstance<PlaceCategory>())) }
        mapViewModel.featureEnabledLiveData.observe(viewLifecycleOwner) { binding.toolbar.setMultipleSelection(it) }
        // Only MenuMap entries reach the fly-out menu.
        mapViewModel.secondaryItemsLiveData.observe(viewLifecycleOwner) { binding.flyRightMenu.setMenuMaps(ArrayList(it.filterIsInstance<MenuMap>())) }
        favoritePlaceViewModel.also { viewModel ->
            viewModel.updatedPositions.observe(viewLifecycleOwner) { layoutStateContext?.setSheetOrder(arrayOf(*it)) }
            viewModel.favoriteChanges.observe(viewLifecycleOwner) { layoutStateContext?.updateFavoritePlace(it) }
            viewModel.removedIds.observe(viewLifecycleOwner, ::onTitleChanged)
        }
        // Each scheme change reloads the scene. Toolbar brightness is on when the stored dark-mode
        // flag is off.
        mapViewModel.mapSchemeLiveData.observe(viewLifecycleOwner) { scheme ->
            loadMapScheme(scheme)
            binding.toolbar.setBrightness(!appSharedPreference.getBoolean("map_scheme_dark_mode"))
        }
        mapViewModel.mapTrafficLiveData.observe(viewLifecycleOwner) { setTrafficEnabled(it) }
        mapViewModel.geofencingEnabledLiveData.observe(viewLifecycleOwner) { setGeofencingEnabled(it) }
        // A new geofence list removes every drawn polygon before redrawing. drawGeofences then
        // draws only if geofencing is enabled.
        mapViewModel.geofenceListLiveData.observe(viewLifecycleOwner) {
            clearGeofencePolygons()
            drawGeofences()
        }
    }

    private fun observeRouteDetailData() {
        // Each emitted stopover centers the camera on it at 10 km and opens it in the layout
        // context.
        routeDetailViewModel.stopoverFlow
            .onEach { location ->
                mapViewManager.lookAtCoordinates(
                    binding.mapView,
                    GeoCoordinates(location.latitude, location.longitude),
                    10_000.0
                )
                layoutStateContext?.showMapLocation(location)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The toolbar header always takes the new route data. Drawing and camera framing only
        // happen when at least one route exists, and the first route is the one framed.
        routeDetailViewModel.routeInfoLiveData.observe(viewLifecycleOwner) { routeInfo ->
            binding.toolbar.setRouteData(
                routingType = routeInfo.routingType,
                routingLocation = routeInfo.locations,
                addingStopover = routeInfo.isAddingStopover
            )
            if (routeInfo.routes.isNotEmpty()) {
                layoutStateContext?.showRoute(routeInfo)
                mapViewManager.lookAtRoute(
                    mapView = binding.mapView,
                    route = routeInfo.routes.first(),
                )
            }
        }

        // Place detail updates are not applied while the route header is in the Editing state.
        routeDetailViewModel.placeDetailLiveData.observe(viewLifecycleOwner) { data ->
            if (getRouteUiState() != RoutingHeaderView.UiState.Editing) layoutStateContext?.refreshPlaceDetail(data)
        }

        // The selected route is passed to the layout context together with the header's current UI
        // state, read after the toolbar has been updated.
        routeDetailViewModel.routingDetailLiveData.observe(viewLifecycleOwner) { data ->
            binding.toolbar.showRoutingDetail(data)
            val uiState = binding.toolbar.routeHeaderUiState
            layoutStateContext?.selectRoute(data, uiState)
        }
        // true means sharing the route failed and shows the failure snackbar; false shows the
        // success snackbar.
        routeDetailViewModel.progressLiveData.observe(viewLifecycleOwner) { isFailed ->
            if (isFailed) activity?.showActivitySnackBar(
                messageRes = R.string.CA50402_fail_to_share,
                snackbarType = SnackbarType.Failed
            ) else activity?.showActivitySnackBar(
                messageRes = R.string.CA50402_route_shared_to,
                snackbarType = SnackbarType.Success
            )
        }
    }

    /**
     * Null values on each rsa stream are ignored. Non-null ones update the matching part of the
     * layout context.
     */
    private fun observeRsaState() {
        rsaDetailViewModel.rsaStateLiveData.observe(viewLifecycleOwner) { state ->
            layoutStateContext?.updateRsaState(state)
        }
        rsaDetailViewModel.carLocationLiveData.observe(viewLifecycleOwner) { location ->
            location?.let {
                layoutStateContext?.updateRouteLocation(it)
            }
        }
        rsaDetailViewModel.rescueLocationLiveData.observe(viewLifecycleOwner) { location ->
            location?.let { layoutStateContext?.pickLocation(it) }
        }

        rsaDetailViewModel.rescueDetailLiveData.observe(viewLifecycleOwner) { detail ->
            detail?.let { layoutStateContext?.showRescueDetail(it) }
        }

        // A null pair stops here. Otherwise the single route is wrapped as a vehicle-to-place
        // RouteInfo with no locations and drawn, and the camera frames it only when isMove is
        // true.
        rsaDetailViewModel.routePairLiveData.observe(viewLifecycleOwner) { pair -> val (route, isMove) = pair ?: return@observe
            val routeInfo = RouteInfo.create(
                listOf(route),
                emptyList(),
                RoutingType.VEHICLE_TO_SELECTED_PLACE,
                false
            )
            layoutStateContext?.showRoute(routeInfo)
            if (isMove) mapViewManager.lookAtRoute(
                mapView = binding.mapView,
                route = route
            )
        }
    }

    /**
     * Vehicle detail changes and parked image responses are the two vehicle streams this fragment
     * reacts to.
     */
    private fun observeVehicleDetail() {
        vehicleDetailViewModel.detail.observe(viewLifecycleOwner) { data ->
            onVehicleDetailChanged(data)
        }
        vehicleDetailViewModel.parkedImages.observe(viewLifecycleOwner) { response ->
            openParkedImages(response)
        }
    }

    /**
     * With a vehicle location: if centering is pending, fly there at 10 km and clear the flag,
     * then update the vehicle marker and redraw geofences so their fill follows the new position.
     * Without a location, the layout context is dismissed.
     */
    private fun onVehicleDetailChanged(data: BSVehicleDetailData) {
        layoutStateContext?.updateVehicleDetail(data)
        val location = getVehicleLocation()
        if (location != null) {
            if (pendingVehicleCentering) {
                mapViewManager.flyToLocationAtDistance(
                    mapView = binding.mapView,
                    mapLocation = location,
                    distance = 10_000.0
                )
                pendingVehicleCentering = false
            }
            layoutStateContext?.updateVehicleLocation(location, data.vehicleStatus)
            drawGeofences()
        } else {
            layoutStateContext?.dismiss()
        }
    }

    /**
     * Each image gets a label by camera type, and any other type is labelled as the driver camera.
     * All images share the response's photo time. The list is stored in GalleryManager under a
     * fresh key, which the gallery screen then reads.
     */
    private fun openParkedImages(response: ParkedImagesResponse) {
        val galleryKey = GalleryManager.generateKey()
        val items = arrayListOf<GalleryItem>()
        val capturedAt = response.photoTime?.toLong()
        val title = requireContext().getString(R.string.CA10601_see_photos)
        response.imageList?.forEach { image ->
            val item = GalleryItem(time = capturedAt, url = image.getUrl())
            item.name = when (image.getImageType()) {
                ParkedImageType.FRONT -> requireContext().getString(R.string.CA60204_front_camera)
                ParkedImageType.LEFT -> requireContext().getString(R.string.CA60204_left_camera)
                ParkedImageType.RIGHT -> requireContext().getString(R.string.CA60204_right_camera)
                ParkedImageType.REAR -> requireContext().getString(R.string.CA60204_rear_camera)
                else -> requireContext().getString(R.string.CA60204_driver_camera)
            }
            items.add(item)
        }
        GalleryManager.put(galleryKey, GalleryManager.Data(title, items))
        iNavigator.navigateToGallery(requireContext(), galleryKey, 2)
    }

    /**
     * A null result, such as a cancelled search, does nothing. The detail is reset only when the
     * payload has some field set. The search itself is sent after 300 ms, anchored at the camera
     * target read at that time.
     */
    private fun onSearchResult(responsePayload: ResponseSearchPayload?) {
        val payload = responsePayload ?: return
        if (payload.hasAnyField()) layoutStateContext?.resetDetail()
        launchDelayed(300L) {
            val anchor = binding.mapView.camera.state.targetCoordinates
            val currentLocation = MapLocation.fromGeoCoordinates(anchor)
            searchViewModel.sendAction(
                MapSearchAction.SearchLocationResult(
                    data = payload,
                    searchAt = currentLocation
                )
            )
        }
    }

    /**
     * The add-stop result goes to the route view model after the same 300 ms delay, anchored at
     * the vehicle, the device or the market default.
     */
    private fun onAddStopSearchResult(responsePayload: ResponseSearchPayload?) {
        val payload = responsePayload ?: return
        launchDelayed(300L) {
            routeDetailViewModel.handleSearchResultForAddStop(
                searchRes = payload,
                searchAtLocation = currentLocationOrDefault()
            )
        }
    }

    /**
     * Returns silently if the chip lacks a title resource or a category, or holds the wrong type.
     * The analytics event is only logged for categories with a mapped key.
     */
    private fun onSearchCategorySelected(selectedItem: SimpleViewItem?) {
        if (selectedItem == null) return
        val titleResId = selectedItem.properties[SimpleItemProperty.TITLE_RES_ID] as? Int ?: return
        val title = resources.getString(titleResId)
        val selectedItemCategory =
            selectedItem.properties[SimpleItemProperty.CHIP_SEARCH_CATEGORY] as? MapLocationCategory ?: return
        categoryToLogKey(selectedItemCategory)
            ?.let { fLog.logEvent(it) }
        selectedCategory = selectedItemCategory
        val anchor = MapLocation.fromGeoCoordinates(binding.mapView.camera.state.targetCoordinates)
        // Picking the GL charging chip stores false under the saved filter preference before
        // searching.
        if (selectedItemCategory == MapLocationCategory.GL_EV_CHARGING_STATION) {
            appSharedPreference.put("GL_SAVE_FILTER_FOR_NEXT_TIME", false)
        }
        searchViewModel.sendAction(
            MapSearchAction.SearchByCategory(
                textSearch = title,
                category = selectedItemCategory,
                searchAt = anchor
            )
        )
    }

    private fun setGeofencingEnabled(isEnabled: Boolean) {
        binding.terrainSwitcherView.setMapGeofencing(isEnabled)
    }

    /**
     * The scene feature names and modes are strings understood by the map scene. Disabling removes
     * both traffic layers together.
     */
    private fun setTrafficEnabled(enable: Boolean) {
        if (enable) {
            binding.mapView.mapScene.enableFeatures(
                mapOf(
                    "traffic flow" to "with free flow",
                    "traffic incidents" to "all"
                )
            )
        } else {
            binding.mapView.mapScene.disableFeatures(
                listOf("traffic flow", "traffic incidents")
            )
        }
    }

    /**
     * Sorting puts favorites first, then orders by lengthInMeters ascending, then by straight-line
     * distance from the current location. For example, a favorite 5000 m away comes before a
     * non-favorite 100 m away, and two non-favorites of equal length are ordered by which is
     * nearer.
     */
    private fun showListPlaceDetail(data: BSListPlaceDetailData) {
        binding.toolbar.setFilterActivated(data.isFilterApplied)
        favoritePlaceViewModel.refreshFavorites(data.listPlace)
        val places =
            data.listPlace.sortedWith(
                compareByDescending<MapLocation> { it.isFavorite }
                    .thenBy { it.lengthInMeters }
                    .thenBy { currentLocationOrDefault().coordinates.distanceTo(it.coordinates) }
            )
        // Both charging categories replace the incoming search title with the fixed charging
        // label.
        val searchTitle = if (data.category == MapLocationCategory.GL_EV_CHARGING_STATION || data.category == MapLocationCategory.EV_CHARGING_STATION)
            getString(R.string.common_charging) else data.searchTitle
        val state = data.copy(
            searchTitle = searchTitle,
            listPlace = places
        )
        // The favorites view model and the layout context receive the same sorted list.
        favoritePlaceViewModel.setPlaces(places)
        layoutStateContext?.showPlaceList(state, true)
        // The camera frames the results unless the list came from the list-view action.
        if (!data.isViewList) mapViewManager.lookAtLocations(binding.mapView, places)
    }

    /**
     * The camera always moves to the place at 10 km. GL charging stations open showPlaceDetail. EV
     * charging stations open the sheet only when isPublic and are otherwise closed. Every other
     * category goes to closePlaceDetail.
     */
    private fun showPlaceDetail(target: BSPlaceDetailData) {
        mapViewManager.lookAtLocation(
            mapView = binding.mapView,
            mapLocation = target.selectedPlace,
            distance = 10_000.0
        )
        when (target.selectedPlace.category) {
            MapLocationCategory.GL_EV_CHARGING_STATION -> {
                layoutStateContext?.showPlaceDetail(target)
            }

            MapLocationCategory.EV_CHARGING_STATION -> {
                if (configManager.isPublic) {
                    layoutStateContext?.showPlaceDetailSheet(target)
                } else layoutStateContext?.closePlaceDetail(target)
            }

            else -> layoutStateContext?.closePlaceDetail(target)
        }
    }

    /**
     * The history button opens through iNavigator.navigateToWarranty.
     */
    private fun openTripHistory() {
        iNavigator.navigateToWarranty(requireContext())
    }

    private fun openQrScanner() {
        iNavigator.navigateToCharging(requireContext(), null, isScanQR = true)
    }

    /**
     * The bundle key depends on isGlobal. The as? cast gives null when the center is not of the
     * type that build expects, and that null is stored under the key.
     */
    private fun navigateToServiceBooking(serviceCenter: BaseServiceBookingCenter) {
        val bundle = bundleOf(
            "BUNDLE_SCREEN_TYPE" to 12,
            "ARGUMENT_CREATE_FLOW" to 651,
            if (configManager.isGlobal) "BUNDLE_GL_SERVICE_CENTER" to serviceCenter as? ServiceProvider
            else "BUNDLE_SERVICE_CENTER" to serviceCenter as? ServiceCenter
        )
        iNavigator.navigateToServiceHistory(requireContext(), bundle)
    }

    /**
     * The vehicle coordinates provider lets the search view model ask for the car position on
     * demand. Each stream is collected in the view lifecycle scope, so collection stops when the
     * view is destroyed.
     */
    private fun bindSearchCommands() {
        searchViewModel.setCoordinatesProvider { getVehicleLocation()?.coordinates }
        searchViewModel.getCommandFlow()
            .filterIsInstance<MapSearchCommand.ShowPlaceDetailState>()
            .map { it.data }
            .onEach(::showPlaceDetail)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        searchViewModel.getCommandFlow()
            .filterIsInstance<MapSearchCommand.ShowListPlaceState>()
            .map { it.data }
            .onEach(::showListPlaceDetail)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        searchViewModel.getCommandFlow()
            .filterIsInstance<MapSearchCommand.ShowSearchError>()
            .map { it.data }
            .onEach(::showSearchError)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Events are split in two: errors go to displayError and everything else goes to
        // handleViewModelState, so no event reaches both.
        searchViewModel.events
            .filter { it !is ViewModelState.Error }
            .onEach(::handleViewModelState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        searchViewModel.events
            .mapNotNull { it as? ViewModelState.Error }
            .onEach(::displayError)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Routes bottom sheet callbacks to the fragment; each getter hands out a new handler tagged with its source.
    private val handleMapBSAction = object : MapBSAction {
        // Every detail getter returns a new MapBSDetailActionHandle. The tag only labels debug
        // logs.
        override val glChargingStationDetailAction: GLChargingStationDetailAction
            get() = MapBSDetailActionHandle("GLChargingStationDetailAction")

        override val routingDetailAction: RoutingDetailAction
            get() = MapBSDetailActionHandle("RoutingDetailAction")

        override val stopDetailAction: StopDetailAction
            get() = MapBSDetailActionHandle("StopDetailAction")

        override val placeDetailAction: PlaceDetailAction
            get() = MapBSDetailActionHandle("PlaceDetailAction")

        // The list action is a separate handler built around this fragment.
        override val listPlaceAction: ListPlaceAction
            get() = MapListPlaceAction(this@MapFragment)

        override val vehicleDetailAction: VehicleDetailAction
            get() = MapBSDetailActionHandle("VehicleDetailAction")

        override val chargingStationDetailAction: ChargingStationDetailAction
            get() = MapBSDetailActionHandle("ChargingStationDetailAction")
    }

    /**
     * mapView.onCreate must run before the scene is loaded. The saved bundle restores what
     * onSaveInstanceState stored.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        layoutStateContext?.let { layoutStateContext ->
            layoutStateContext.initMapObjects()
            layoutStateContext.dispatchBottomSheetAction(handleMapBSAction)
            layoutStateContext.setMapObjectTapListener(object : MapObjectTapListener {
                // Tapping a stopover fetches its details, with the vehicle location passed along.
                override fun onStopoverTapped(index: Int, stopover: MapLocation) {
                    routeDetailViewModel.fetchStopoverDetails(
                        index, stopover, getVehicleLocation()
                    )
                }

                // A tap on empty map hides the place list.
                override fun onMapTapped() {
                    layoutStateContext.hideList()
                }

                // A marker tap sends a search action with the tapped place id, anchored at the
                // current location fallback.
                override fun onPlaceTapped(placeId: String) {
                    searchViewModel.sendAction(
                        MapSearchAction.PlaceMarkerTapped(
                            placeId,
                            currentLocationOrDefault()
                        )
                    )
                }

                override fun onVehicleTapped() {
                    layoutStateContext.showVehicleDetail(vehicleDetailViewModel.detail.value)
                }

                // Route taps pick the route by its index in the route view model.
                override fun onRouteTapped(routeIndex: Int) {
                    routeDetailViewModel.selectRoute(routeIndex)
                }

            })
        }
        // The current scheme is loaded here as well, since the observer may already have fired
        // before mapView.onCreate.
        mapViewModel.mapSchemeLiveData.value?.let { loadMapScheme(it) }
        binding.mapView.setOnReadyListener {
            Timber.d("MapDEBUG mapView is ready!")
            // Intents are only handled while the fragment is visible. A hidden fragment keeps the
            // extras for a later ready call.
            if (isVisible) {
                // All eight handlers are called because each result goes into its own val, so
                // every extra present in the intent is acted on, not just the first.
                val chargingHandled = handleChargingStationIntent()
                val parkedHandled = handleParkedModeIntent()
                val routeChargingStationHandled = handleRouteChargingStationIntent()
                val serviceCenterHandled = handleServiceCenterIntent()
                val waypointHandled = handleWaypointIntent()
                val lowBatteryHandled = handleLowBatteryIntent()
                val deeplinkHandled = handleIntentDeepLink()
                val gLChargingStationHandled = handleGlChargingStationIntent()
                // Clearing the activity intent keeps later ready callbacks from handling the same
                // extras again.
                activity?.intent = null
                if (!chargingHandled
                    && !parkedHandled
                    && !routeChargingStationHandled
                    && !serviceCenterHandled
                    && !waypointHandled && !lowBatteryHandled && !deeplinkHandled && !gLChargingStationHandled
                ) {
                    // The default camera move needs no intent to have been handled and the move
                    // not to have happened yet, so a second ready call leaves the camera alone.
                    if (!initialCameraMoved
                    ) {
                        initialCameraMoved = true
                        val location = currentLocationOrDefault()
                        mapViewManager.lookAtLocation(
                            mapView = binding.mapView,
                            mapLocation = location,
                            distance = 10_000.0
                        )
                    }
                }
            }
        }
    }

    /**
     * mainDelegate is null when the host activity does not implement NewMainDelegate.
     */
    private fun createLayoutStateContext() {
        layoutStateContext = MapLayoutStateContext.create(
            viewBinding = binding,
            mainDelegate = activity as? NewMainDelegate
        )
    }

    private fun loadMapScheme(mapScene: MapScheme) {
        binding.mapView.mapScene.loadScene(mapScene, ::onMapSceneLoaded)
    }

    /**
     * After each successful scene load, the stored traffic preference is applied again to the new
     * scene. A failed load is only logged.
     */
    private fun onMapSceneLoaded(error: MapError?) {
        if (error != null) Timber.e("MapDEBUG load scene is ERROR `%s`", error.name)
        else {
            Timber.d("MapDEBUG load scene is SUCCESS!")
            setTrafficEnabled(appSharedPreference.getBoolean("map_traffic"))
        }
    }

    private fun showInvalidLocationToast() {
        requireContext().showToast(R.string.CA50001_invalid_location, ToastType.BottomFailed)
    }

    /**
     * Prefers the vehicle position, then the last device fix, then the market default. For
     * example, with no vehicle data but a device fix, the device location is used.
     */
    private fun currentLocationOrDefault(): MapLocation {
        return getVehicleLocation() ?: lastLocation ?: defaultLocationForMarket()
    }

    /**
     * The fallback location is looked up from the configured district.
     */
    private fun defaultLocationForMarket(): MapLocation {
        return MapLocaleHelper.getLocationForMarket(configManager.district)
    }

    private fun getVehicleLocation(): MapLocation? {
        return vehicleDetailViewModel.buildCarLocation()
    }

    /**
     * A pending centering request is consumed here if a device fix arrives first. The marker is
     * created on the first call and only moved afterwards.
     */
    override fun onLocationChanged(mapLocation: MapLocation) {
        if (pendingVehicleCentering) {
            mapViewManager.flyToCoordinates(
                mapView = binding.mapView,
                geoCoordinates = mapLocation.coordinates,
                distance = 10_000.0
            )
            pendingVehicleCentering = false
        }
        if (personMarker == null) {
            personMarker = MapUtils.createMapMarker(
                context = requireContext(),
                mapLocation = lastLocation,
                drawableResId = R.drawable.ic_map_person
            )?.also { marker ->
                marker.addMapMarker(binding.mapView.mapScene)
            }
        } else {
            personMarker?.coordinates = mapLocation.coordinates
        }
    }

    /**
     * Nothing is drawn until both the enabled flag and the list have values, and nothing is drawn
     * while disabled. Existing polygons are not removed here; drawGeofenceCircle recolors them.
     */
    private fun drawGeofences() {
        val isEnabled = mapViewModel.geofencingEnabledLiveData.value ?: return
        val geofences = mapViewModel.geofenceListLiveData.value ?: return
        if (isEnabled) {
            geofences.forEach { geofence ->
                drawGeofenceCircle(geofence)
            }
        }
    }
    /**
     * Circles with a missing latitude, longitude or radius are skipped. With radius 2 km the
     * circle is 2000 m; a vehicle 1500 m from the center gets the inside fill, one 2500 m away
     * gets the outside fill, and an unknown vehicle position gets the inside fill.
     */
    private fun drawGeofenceCircle(subGeoFencing: SubGeoFencing) {
        val latitude = subGeoFencing.location?.latitude
        val longitude = subGeoFencing.location?.longitude
        val radiusKm = subGeoFencing.radius
        val currentLocation = getVehicleLocation()
        if (latitude == null || longitude == null || radiusKm == null) {
            Timber.d("createMapCircle error with latitude = null || longitude = null || radiusKm == null")
            return
        }
        val radiusM = radiusKm * geofenceRadiusFactor
        val center = GeoCoordinates(latitude, longitude)
        val circle = GeoCircle(center, radiusM.toDouble())
        val polygon = GeoPolygon(circle)
        val fillColor = if (currentLocation == null) {
            geofenceInsideColor
        } else {
            val distanceM = GeoCoordinates(currentLocation.latitude, currentLocation.longitude)
                .distanceTo(center)
            if (distanceM < radiusM) geofenceInsideColor else geofenceOutsideColor
        }
        // A circle already in the map only has its fill updated, so repeated redraws do not stack
        // polygons on the scene.
        val existingPolygon = geofencePolygons[polygon]
        if (existingPolygon != null) {
            existingPolygon.setFillColor(fillColor)
        } else {
            val mapPolygon = MapPolygon(polygon, fillColor)
            geofencePolygons[polygon] = mapPolygon
            binding.mapView.mapScene.addMapPolygon(mapPolygon)
        }
    }
    /**
     * Removes every tracked polygon from the scene before emptying the map, keeping the two in
     * step.
     */
    private fun clearGeofencePolygons() {
        geofencePolygons.values.forEach { polygon ->
            binding.mapView.mapScene.removeMapPolygon(polygon)
        }
        geofencePolygons.clear()
    }

    private fun getRouteUiState(): RoutingHeaderView.UiState {
        return binding.toolbar.routeUiStateFlow.value
    }

    /**
     * From API 33 the typed getParcelable is used; older versions use the untyped call with a safe
     * cast. A waypoint is shown as a selected place and routed from the vehicle.
     */
    private fun handleWaypointIntent(): Boolean {
        val waypoint = activity?.intent?.extras?.let { extra ->
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extra.getParcelable("WAYPOINT_TO_MAP", Waypoint::class.java)
            } else {
                extra.getParcelable("WAYPOINT_TO_MAP") as? Waypoint
            }
        }
        if (waypoint != null) {
            val location = MapLocation(title = waypoint.address, address = waypoint.address, latitude = waypoint.latitude, longitude = waypoint.longitude)
            searchViewModel.sendAction(
                MapSearchAction.SelectMapLocation(location)
            )
            routeDetailViewModel.findRoute(getVehicleLocation(), location, RoutingType.VEHICLE_TO_SELECTED_PLACE)
            return true
        }
        return false
    }
    /**
     * Same flow as the waypoint extra, but the destination is built from a charging station.
     */
    private fun handleRouteChargingStationIntent(): Boolean {
        val chargingStation = activity?.intent?.extras?.let { extra ->
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extra.getParcelable("ROUTE_CHARGING_STATION_TO_MAP", ChargingStation::class.java)
            } else {
                extra.getParcelable("ROUTE_CHARGING_STATION_TO_MAP") as? ChargingStation
            }
        }
        if (chargingStation != null) {
            val location = MapLocation.fromChargingStation(chargingStation)
            searchViewModel.sendAction(
                MapSearchAction.SelectMapLocation(location)
            )
            routeDetailViewModel.findRoute(getVehicleLocation(), location, RoutingType.VEHICLE_TO_SELECTED_PLACE)
            return true
        }
        return false
    }

    /**
     * With the parked flag set, the camera flies to the vehicle when its location is known, and
     * the vehicle detail opens either way.
     */
    private fun handleParkedModeIntent(): Boolean {
        val parkedMode = activity?.intent?.extras?.getBoolean("PARKED_MODE_TO_MAP", false) == true
        if (parkedMode) {
            val location = getVehicleLocation()
            if (location != null) {
                mapViewManager.flyToLocationAtDistance(
                    mapView = binding.mapView,
                    mapLocation = location,
                    distance = 10_000.0
                )
            }
            layoutStateContext?.showVehicleDetail(vehicleDetailViewModel.detail.value)
            return true
        }
        return false
    }

    /**
     * The station is selected with a second argument of true. No route is requested, unlike the
     * route charging station extra.
     */
    private fun handleChargingStationIntent(): Boolean {
        val chargingStation = activity?.intent?.extras?.let { extra ->
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extra.getParcelable("CHARGING_STATION_TO_MAP", ChargingStation::class.java)
            } else {
                extra.getParcelable("CHARGING_STATION_TO_MAP") as? ChargingStation
            }
        }
        if (chargingStation != null) {
            val location = MapLocation.fromChargingStation(chargingStation)
            searchViewModel.sendAction(MapSearchAction.SelectMapLocation(location, true))
            return true
        }
        return false
    }

    /**
     * The same selection as the charging station extra, built from a GL charging station.
     */
    private fun handleGlChargingStationIntent(): Boolean {
        val gLChargingStation = activity?.intent?.extras?.let { extra ->
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extra.getParcelable("GL_CHARGING_STATION_TO_MAP", GLChargingStation::class.java)
            } else {
                extra.getParcelable("GL_CHARGING_STATION_TO_MAP") as? GLChargingStation
            }
        }
        if (gLChargingStation != null) {
            val location = MapLocation.fromGlChargingStation(gLChargingStation)
            searchViewModel.sendAction(MapSearchAction.SelectMapLocation(location, true))
            return true
        }
        return false
    }

    /**
     * A service center is selected as a map location with the default second argument.
     */
    private fun handleServiceCenterIntent(): Boolean {
        val serviceCenter = activity?.intent?.extras?.let { extra ->
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extra.getParcelable("SERVICE_CENTER_TO_MAP", ServiceCenter::class.java)
            } else {
                extra.getParcelable("SERVICE_CENTER_TO_MAP") as? ServiceCenter
            }
        }
        if (serviceCenter != null) {
            val location = MapLocation.fromServiceCenter(serviceCenter)
            searchViewModel.sendAction(MapSearchAction.SelectMapLocation(location))
            return true
        }
        return false
    }

    /**
     * Missing extras return false immediately. A low battery flag searches for the nearest
     * charging station around the current location fallback, within the district's distance.
     */
    private fun handleLowBatteryIntent(): Boolean {
        val isLowBattery =
            activity?.intent?.extras?.getBoolean("BATTERY_LOW", false) ?: return false
        if (isLowBattery) {
            val searchPayload = SearchChargingStationPayload.createBasic(
                textSearch = getString(R.string.common_charging),
                category = MapLocationCategory.EV_CHARGING_STATION,
                searchAt = currentLocationOrDefault().coordinates,
                distance = configManager.district.distance
            )
            searchViewModel.sendAction(
                MapSearchAction.SearchNearestChargingStation(
                    payload = searchPayload,
                    searchAt = currentLocationOrDefault()
                )
            )
            return true
        }
        return false
    }

    /**
     * Unknown deep link values return false, so the default camera move can still happen.
     */
    private fun handleIntentDeepLink(): Boolean {
        val deepLink = activity?.intent?.extras?.getString("key_deep_link")
        Timber.d("MapFragment - handleDeeplink: $deepLink")
        if (deepLink == null) return false
        when (deepLink) {
            "search_charging_station" -> {
                searchViewModel.sendAction(
                    MapSearchAction.SearchByCategory(
                        textSearch = getString(R.string.common_charging),
                        category = MapLocationCategory.EV_CHARGING_STATION,
                        searchAt = currentLocationOrDefault()
                    )
                )
            }

            "search_charging_station_with_location" -> {
                // Missing coordinate extras read as 0.0 and are then judged by
                // Common.isValidLocation. Invalid coordinates show a toast instead of searching.
                val lat = activity?.intent?.getDoubleExtra("KEY_LATITUDE", 0.0)
                val ln = activity?.intent?.getDoubleExtra("KEY_LONGITUDE", 0.0)
                Timber.d("DEEP_LINK_SEARCH_CHARGING_STATION: with lat: $lat, ln:$ln")
                if (lat != null && ln != null && Common.isValidLocation(lat, ln)) {
                    layoutStateContext?.start()
                    searchViewModel.sendAction(
                        MapSearchAction.SearchByCategory(
                            textSearch = getString(R.string.common_charging),
                            category = MapLocationCategory.EV_CHARGING_STATION,
                            searchAt = MapLocation(latitude = lat, longitude = ln)
                        )
                    )
                } else showInvalidLocationToast()
                // Only the deep link key is removed here; the coordinate extras stay until the
                // intent is cleared.
                activity?.intent?.removeExtra("key_deep_link")
            }

            "search_service_center" -> {
                searchViewModel.sendAction(
                    MapSearchAction.SearchByCategory(
                        textSearch = getString(R.string.common_service_center),
                        category = MapLocationCategory.SERVICE_CENTRE,
                        searchAt = currentLocationOrDefault()
                    )
                )
            }

            "find_my_car" -> {
                val location = getVehicleLocation()
                if (location != null) {
                    mapViewManager.flyToLocationAtDistance(
                        mapView = binding.mapView,
                        mapLocation = location,
                        distance = 10_000.0
                    )
                }
                layoutStateContext?.showVehicleDetail(vehicleDetailViewModel.detail.value)
            }

            else -> return false
        }
        return true
    }

    /**
     * The typed query is only passed on in plain search. Distances are shown only when a vehicle
     * location exists. The shared-element transition animates transitionView into the search
     * screen.
     */
    private fun openSearch(isAddStop: Boolean) {
        // A stop is added to the route on screen, so the routing state is kept for it.
        if (!isAddStop) layoutStateContext?.pause()
        val deviceLocation = currentLocationOrDefault()
        val searchView = binding.transitionView
        val resId = R.string.transition_search_location_search_view
        val tranNameValue = getString(resId)
        val options = MotionManager.makeSceneTransition(
            requireActivity(),
            androidx.core.util.Pair.create<View, String>(searchView, tranNameValue)
        )
        val searchText = if (isAddStop) null else binding.toolbar.getSearchingText()?.toString()
        val payload = RequestSearchPayload.create(
            searchAt = deviceLocation,
            isShowDistance = getVehicleLocation() != null,
            curQuery = searchText,
            transitionName = tranNameValue,
            isAddStop = isAddStop
        )
        if (isAddStop) {
            addStopSearchLauncher.launch(payload, options)
        } else {
            searchLocationLauncher.launch(payload, options)
        }
    }

    /**
     * No results and a missing relevant service each get their own dialog, checked in that order.
     * Any other error shows the error's description in a failure snackbar.
     */
    private fun showSearchError(errorResult: SearchResult) {
        if (errorResult.searchError == SearchError.NO_RESULTS_FOUND) {
            showErrorDialog(R.string.CA500012_try_searching_for)
        } else if (errorResult.userError == UserError.NO_RELEVANT_SERVICE_SELNOZO_ID) {
            showErrorDialog(R.string.CA50001_no_relevant_selnozo_service_location)
        } else activity?.showActivitySnackBar(
            message = errorResult.describe,
            snackbarType = SnackbarType.Failed
        )
    }

    /**
     * The dialog is hosted by the child fragment manager, so it belongs to this fragment.
     */
    private fun showErrorDialog(@StringRes msgResId: Int) {
        OptionsDialogFragment.show(
            childFragmentManager,
            true,
            titleTextRes = R.string.CA50001_no_results,
            descriptionTextRes = msgResId,
            closeButtonTextRes = R.string.common_btn_close,
            iconRes = R.drawable.ic_close_red
        )
    }

    /**
     * An inner class, so every callback can reach the fragment's view models, navigator and
     * binding. One class implements all the detail action interfaces the bottom sheets ask for.
     */
    inner class MapBSDetailActionHandle(private val tag: String) : VehicleDetailAction, RoutingDetailAction,
        PlaceDetailAction, GLChargingStationDetailAction, ChargingStationDetailAction, StopDetailAction {

        override fun onServiceCenterSelected(serviceCenter: BaseServiceBookingCenter) {
            navigateToServiceBooking(serviceCenter)
        }

        /**
         * This is not an override, so it is only reached by code that calls it on this type
         * directly.
         */
        fun onOpenChargingListClicked() {
            iNavigator.navigateToCharging(requireContext())
        }

        /**
         * Does nothing when no vehicle location can be built.
         */
        override fun share() {
            val location = getVehicleLocation() ?: return
            MapShareUtils.shareLocation(
                requireContext(),
                getString(R.string.CA50001_share_parked_vehicle_location),
                location
            )
        }

        /**
         * The station info sheet is hosted by the child fragment manager.
         */
        override fun showStationInfo(chargingStation: ChargingStation) {
            ChargingStationInfoBottomSheetFragment.newInstance(chargingStation).show(childFragmentManager, null)
        }

        /**
         * The view model's progress stream later reports the outcome as a snackbar.
         */
        override fun onSendToVehicleClicked() {
            fLog.logEvent(FLogKey.NavigationShareVehicle)
            routeDetailViewModel.sendRouteToVehicle()
        }

        override fun onLocationShared(mapLocation: MapLocation) {
            if (mapLocation == null) return
            MapShareUtils.shareLocation(requireContext(), getString(R.string.CA20101_share), mapLocation)
        }

        override fun onChargingStationSelected(chargingStation: ChargingStation) {
        }

        /**
         * Opens vehicle details with the location id passed under EXTRA_LOCATION_ID.
         */
        override fun onLocationSelected(locationId: String) {
            iNavigator.navigateToVehicleDetails(requireContext(), bundleOf("EXTRA_LOCATION_ID" to locationId))
        }

        override fun onPromotion() = iNavigator.navigateToChargingCredits(requireContext())

        override fun seePhotos() {
            vehicleDetailViewModel.loadParkedImages()
        }

        /**
         * Does nothing without route info or a buildable maps URI. startActivitySafely receives
         * the view intent.
         */
        override fun onOpenGoogleMapsClicked() {
            val uri = routeDetailViewModel.routeInfoLiveData.value?.buildMapsUri() ?: return
            val intent = Intent(Intent.ACTION_VIEW, uri)
            fLog.logEvent(FLogKey.NavigationShareGoogleMaps)
            startActivitySafely(requireContext(), intent, null)
        }

        /**
         * After permission is granted, routes from the last device fix to the vehicle.
         */
        override fun getDirections() {
            requestLocationPermission {
                routeDetailViewModel.findRoute(lastLocation, getVehicleLocation(), RoutingType.DEVICE_TO_VEHICLE)
            }
        }

        override fun openGallery(identifier: Long) {
            iNavigator.navigateToGallery(requireContext(), identifier, 2)
        }

        /**
         * Routes from the vehicle to the chosen place. The departure extra is passed along, and
         * the tag marks which sheet asked.
         */
        override fun onRouteToLocation(toPlace: MapLocation, extra: DepartureExtra) {
            fLog.logEvent(FLogKey.NavigationGetDirection)
            Timber.d("From: $tag -> ${toPlace.title} , ${toPlace.address}")
            routeDetailViewModel.findRoute(getVehicleLocation(), toPlace, RoutingType.VEHICLE_TO_SELECTED_PLACE, extra)
        }

        /**
         * Resets the detail, then adds the place to the toolbar header, whose wayPointsFlow then
         * moves the camera and updates the layout context.
         */
        override fun onStopClicked(mapLocation: MapLocation?) {
            if (mapLocation != null) {
                Timber.d("From: $tag -> ${mapLocation.title} , ${mapLocation.address}")
                layoutStateContext?.resetDetail()
                binding.toolbar.addStop(mapLocation)
            }
        }

        /**
         * Marks the place as the selected favorite in the favorites view model.
         */
        override fun onFavoriteClicked(mapLocation: MapLocation?) {
            if (mapLocation != null) {
                Timber.d("From: $tag -> ${mapLocation.title} , ${mapLocation.address}")
                favoritePlaceViewModel.selectPlace(mapLocation)
            }
        }

        /**
         * A null stopover returns before anything is fetched.
         */
        override fun onStopoverChanged(index: Int, stopover: MapLocation?) {
            routeDetailViewModel.fetchStopoverDetails(index, stopover ?: return, getVehicleLocation())
        }

        /**
         * Shares the current route's locations and routing type, and does nothing when no route
         * info exists.
         */
        override fun onShareRouteClicked() {
            val info = routeDetailViewModel.routeInfoLiveData.value ?: return
            MapShareUtils.shareRoute(
                requireContext(),
                getString(R.string.CA20101_share),
                info.locations,
                info.routingType
            )
        }

        /**
         * Opens the clicked place through the layout context.
         */
        override fun onLocationClicked(mapLocation: MapLocation) {
            layoutStateContext?.showMapLocation(mapLocation)
        }

        // Back on a detail sheet closes the detail, as a pan on the map does.
        override fun onBack() {
            layoutStateContext?.resetDetail()
        }

        /**
         * The coordinates string goes unchanged to a W3wInfoBottomSheetFragment shown in the child
         * fragment manager.
         */
        override fun onCoordinatesSelected(coordinates: String) {
            W3wInfoBottomSheetFragment.newInstance(coordinates).show(childFragmentManager, null)
        }
    }

    companion object {
        /**
         * Creates a new instance with no arguments.
         */
        fun createFragment(): MapFragment {
            return MapFragment()
        }
    }
}

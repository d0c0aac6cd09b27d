/*
 * Computes car, EV and walking routes between chosen places and publishes them as LiveData for a
 * map bottom sheet. It also serves requests for stopover details and for sending the route to the
 * vehicle. findRoute and findCarRouteWithStops build Rx Singles, store the result as a RouteInfo
 * in routeInfoLiveData, and turn routing failures into an error routing detail. selectRoute,
 * fetchStopoverDetails and updatePlaceDetail read that stored RouteInfo back, so a route must be
 * found before a route or stopover detail can be shown. The EV path also stores selectedCarData,
 * whose battery capacity feeds the energy estimates in both detail types.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.routing.ChargingConnectorType
import com.here.sdk.routing.EVCarOptions
import com.here.sdk.routing.OptimizationMode
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import com.here.time.Duration
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.currentValueOrNull
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.feature.navigation.presentation.model.DepartureExtra
import com.selnozo.companion.globalkit.data.EVStationClient
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.RoutingType
import com.selnozo.companion.map.RoutingType.DEVICE_TO_VEHICLE
import com.selnozo.companion.map.RoutingType.VEHICLE_TO_SELECTED_PLACE
import com.selnozo.companion.map.extensions.rxCalculateCarRoute
import com.selnozo.companion.map.extensions.rxCalculateEvRoute
import com.selnozo.companion.map.extensions.rxCalculatePedestrianRoute
import com.selnozo.companion.map.extensions.rxSearchCategory
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.extensions.rxSearchPlaceById
import com.selnozo.companion.map.extensions.rxTextSearch
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.CarData
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.model.createCarData
import com.selnozo.companion.map.repository.CarParametersRepository
import com.selnozo.companion.map.search.ResponseSearchPayload
import com.selnozo.companion.map.wrapper.routing.RouteResult
import com.selnozo.companion.map.wrapper.routing.RoutingOptions
import com.selnozo.companion.map.wrapper.searching.SearchResult
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.domain.request.RouteRequest
import com.selnozo.companion.vehiclekit.domain.request.RouteRequestRaw
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.selnozo.companion.map.model.StopOver
import com.selnozo.companion.vehiclekit.domain.request.WayPointRequest

/**
 * All LiveData here is written with the value setter, so every write happens on the main thread.
 * Rx chains switch there with observeOnMain, and coroutines switch with
 * withContext(Dispatchers.Main).
 */
@HiltViewModel
class MapRouteDetailViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val gson: Gson,
    private val carParametersRepository: CarParametersRepository,
    private val buildConfigMgr: BuildConfigManager,
    private val hereManager: HEREManager,
    private val evStationClient: EVStationClient,
    private val fLog: FLog,
) : BaseViewModel() {

    /**
     * Carries places chosen as added stops. With a buffer of one extra slot, tryEmit succeeds
     * while a collector is at most one value behind. With no collector, the value is dropped
     * because there is no replay.
     */
    val stopoverFlow = MutableSharedFlow<MapLocation>(extraBufferCapacity = 1)
    private val mutableProgress = MutableLiveData<Boolean>()
    val progressLiveData: LiveData<Boolean> = mutableProgress
    /**
     * Holds the last computed route together with its ordered locations. Every later detail
     * computation reads this value back instead of taking the route as an argument.
     */
    private val mutableRouteInfo = MutableLiveData<RouteInfo>()
    val routeInfoLiveData: LiveData<RouteInfo> = mutableRouteInfo
    private val mutablePlaceDetail = MutableLiveData<BSPlaceDetailData>()
    val placeDetailLiveData: LiveData<BSPlaceDetailData> = mutablePlaceDetail
    /**
     * Receives either a full routing detail for the selected route or an error-only detail from
     * emitRoutingError.
     */
    private val mutableRoutingDetail = MutableLiveData<BSRoutingDetailData>()
    val routingDetailLiveData: LiveData<BSRoutingDetailData> = mutableRoutingDetail

    /**
     * Only the EV routing branch assigns this, so after a plain car route it still holds the value
     * from the last EV run, or null. Its maxChargeKWH sets the capacity used for remaining-energy
     * percentages.
     */
    private var selectedCarData: CarData? = null
    /**
     * Built once and reused for every walking route, so each pedestrian calculation uses the same
     * options.
     */
    private val pedestrianOptions = RoutingOptions.buildPedestrianOptions(false, 1)

    fun handleSearchResultForAddStop(searchRes: ResponseSearchPayload, searchAtLocation: MapLocation) {
        // check first if searchRes is MapLocation
        if (searchRes.singlePlace != null) {
            // Sources are used in order: a resolved place, a SelnoZo place, a HERE id lookup, then
            // a text query. With none of these, nothing is emitted.
            stopoverFlow.tryEmit(searchRes.singlePlace!!)
            return
        }

        // check second, if is SelnoZoPlace object
        if (searchRes.selnoZoPlace != null) {
            stopoverFlow.tryEmit(MapLocation.fromServicePlace(searchRes.selnoZoPlace!!))
            return
        }

        // A HERE id lookup takes precedence over the text query. The elvis return ends the call
        // when neither is present, so no search starts.
        val request = searchRes.selectHereId?.let {
            hereManager.createSearchEngine()
                .rxSearchPlaceById(searchAtLocation.coordinates, it)
        } ?: searchRes.searchQuery?.let {
            hereManager.createSearchEngine().rxTextSearch(searchAtLocation.coordinates, it)
        } ?: return

        // Only the first place found becomes the stopover. An empty or null result list emits
        // nothing, and search errors are only logged.
        request.doOnSuccess {
            it.places?.firstOrNull()?.let {
                stopoverFlow.tryEmit(it)
            }
        }.doOnError(Timber::e).let { trackSingle(it) }
    }

    /**
     * The route is sent as the request object serialized by Gson to JSON, then Base64-encoded with
     * NO_WRAP. NO_WRAP keeps the encoded text on a single line.
     */
    private fun buildRouteRequest(routeRequestRaw: RouteRequestRaw): RouteRequest {
        val jsonRouteRequestRaw = gson.toJson(routeRequestRaw)
        Timber.d("RouteRequest: $jsonRouteRequestRaw")
        val bytes = jsonRouteRequestRaw.toByteArray()
        val raw = Base64.encodeToString(bytes, Base64.NO_WRAP)

        return RouteRequest(raw)
    }

    /**
     * The first point is the departure and the rest are stops in order. isAddingStopover and extra
     * are copied unchanged into the resulting RouteInfo.
     */
    fun findCarRouteWithStops(
        points: List<MapLocation>,
        isAddingStopover: Boolean = true,
        extra: DepartureExtra? = null,
    ) {
        Timber.i("findCarRouteWithStops() called - ${points.size}")
        if (points.isEmpty()) {
            Timber.d("Ops...findEVRouteV2: points list is empty")
            return
        }

        // The comparison with true makes a missing vehicle list, value or vehicle type count as
        // unsupported. EV routing then needs both a supported platform and the market feature
        // flag.
        val vehiclePlatformSupported =
            vehicleManager.vehicleListRelay.value?.valueOrNull?.vehicleType?.let {
                it.isVfe34() || it.isVf8() || it.isVf9() || it.isVf6() || it.isVf7()
            } == true
        val routingWithEvServiceEnabled = buildConfigMgr.isFeatureEnabled(MarketFeatures.NAVIGATION_HERE_EV_ROUTING)
        val enabledEvRouting = vehiclePlatformSupported && routingWithEvServiceEnabled
        Timber.i("enabledEvRouting = $enabledEvRouting")

        val routeSingle = if (enabledEvRouting) {
            fLog.logEvent(FLogKey.NavigationUseEVRouting)

            // The car data is rebuilt on every EV request from the current vehicle type and
            // market, replacing any earlier value.
            selectedCarData = vehicleManager.vehicleListRelay
                .value
                ?.valueOrNull
                ?.vehicleType
                ?.let { vehicleType ->
                    vehicleType.createCarData(env = buildConfigMgr.getMarket())
                }

            // Parameters are loaded before buildEvCarOptions, which reads the base consumption,
            // consumption tables, speed, temperature and battery profiles from this same
            // repository.
            vehicleManager.vehicleListRelay.value?.valueOrNull?.vehicleType?.let { carParametersRepository.loadParameters(vehicleType = it) }

            val carData = selectedCarData
            // Without car data the call returns silently: no route, no error detail and no
            // progress change is published.
            if (carData == null) {
                Timber.w("MapDEBUG cannot calculate EVRoute because CarData is null")
                return
            }

            val evOptions = buildEvCarOptions(carData)
            // The route Single is then passed through validateEVRouteIfNeeded, which may swap a
            // successful EV result for a no-route error.
            hereManager.createRoutingEngine().rxCalculateEvRoute(points.toMutableList(), evOptions)
                .flatMap(::validateEVRouteIfNeeded)
        } else {
            val carOptions = RoutingOptions.buildCarOptions()
            hereManager.createRoutingEngine().rxCalculateCarRoute(points, carOptions)
        }

        // The departure is snapped to a nearby searched place unless it already has both ids. Only
        // index 0 is replaced, and the other points stay as given.
        val updateLocation = revertLocationIfNeeded(points.first())
            .map {
                points.toMutableList().apply { this[0] = it }
            }

        // The zip waits for both the route and the possibly updated departure. If either Single
        // fails, no RouteInfo is published.
        Singles.zip(routeSingle, updateLocation)
            .observeOnMain()
            .doOnSuccess { (routeResult, updatedLocations) ->
                val routeInfo = RouteInfo.create(
                    routes = routeResult.listRoute ?: emptyList(),
                    locations = updatedLocations,
                    routingType = RoutingType.VEHICLE_TO_SELECTED_PLACE,
                    isAddingStopover = isAddingStopover,
                    departureExtra = extra,
                )
                // RouteInfo is stored even when routing failed, with an empty route list, so the
                // locations stay available to the sheet. The error detail is emitted afterwards.
                mutableRouteInfo.value = routeInfo

                if (routeResult.hasError) {
                    emitRoutingError(requireNotNull(routeResult.routingError))
                    Timber.w("MapDEBUG routeResult is error ${routeResult.describe}")
                }
            }.let { trackSingle(it) }
    }

    fun findRoute(
        from: MapLocation?,
        to: MapLocation?,
        routingType: RoutingType,
        extra: DepartureExtra? = null,
    ) {
        // A missing endpoint still produces a RouteInfo, with two placeholder locations at 0,0
        // titled with the known title or "N/A". This is followed by an INVALID_PARAMETER routing
        // error.
        if (from == null || to == null) {
            val routeInfo = RouteInfo.create(
                routes = emptyList(),
                locations = listOf(
                    MapLocation.fromGeoCoordinates(GeoCoordinates(0.0, 0.0)).also { it.title = from?.title ?: "N/A" },
                    MapLocation.fromGeoCoordinates(GeoCoordinates(0.0, 0.0))
                        .also { it.title = to?.title ?: "N/A" },
                ),
                routingType = routingType,
                isAddingStopover = false,
            )
            mutableRouteInfo.value = routeInfo
            emitRoutingError(RoutingError.INVALID_PARAMETER)
            return
        }

        Timber.d("MapDEBUG findRoute type `%s` from `%s` to `%s`", routingType.name, from.toString(), to.toString())

        // Walking is used from the device to the vehicle. Vehicle-to-place reuses the car or EV
        // path with exactly two points and isAddingStopover set to false.
        when (routingType) {
            DEVICE_TO_VEHICLE -> findPedestrianRoute(from, to)
            VEHICLE_TO_SELECTED_PLACE -> findCarRouteWithStops(listOf(from, to), isAddingStopover = false, extra = extra)
        }
    }

    /**
     * Runs the walking route and two reverse searches, one around each endpoint, so the sheet
     * shows the nearest places instead of raw coordinates.
     */
    private fun findPedestrianRoute(departure: MapLocation, arrival: MapLocation) {
        val calculatePedestrianRoute = hereManager
            .createRoutingEngine()
            .rxCalculatePedestrianRoute(locations = mutableListOf(departure, arrival), pedestrianOptions = pedestrianOptions)

        val searchDeparture = hereManager
            .createSearchEngine()
            .rxSearchAround(departure.coordinates)

        val searchArrival = hereManager
            .createSearchEngine()
            .rxSearchAround(arrival.coordinates)

        // The nested zip emits only when all three Singles succeed. The first result is a pair of
        // route and departure search, and the second is the arrival search.
        Singles.zip(
            Singles.zip(calculatePedestrianRoute, searchDeparture),
            searchArrival,
        )
            .observeOnMain()
            .doOnSuccess { (pair, arriResult) ->
                val (routeResult, depResult) = pair

                // A failed or empty search on either end returns before anything is published, so
                // even a valid walking route is then not shown.
                if (depResult.hasError) {
                    Timber.w("MapDEBUG depResult error %s", depResult.describe)
                    return@doOnSuccess
                }

                if (arriResult.hasError) {
                    Timber.w("MapDEBUG arriResult error %s", arriResult.describe)
                    return@doOnSuccess
                }

                val departurePlaceAroundLocation = depResult.places?.firstOrNull() ?: return@doOnSuccess
                val arrivalPlaceAroundLocation = arriResult.places?.firstOrNull() ?: return@doOnSuccess

                // update result route
                val routeInfo = RouteInfo.create(
                    routes = routeResult.listRoute ?: emptyList(),
                    locations = listOf(departurePlaceAroundLocation, arrivalPlaceAroundLocation),
                    routingType = DEVICE_TO_VEHICLE,
                    isAddingStopover = false,
                )
                mutableRouteInfo.value = routeInfo

                if (routeResult.hasError) {
                    emitRoutingError(requireNotNull(routeResult.routingError))
                    Timber.w("MapDEBUG routeResult is error ${routeResult.describe}")
                }
            }
            .doOnError {
                Timber.e(it)
            }
            .let { trackSingle(it) }
    }

    /**
     * The list index is shifted by one because section k of a route ends at waypoint k+1. For
     * example, stopover index 1 reads sections[0]. Index must be at least 1. Station sources are
     * tried in order: SelnoZo, then global, then plain place search.
     */
    fun fetchStopoverDetails(index: Int, stopover: MapLocation, vehicleLocation: MapLocation?) {
        if (buildConfigMgr.isSelnoZoStationEnabled()) {
            getSelnoZoEVStationByStopover(stopover, index - 1, vehicleLocation)
        } else if (buildConfigMgr.isGlobalStationEnabled()) {
            getHereEVStationByStopover(stopover, index - 1, vehicleLocation)
        } else {
            getPlaceDetailByStopover(stopover, index - 1, vehicleLocation)
        }
    }

    /**
     * Finds the single nearest place of the stopover's own category around its coordinates. Any
     * exception thrown later in updatePlaceDetail becomes an error of this Single.
     */
    private fun getSelnoZoEVStationByStopover(
        stopover: MapLocation,
        placeIndex: Int,
        vehicleLocation: MapLocation?,
    ) {
        hereManager.createSearchEngine()
            .rxSearchCategory(
                target = stopover.coordinates,
                category = stopover.category,
                limit = 1,
            )
            .observeOnMain()
            .doOnSuccess {
                val place = it.places?.firstOrNull() ?: return@doOnSuccess
                // The distance is a straight line from the vehicle, not a route length. It stays
                // null when the vehicle location is unknown.
                place.lengthInMeters = vehicleLocation?.coordinates?.distanceTo(place.coordinates)
                updatePlaceDetail(place, placeIndex)
            }
            .let { trackSingle(it) }
    }

    /**
     * Runs on the IO dispatcher because blockingGet waits on the Rx search in the coroutine's
     * thread. Only the LiveData update is switched to Main.
     */
    private fun getHereEVStationByStopover(stopover: MapLocation, index: Int, vehicleLocation: MapLocation?) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading(progress = ProgressType.ProgressDialog)

            try {
                val searchEngine = hereManager.createSearchEngine()
                val hereId = stopover.id.orEmpty()
                searchEngine.rxSearchPlaceById(stopover.coordinates, hereId)
                    .blockingGet().places?.first()?.apply {
                        evStationClient.getStationByHereId(stopover.id.orEmpty())?.let { this.updateFromGlChargingStation(it) }
                        this.lengthInMeters = vehicleLocation?.coordinates?.distanceTo(stopover.coordinates)
                        this.category = MapLocationCategory.GL_EV_CHARGING_STATION
                    }?.let {
                        withContext(Dispatchers.Main) { updatePlaceDetail(it, index) }
                    } ?: throw NullPointerException("Not found with hereId = ${stopover.id}")

                // This is reached only after the detail has been published. Every failure path
                // ends in handleError instead.
                resetState()
            } catch (e: Exception) {
                Timber.w(e.localizedMessage)
                handleError(e)
            }
        }
    }

    /**
     * Uses the first place around the stopover's coordinates, with its distance measured from the
     * vehicle to that place.
     */
    private fun getPlaceDetailByStopover(stopover: MapLocation, index: Int, vehicleLocation: MapLocation?) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading(progress = ProgressType.ProgressDialog)

            try {
                val searchEngine = hereManager.createSearchEngine()
                searchEngine.rxSearchAround(stopover.coordinates)
                    .blockingGet().places?.first()?.apply {
                        this.lengthInMeters = vehicleLocation?.coordinates?.distanceTo(this.coordinates)
                    }?.let {
                        withContext(Dispatchers.Main) { updatePlaceDetail(it, index) }
                    } ?: throw NullPointerException("Not found with hereId = ${stopover.id}")

                resetState()
            } catch (e: Exception) {
                Timber.w(e.localizedMessage)
                handleError(e)
            }
        }
    }

    /**
     * Build EV configuration for the routing engine.
     */
    private fun buildEvCarOptions(carData: CarData): EVCarOptions {
        // The speed is read as a String and parsed to an Int. A missing value gives 0, and so does
        // a missing battery state of charge.
        val speed = vehicleComponentManager
            .getComponentRelay(VehicleDeviceKeyAlias.VEHICLE_STATUS_VEHICLE_SPEED)
            .getValue().let { it.valueOrNull as String? }?.toInt() ?: 0

        val battery = vehicleComponentManager
            .getComponentRelay(VehicleDeviceKeyAlias.VEHICLE_STATUS_HV_BATTERY_SOC)
            .getValue().valueOrNull as Int? ?: 0

        Timber.i("MapDEBUG EVCarOptions batteryPercent=%s, speed=%s", battery.toString(), speed.toString())

        // Asks the engine to keep every leg reachable on the battery, optimizing for the fastest
        // route with no alternative routes.
        val carOptions = EVCarOptions().apply {
            ensureReachability = true
            routeOptions.apply {
                optimizationMode = OptimizationMode.FASTEST
                alternatives = 0
            }
        }

        // These values start from the vehicle parameter repository. They are vars so that the
        // platform check below can override them.
        var auxiliaryConsumption = RoutingOptions.calculateAuxiliaryLoad(
            baseAuxiliary = carParametersRepository.getBaseConsumption(),
            hvacState = carData.hvacData,
            carState = carData.carState,
        )
        var ascentConsumption = carParametersRepository.getConsumptionByLoad(speed, battery)
            ?: 0.0
        var descentRecovery = carParametersRepository.getConsumptionBySpeed(speed, battery)
            ?: 0.0

        // check platform
        val platform = vehicleManager.vehicleListRelay.value?.valueOrNull?.vehicleType
        // A null platform makes this comparison false, so the repository values are kept. Only a
        // known platform other than VFe34 gets the fixed constants below.
        if (platform?.isVfe34() == false) {
            auxiliaryConsumption = 1.0
            ascentConsumption = 1.96
            descentRecovery = 0.04
        }

        carOptions.consumptionModel.apply {
            this.auxiliaryConsumptionInWattHoursPerSecond = auxiliaryConsumption

            // Consumption rate in Wh per m for ascent.
            this.ascentConsumptionInWattHoursPerMeter = ascentConsumption

            // Recovery rate in Wh per m for descent.
            this.descentRecoveryInWattHoursPerMeter = descentRecovery

            // Both speed tables are built for the current charge level and car state. Free-flow
            // uses the speed profile, and traffic uses the temperature profile.
            this.freeFlowSpeedTable =
                RoutingOptions.buildFlowMap(carParametersRepository.getSpeedProfile(chargeLevelPercentage = battery), carState = carData.carState)

            this.trafficSpeedTable =
                RoutingOptions.buildFlowMap(carParametersRepository.getTemperatureProfile(chargeLevelPercentage = battery), carState = carData.carState)
        }

        carOptions.batterySpecifications.apply {
            // Adds 600 seconds, which is ten minutes, of setup time to each charging stop.
            chargingSetupDuration = Duration.ofSeconds(600)

            // Keeps only plug types that are HERE connector types. Any other entries in the list
            // are dropped.
            connectorTypes = carData.staticCarParameters.plugTypes.filterIsInstance<ChargingConnectorType>()
            maxChargingVoltageInVolts = carData.staticCarParameters.maxVoltage
            maxChargingCurrentInAmperes = carData.staticCarParameters.maxAmpere

            // Charge limits derive from capacity. For example, with 80 kWh and 60 percent battery:
            // 8 kWh minimum at destination and stations, 48 kWh initial charge, and 76 kWh as the
            // charging target.
            minChargeAtDestinationInKilowattHours = carData.staticCarParameters.maxChargeKWH * 0.1
            minChargeAtChargingStationInKilowattHours = carData.staticCarParameters.maxChargeKWH * 0.1
            totalCapacityInKilowattHours = carData.staticCarParameters.maxChargeKWH
            initialChargeInKilowattHours = carData.staticCarParameters.maxChargeKWH * (battery / 100.0)
            targetChargeInKilowattHours = carData.staticCarParameters.maxChargeKWH * 0.95

            chargingCurve = RoutingOptions.buildChargeCurve(carData.externalParametersState, carParametersRepository.getBatteryCurve())
        }
        return carOptions
    }

    /**
     * An index outside the stored route list, or no stored route info, is ignored without a log
     * entry.
     */
    fun selectRoute(routeIndex: Int) {
        val routeInfo = routeInfoLiveData.value ?: return
        Timber.i("#selectRoute routes.size = ${routeInfo.routes.size}, locations.size = ${routeInfo.locations.size}")
        val selectedRoute = routeInfo.routes.getOrNull(routeIndex) ?: return
        updateRoutingDetail(selectedRoute)
    }

    /**
     * Send the stopover and stops of the current routing detail to the vehicle.
     */
    fun sendRouteToVehicle() {
        // The waypoint list puts the arrival first, followed by the other stops. With no routing
        // detail, the request carries an empty waypoint list.
        Single.create<RouteRequest> { emitter ->
            val routingDetail = routingDetailLiveData.value
            val stopOver = routingDetail?.arrival
            val otherStops = routingDetail?.otherStops?.map { it.toWayPointRequest() } ?: emptyList()
            val points = buildList {
                if (stopOver != null) {
                    add(stopOver.toWayPointRequest())
                }
                addAll(otherStops)
            }
            emitter.onSuccess(buildRouteRequest(RouteRequestRaw(wayPointRequests = points)))
        }.flatMapCompletable { routeRequest ->
            val vin = vehicleManager.vehicleListRelay.currentValueOrNull()?.vinCode ?: ""
            vehicleRepository.sendRoute(vin, routeRequest)
        }.observeOnMain().doOnComplete {
            hideShareProgress()
        }.doOnError {
            mutableProgress.value = true
        }.let { trackCompletable(it) }
    }

    /**
     * Update location from request search to real location nearest by coordinates
     */
    private fun revertLocationIfNeeded(mapLocation: MapLocation): Single<MapLocation> {
        // Both a HERE id and a SelnoZo id mark a resolved place, which is kept as is. Otherwise a
        // null search result list also keeps the original location.
        if (mapLocation.id != null && mapLocation.selnozoId != null) {
            return Single.just(mapLocation)
        }
        return hereManager.createSearchEngine().rxSearchAround(mapLocation.coordinates).map {
            it.places?.first() ?: mapLocation
        }
    }

    private fun hideShareProgress() {
        mutableProgress.value = false
    }

    /**
     * Update place detail for stopover location
     */
    private fun updatePlaceDetail(mapLocation: MapLocation, placeIndex: Int) {
        val currentRoute = routeInfoLiveData.value?.routes?.first()
            ?: throw NullPointerException("Oops...`currentRoute` must not be null")

        val sectionStopover = currentRoute.sections[placeIndex]
            ?: throw NullPointerException("Oops...`sectionStopover` must not be null")

        // Duration and length up to the stopover come from the first route at placeIndex.
        // Remaining energy compares the charge on arrival with the vehicle's capacity from
        // selectedCarData.
        val placeDetail = BSPlaceDetailData.createForStopover(
            stopover = mapLocation,
            estDurationInSecs = MapUtils.getRouteDurationSeconds(currentRoute, placeIndex),
            estLengthInMeters = MapUtils.getRouteLengthMeters(currentRoute, placeIndex),
            estRemainEnergy = MapUtils.calculateBatteryPercent(
                curKwh = sectionStopover.arrivalPlace.chargeInKilowattHours,
                maxKwh = selectedCarData?.staticCarParameters?.maxChargeKWH,
            ),
        )

        mutablePlaceDetail.value = placeDetail
    }

    private fun emitRoutingError(routingError: RoutingError) {
        mutableRoutingDetail.value = BSRoutingDetailData.createForError(routingError)
    }

    private fun updateRoutingDetail(selectedRoute: Route) {
        val routeInfo = routeInfoLiveData.value
        if (routeInfo == null) {
            Timber.w("MapDEBUG update BSRoutingDetail because routeInfo is null")
            return
        }

        val locations = routeInfo.locations
        if (locations.size < 2) {
            Timber.w("MapDEBUG update BSRoutingDetail because locations.size < 2")
            return
        }

        // A route with n sections has n-1 intermediate stops. For example, 3 sections give 2
        // stopovers and select ROUTING_WITH_STATION unless the routing type is DEVICE_TO_VEHICLE,
        // which is checked first.
        val stopoverCount = selectedRoute.sections.size.minus(1)
        val peekHeightType = when {
            routeInfo.routingType == DEVICE_TO_VEHICLE -> BSPeekHeightType.ROUTING_FIND_MY_CAR
            stopoverCount > 0 -> BSPeekHeightType.ROUTING_WITH_STATION
            else -> BSPeekHeightType.ROUTING_WITHOUT_STATION
        }

        // The first stored location is the departure and the last is the arrival. These assume
        // RouteInfo keeps locations in routing order.
        val departure = locations.first()
        val arrival = locations.last()
        val otherStops = locations.subList(1, locations.size)

        val routingDetail = BSRoutingDetailData.createFromRoute(
            departure = departure,
            arrival = arrival,
            otherStops = otherStops,
            route = selectedRoute,
            maxCapacityKwh = selectedCarData?.staticCarParameters?.maxChargeKWH,
            departureExtra = routeInfo.departureExtra,
            vehicleType = vehicleManager.vehicleListRelay.value?.valueOrNull?.vehicleType,
            peekType = peekHeightType,
        )
        mutableRoutingDetail.value = routingDetail
    }

    /**
     * Any EV route reaching a charging station with no SelnoZo station found nearby is replaced by
     * NO_ROUTE_HANDLE. This runs only when SelnoZo stations are enabled.
     */
    private fun validateEVRouteIfNeeded(routeResult: RouteResult): Single<RouteResult> {
        if (!buildConfigMgr.isSelnoZoStationEnabled()) return Single.just(routeResult)

        // Only the first route is checked. One category search, limited to one result, is made at
        // each section's map-matched arrival point that has a charging station.
        val stopovers = routeResult.listRoute
            ?.firstOrNull()
            ?.sections
            ?.filter { it.arrivalPlace.chargingStation != null }
            ?.map {
                hereManager.createSearchEngine()
                    .rxSearchCategory(
                        target = it.arrivalPlace.mapMatchedCoordinates,
                        category = MapLocationCategory.EV_CHARGING_STATION,
                        limit = 1,
                    )
            }

        // A route with no charging stops, or no route at all, is returned unchanged.
        if (stopovers.isNullOrEmpty()) return Single.just(routeResult)

        // If all nearest station for stopovers are found, return result route
        // otherwise, there is at least one station are not found, return no route handle.
        return Single.zip(stopovers) {
            it.filterIsInstance<SearchResult>()
        }.map {
            val hasStopoverWithError = it.find { searchResult -> searchResult.hasError }

            if (hasStopoverWithError == null) {
                routeResult
            } else {
                RouteResult(routingError = RoutingError.NO_ROUTE_HANDLE)
            }
        }
    }
}

/**
 * Maps a location to the waypoint shape sent to the vehicle, using its own latitude and longitude
 * fields.
 */
private fun MapLocation.toWayPointRequest(): WayPointRequest =
    WayPointRequest(
        id = this.id,
        title = this.title,
        address = this.address,
        latitude = this.latitude,
        longitude = this.longitude
    )


/**
 * Same mapping for a stop-over, whose position is read from its coordinates object.
 */
private fun StopOver.toWayPointRequest(): WayPointRequest {
    return WayPointRequest(
        id = this.id,
        title = this.title,
        address = this.address,
        latitude = this.coordinates.latitude,
        longitude = this.coordinates.longitude
    )
}

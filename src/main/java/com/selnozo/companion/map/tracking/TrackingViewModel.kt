/*
 * Drives a tracking map from one of three kinds of tracking data. An eCall or theft alert places a
 * single car marker once. Roadside assistance data instead opens live subscriptions: the vehicle's
 * own coordinates move the tracked car marker, and the RSA status feeds rsaStateRelay. Moving into
 * or out of the confirmed and towing states starts or tears down a second group of subscriptions,
 * held in mapDisposables. That group follows the rescue vehicle through locationRelay and, while
 * the state is confirmed, calculates or refreshes a car route between the rescue vehicle and the
 * pickup point, publishing results only through LiveData fields.
 */
package com.selnozo.companion.map.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.routing.CarOptions
import com.here.sdk.routing.RefreshRouteOptions
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.extensions.validity.valueOrNull
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.R
import com.selnozo.companion.map.extensions.rxCalculateCarRoute
import com.selnozo.companion.map.extensions.rxRefreshRoute
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.tracking.model.TrackingData
import com.selnozo.companion.map.tracking.model.TrackingECallInfo
import com.selnozo.companion.map.tracking.model.TrackingRSAInfo
import com.selnozo.companion.map.tracking.model.TrackingTheftAlert
import com.selnozo.companion.map.wrapper.routing.RouteResult
import com.selnozo.companion.map.wrapper.routing.RoutingOptions
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import com.selnozo.companion.vehiclekit.extensions.VehicleComponentRelay
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class TrackingViewModel @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val hereManager: HEREManager
) : BaseViewModel() {
    /**
     * Route state shared with createRouteSingle, which refreshes only when currentRoute has a
     * handle and refreshOptions is set and otherwise calculates a new route. All three fields are
     * cleared together when the map subscriptions stop or a refresh finds no route.
     */
    private var currentRoute: Route? = null
    private var carOptions: CarOptions? = null
    private var refreshOptions: RefreshRouteOptions? = null
    /**
     * True until the first route arrives, so only the first route result asks the view to draw it;
     * every later result, refreshed ones included, carries false.
     */
    private var shouldDrawRoute = true

    val locationLiveData = MutableLiveData<MapLocation>()

    /**
     * Latest RSA state, fed from the status relay in subscribeTrackingRsa and read both by the
     * state pipeline and by the route pipeline in subscribeMapRsa.
     */
    private val rsaStateRelay = BehaviorRelay.create<RsaState>()
    private val rsaStateLiveData = MutableLiveData<RsaState>()
    val rsaStateData: LiveData<RsaState> = rsaStateLiveData

    private val trackedLocationLiveData = MutableLiveData<MapLocation?>()
    val trackedLocationData: LiveData<MapLocation?> = trackedLocationLiveData
    /**
     * Limits handleRsaState to the first state emission, whatever that state is.
     */
    private var isFirstUpdate = true
    /**
     * Kept apart from disposables so the rescue-vehicle subscriptions can be cleared and later
     * re-added without touching the tracking subscriptions.
     */
    private val mapDisposables = CompositeDisposable()

    val truckLocationLiveData = MutableLiveData<MapLocation?>()
    private val confirmedLocationLiveData = MutableLiveData<MapLocation?>()
    val confirmedLocationData: LiveData<MapLocation?> = confirmedLocationLiveData

    private val routeResultLiveData = MutableLiveData<Pair<Route, Boolean>?>()
    val routeResultData: LiveData<Pair<Route, Boolean>?> = routeResultLiveData

    /**
     * The first two elements are string resource ids and the third is the route the message refers
     * to, or null.
     */
    private val messageLiveData = MutableLiveData<Triple<Int?, Int?, Route?>?>()
    val messageData: LiveData<Triple<Int?, Int?, Route?>?> = messageLiveData

    /**
     * Latest rescue vehicle location; re-accepting its current value makes the route pipeline run
     * again.
     */
    private val locationRelay = BehaviorRelay.create<MapLocation>()

    /**
     * Only the RSA branch opens subscriptions; the eCall and theft branches set LiveData once, and
     * null does nothing.
     */
    fun updateTrackingData(trackingData: TrackingData?) {
        when (trackingData) {
            is TrackingRSAInfo -> subscribeTrackingRsa(trackingData)
            is TrackingECallInfo -> updateFromECall(trackingData)
            is TrackingTheftAlert -> updateFromTheftAlert(trackingData)
            null -> Unit
        }
    }

    private fun updateFromECall(trackingECallInfo: TrackingECallInfo) {
        // ensureCarModel mutates the passed location, so the same object, now carrying the car
        // model, goes to both LiveData fields.
        val ecallLocation = trackingECallInfo.mapLocation.ensureCarModel()
        trackedLocationLiveData.value = ecallLocation
        locationLiveData.value = ecallLocation
    }

    private fun updateFromTheftAlert(trackingTheftAlert: TrackingTheftAlert) {
        val theftLocation = trackingTheftAlert.mapLocation.ensureCarModel()
        trackedLocationLiveData.value = theftLocation
        locationLiveData.value = theftLocation
    }

    private fun subscribeMapRsa(pickupLocation: MapLocation?) {
        Timber.d("MapDEBUG subscribe MapRsa Start!!")

        // Each new state or rescue location updates the truck marker at once, but route work waits
        // until both have been quiet for 600 ms and the state is RSA_CONFIRMED, so a burst of
        // coordinate changes leads to a single routing request.
        Observable.combineLatest(
            rsaStateRelay,
            locationRelay,
            { state, location ->
                // The rescue vehicle is drawn as a truck unless it already has a texture
                if (location.textureFile == null) {
                    // The texture is chosen only when the location has none, so it reflects the
                    // state at the first combination, and locations later copied from it keep that
                    // texture.
                    location.textureFile =
                        if (state == RsaState.RSA_TOWING) "trucking_texture.png" else "truck_texture.png"
                }
                truckLocationLiveData.postValue(location)
                state to location
            }
        )
            .debounce(600, TimeUnit.MILLISECONDS)
            .filter { it.first == RsaState.RSA_CONFIRMED }
            .flatMapSingle { (_, rescueLocation) ->
                createRouteSingle(pickupLocation, rescueLocation)
            }
            .observeOnMain()
            .subscribe(
                { routeResult ->
                    if (!routeResult.hasError) {
                        Timber.d("MapDEBUG calculate route success!")
                        // Only the first route of the result is used; an empty list produces no
                        // message and leaves the route state unchanged.
                        routeResult.listRoute?.firstOrNull()?.let { route ->
                            messageLiveData.value =
                                Triple(null, R.string.CA70403_the_rescue_vehicle_on_way, route)
                            routeResultLiveData.value = route to shouldDrawRoute
                            this.currentRoute = route
                            shouldDrawRoute = false
                        }
                    } else if (
                        routeResult.routingError == RoutingError.NO_ROUTE_FOUND &&
                        currentRoute != null && carOptions != null && refreshOptions != null
                    ) {
                        // Refreshing the route failed: drop the route state and re-emit the last location
                        // so that a new route gets calculated
                        this.currentRoute = null
                        this.carOptions = null
                        this.refreshOptions = null
                        // Re-accepting the value makes combineLatest emit again, and after the
                        // debounce createRouteSingle finds no handle and calculates a new route.
                        // If that calculation also returns NO_ROUTE_FOUND, the route state is
                        // already null, so the error is only logged and no loop follows.
                        locationRelay.value?.let { locationRelay.accept(it) }
                    } else {
                        Timber.w("MapDEBUG calculateRoute error ${routeResult.describe}")
                    }
                },
                { Timber.e(it) }
            )
            .addTo(mapDisposables)

        // The first RSA fix has no previous location, so it becomes buildCarLocation's marker.
        // Each later fix copies the previous location, keeping its model and texture, and pairs it
        // with that old location so mergeLocation can compute a new bearing.
        Observable.combineLatest(
            relayOf(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_LATITUDE).unwrapValid(),
            relayOf(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_LONGITUDE).unwrapValid(),
            { newLat, newLong ->
                locationRelay.value?.let { oldLocation ->
                    oldLocation to oldLocation.copy(latitude = newLat, longitude = newLong)
                } ?: (null to buildCarLocation(newLat, newLong))
            }
        )
            .subscribeOn(Schedulers.io())
            .filter { MapUtils.isDifferentLocation(it.first, it.second) }
            .distinctUntilChanged()
            .subscribe(
                { (oldLocation, newLocation) ->
                    val mappedLocation = mergeLocation(oldLocation, newLocation)
                    // Only pairs that MapUtils.isDifferentLocation accepts reach this point;
                    // accepting them feeds the route pipeline above.
                    locationRelay.accept(mappedLocation)
                },
                { Timber.e(it) }
            )
            .addTo(mapDisposables)
    }

    /**
     * The cast is unchecked: T is taken from the alias's type parameter and is not verified at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> relayOf(alias: VehicleDeviceKeyAlias<T>) =
        vehicleComponentManager.getComponentRelay(alias) as VehicleComponentRelay<T>

    /**
     * clear disposes the current subscriptions but, unlike dispose, leaves the composite usable
     * for a later subscribeMapRsa.
     */
    private fun unsubscribeMapRsa() {
        Timber.d("MapDEBUG unsubscribe MapRsa!!")
        currentRoute = null
        carOptions = null
        refreshOptions = null
        mapDisposables.clear()
    }

    override fun onCleared() {
        // After dispose, mapDisposables disposes anything added to it immediately, which is
        // acceptable only because the view model is finished.
        mapDisposables.dispose()
        super.onCleared()
    }

    /**
     * Bearing is computed from the old point to the new one. With no old location the new one
     * passes through unchanged; a first fix therefore keeps the 360.0 bearing from
     * buildCarLocation.
     */
    private fun mergeLocation(oldLocation: MapLocation?, newLocation: MapLocation): MapLocation {
        return oldLocation?.let { old ->
            newLocation.copy(
                bearingInDegrees = MapUtils.calculateBearingBetweenLocations(old, newLocation)
            )
        } ?: newLocation
    }

    /**
     * Both files are replaced when either is missing, so a location that has only a texture still
     * ends up with the car texture. The receiver is mutated and returned.
     */
    private fun MapLocation.ensureCarModel(): MapLocation {
        if (textureFile == null || geometryFile == null) {
            geometryFile = "car_object.obj"
            textureFile = "car_texture.png"
        }
        return this
    }

    /**
     * New-route example: with pickup P the waypoints are [rescue, P], and with a null pickup only
     * [rescue]. The options are stored before the calculation finishes, which is why refreshing
     * also requires currentRoute. Once a route is stored, later calls refresh from the rescue
     * location using its handle.
     */
    private fun createRouteSingle(
        pickupLocation: MapLocation?,
        rescueLocation: MapLocation
    ): Single<RouteResult> {
        val routeHandle = currentRoute?.routeHandle
        val currentRefreshOptions = refreshOptions
        return if (routeHandle == null || currentRefreshOptions == null) {
            Timber.i("MapDEBUG calculate new route")
            val carOptions = RoutingOptions.buildCarOptions(true)
            this.carOptions = carOptions
            this.refreshOptions = RefreshRouteOptions(carOptions)
            val gcList = listOfNotNull(rescueLocation, pickupLocation)
            hereManager.createRoutingEngine().rxCalculateCarRoute(gcList, carOptions)
        } else {
            Timber.i("MapDEBUG refreshRoute")
            hereManager.createRoutingEngine()
                .rxRefreshRoute(rescueLocation, routeHandle, currentRefreshOptions)
        }
    }

    /**
     * Bearing 360.0 and no texture, so the route pipeline later gives this marker a truck texture.
     */
    private fun buildCarLocation(lat: Double, lng: Double): MapLocation {
        return MapLocation(
            latitude = lat,
            longitude = lng,
            bearingInDegrees = 360.0,
            geometryFile = "car_object.obj"
        )
    }

    /**
     * Runs for the first state only. RSA_CONFIRMED shows the pickup point, if present, as both the
     * confirmed and the current location. RSA_TOWING reads the current RSA coordinates
     * synchronously and moves the location only when both are valid. Any other state changes
     * nothing except clearing isFirstUpdate.
     */
    private fun handleRsaState(
        rsaState: RsaState,
        puLocation: MapLocation?,
    ) {
        if (rsaState == RsaState.RSA_CONFIRMED) {
            puLocation?.let {
                confirmedLocationLiveData.value = puLocation
                locationLiveData.value = puLocation
            }
        } else if (rsaState == RsaState.RSA_TOWING) {
            val lat = relayOf(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_LATITUDE).getValue().valueOrNull
            val long = relayOf(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_LONGITUDE).getValue().valueOrNull
            if (lat != null && long != null) {
                locationLiveData.value = MapLocation(
                    latitude = lat,
                    longitude = long
                )
            }
        }
        isFirstUpdate = false
    }

    private fun subscribeTrackingRsa(trackingRSAInfo: TrackingRSAInfo) {
        // The old coordinate is read from trackedLocationData at combine time. The filter passes a
        // fix only when it is the first one or has changed, and never while towing, so the car
        // marker stays where it was during towing.
        Observable.combineLatest(
            relayOf(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_STATUS).unwrapValid(),
            relayOf(VehicleDeviceKeyAlias.LOCATION_LATITUDE).unwrapValid(),
            relayOf(VehicleDeviceKeyAlias.LOCATION_LONGITUDE).unwrapValid(),
            { rsaState, newLat, newLong ->
                val oldCoordinate = trackedLocationData.value?.coordinates
                Triple(rsaState, oldCoordinate, GeoCoordinates(newLat, newLong))
            }
        )
            .subscribeOn(Schedulers.io())
            .filter { (rsaState, oldCoordinate, newCoordinate) ->
                (oldCoordinate == null
                        || oldCoordinate.latitude != newCoordinate.latitude
                        || oldCoordinate.longitude != newCoordinate.longitude)
                        && rsaState != RsaState.RSA_TOWING
            }
            .distinctUntilChanged()
            .observeOnMain()
            .subscribe(
                { (_, oldCoordinate, newCoordinate) ->
                    val bearing: Double = if (oldCoordinate == null) {
                        // The first fix has no earlier point, so the vehicle's reported heading is
                        // used, or 360.0 when that value is not valid.
                        relayOf(VehicleDeviceKeyAlias.VEHICLE_BEARING_DEGREE)
                            .getValue().valueOrNull ?: 360.0
                    } else {
                        MapUtils.calculateBearing(oldCoordinate, newCoordinate)
                    }
                    val mapLocation = MapLocation(
                        latitude = newCoordinate.latitude,
                        longitude = newCoordinate.longitude,
                        bearingInDegrees = bearing,
                        geometryFile = "car_object.obj",
                        textureFile = "car_texture.png"
                    )
                    trackedLocationLiveData.value = mapLocation
                },
                { Timber.e(it) }
            )
            .addTo(disposables)


        // map performs the side effects and reduces each state to whether map subscriptions are
        // needed. The second distinctUntilChanged acts only on transitions: CONFIRMED followed by
        // TOWING yields true twice, so subscribeMapRsa runs once and its subscriptions are not
        // duplicated.
        rsaStateRelay
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .observeOnMain()
            .map {
                Timber.d("MapDEBUG receive rsaState=${it.value}")
                if (isFirstUpdate) {
                    handleRsaState(it, trackingRSAInfo.mapLocation)
                }
                if (it == RsaState.RSA_CONFIRMED) {
                    messageLiveData.value =
                        Triple(null, R.string.CA70403_the_rescue_vehicle_on_way, null)
                } else if (it == RsaState.RSA_TOWING) {
                    messageLiveData.value =
                        Triple(
                            R.string.CA70406_towing,
                            R.string.CA70406_your_vehicle_is_being_towed,
                            null
                        )
                }
                rsaStateLiveData.value = it
                (it == RsaState.RSA_CONFIRMED || it == RsaState.RSA_TOWING)
            }
            .distinctUntilChanged()
            .subscribe(
                {
                    if (it) {
                        subscribeMapRsa(trackingRSAInfo.mapLocation)
                    } else {
                        unsubscribeMapRsa()
                    }
                },
                { Timber.e(it) }
            )
            .addTo(disposables)

        // An uninitialized or invalid status is published as RSA_COMPLETED, which maps to false
        // and tears down the map subscriptions; valid states are forwarded unchanged.
        relayOf(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_STATUS)
            .subscribeOn(Schedulers.io())
            .doOnInitialized { rsaStateRelay.accept(RsaState.RSA_COMPLETED) }
            .doOnInvalid { rsaStateRelay.accept(RsaState.RSA_COMPLETED) }
            .map { it as Validity<RsaState> }
            .unwrapValid()
            .subscribeSafelyOnNext { rsaStateRelay.accept(it) }
            .addTo(disposables)
    }
}

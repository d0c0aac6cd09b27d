/*
 * Watches the RSA status component and, while the status is RSA_CONFIRMED or RSA_TOWING, runs a
 * set of Rx subscriptions that show a truck marker, the pickup location and rescue details on the
 * map. The status stream drives truckVisibleRelay. A true value starts subscribeMapRsa, and a
 * false value tears it down with unsubscribeMapRsa. Inside, the RSA position components feed
 * locationRelay and the fetched request info feeds rsaInfoRelay. Their latest pair is routed with
 * the HERE routing engine only while the status is RSA_CONFIRMED. The route, its options and the
 * pickup are kept between emissions so that later positions refresh the stored route instead of
 * recalculating it, and all results reach the UI only through the LiveData fields.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.routing.CarOptions
import com.here.sdk.routing.RefreshRouteOptions
import com.here.sdk.routing.Route
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRescueDetailData
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.extensions.rxCalculateCarRoute
import com.selnozo.companion.map.extensions.rxRefreshRoute
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapRSAInfo
import com.selnozo.companion.map.wrapper.routing.RouteResult
import com.selnozo.companion.map.wrapper.routing.RoutingOptions
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.serviceskit.domain.response.RSARequestDto
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class MapRsaDetailViewModel @Inject constructor(
    private val rsaRepository: RsaRepository,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleManager: IVehicleManager,
    private val hereManager: HEREManager
) : BaseViewModel() {

    /**
     * These are outputs for the UI, and every write uses postValue because the Rx subscriptions
     * that produce them run off the main thread.
     */
    val rsaStateLiveData = MutableLiveData<RsaState?>()
    val carLocationLiveData = MutableLiveData<MapLocation?>()
    val rescueLocationLiveData = MutableLiveData<MapLocation?>()
    val rescueDetailLiveData = MutableLiveData<BSRescueDetailData?>()
    /**
     * The second element is routeRequired as it stood when the route was posted: true for the
     * first route after each subscribeMapRsa, and false for every later refresh.
     */
    val routePairLiveData = MutableLiveData<Pair<Route, Boolean>?>()

    /**
     * It is reset to true by unsubscribeMapRsa and onCleared, and set to false right after a route
     * has been posted.
     */
    private var routeRequired: Boolean = true
    /**
     * route, carOptions, refreshOptions and routePickup form the routing cache read by
     * findRsaRoute, and routePickup is the pickup the cached options were built for.
     */
    private var route: Route? = null
    private var carOptions: CarOptions? = null
    private var refreshOptions: RefreshRouteOptions? = null
    private var routePickup: GeoCoordinates? = null

    /**
     * These relays hold the latest request info and the latest rescue position for the
     * combineLatest in subscribeMapRsa, so routing can only start once both have a value.
     */
    private val rsaInfoRelay = BehaviorRelay.create<MapRSAInfo>()
    private val locationRelay = BehaviorRelay.create<MapLocation>()
    /**
     * The status stream toggles this relay: true starts the map subscriptions and false stops
     * them.
     */
    private val truckVisibleRelay = BehaviorRelay.create<Boolean>()
    /**
     * This composite is kept apart from disposables so the map subscriptions can be cleared and
     * restarted many times while the status subscriptions stay alive.
     */
    private val mapRsaDisposables = CompositeDisposable()

    init {
        // distinctUntilChanged keeps a repeated true from starting a second set of subscriptions
        // in mapRsaDisposables, and keeps a repeated false from clearing again.
        truckVisibleRelay.subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .subscribe({
                if (it) {
                    subscribeMapRsa()
                } else {
                    unsubscribeMapRsa()
                }
            }, {
                Timber.e(it)
            }).addTo(disposables)

        (vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_STATUS) as Observable<Validity<RsaState>>)
            .subscribeOn(Schedulers.io())
            .doOnInitialized {
                // Both the initialized and the invalid case treat the job as finished, so
                // RSA_COMPLETED is shown and the map subscriptions are stopped.
                rsaStateLiveData.postValue(RsaState.RSA_COMPLETED)
                truckVisibleRelay.accept(false)
            }
            .doOnInvalid {
                rsaStateLiveData.postValue(RsaState.RSA_COMPLETED)
                truckVisibleRelay.accept(false)
            }
            .unwrapValid()
            .subscribe({ newState ->
                Timber.d("MapDEBUG receive rsaState=${newState.value}")
                rsaStateLiveData.postValue(newState)
                // Only RSA_CONFIRMED and RSA_TOWING show the truck. For example, moving from
                // RSA_CONFIRMED to RSA_TOWING sends true twice, so distinctUntilChanged leaves the
                // running subscriptions in place.
                if (newState == RsaState.RSA_CONFIRMED || newState == RsaState.RSA_TOWING) {
                    truckVisibleRelay.accept(true)
                } else {
                    truckVisibleRelay.accept(false)
                }
            }, {
                Timber.e(it)
            }).addTo(disposables)
    }

    /**
     * The bearing is computed from the previous coordinates to the new ones when a previous
     * position exists. Before locationRelay has ever held a value, the vehicle bearing component
     * is used instead, and 360.0 if that is also absent.
     */
    private fun createCarLocation(oldLocation: GeoCoordinates?, newLocation: GeoCoordinates): MapLocation {
        val bearing = oldLocation?.let {
            MapUtils.calculateBearing(it, newLocation)
        } ?: (vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.VEHICLE_BEARING_DEGREE).getValue().valueOrNull as Number?)?.toDouble() ?: 360.0

        return MapLocation(
            latitude = newLocation.latitude,
            longitude = newLocation.longitude,
            bearingInDegrees = bearing
        )
    }

    /**
     * This throws if the DTO lacks pickup coordinates. Because it runs inside the status chain's
     * switchMap, that error goes through the same retryWhen as a failed request.
     */
    private fun createRsaInfo(rsaState: RsaState, info: RSARequestDto): MapRSAInfo {
        return MapRSAInfo(
            rsaState = rsaState,
            pickupLocation = MapLocation(
                latitude = info.pickUpLocationLat!!,
                longitude = info.pickUpLocationLng!!,
                iconMapResId = R.drawable.ic_map_selected_location
            ),
            rescueVehicleLicensePlate = info.rescueVehicleLicensePlate,
            driverPhoneNumber = info.rescueVehicleDriverPhoneNumber,
            centerHotline = info.selnozoServiceHotline
        )
    }

    private fun findRsaRoute(rsaInfo: MapRSAInfo, rescueLocation: MapLocation): Single<Pair<MapRSAInfo, RouteResult>> {
        val routeHandle = route?.routeHandle
        val refreshOptions = refreshOptions
        // Once a route and its options are stored for the same pickup, later positions refresh that
        // route from the new rescue location instead of calculating a new one.
        return if (route != null && routeHandle != null && refreshOptions != null &&
            !MapUtils.isDifferentCoordinates(routePickup, rsaInfo.pickupLocation.coordinates)) {
            hereManager.createRoutingEngine()
                .rxRefreshRoute(rescueLocation, routeHandle, refreshOptions)
                .map { Pair(rsaInfo, it) }

        } else {
            // A changed pickup, or an empty cache after unsubscribeMapRsa, lands here. It rebuilds
            // the car options, the matching refresh options and the pickup key, then calculates a
            // route from the rescue position to the pickup.
            carOptions = RoutingOptions.buildCarOptions(true)
            this.refreshOptions = RefreshRouteOptions(carOptions!!)
            routePickup = rsaInfo.pickupLocation.coordinates
            hereManager.createRoutingEngine()
                .rxCalculateCarRoute(listOf(rescueLocation, rsaInfo.pickupLocation), carOptions)
                .map { Pair(rsaInfo, it) }
        }
    }

    /**
     * This fails with an error when no VIN is available, and a response with null data throws
     * inside map, so either failure reaches the caller as an error.
     */
    private fun requestRsaInfo(): Single<RSARequestDto> {
        val vinCode = vehicleManager.vehicleListRelay.currentValue()?.vinCode
        return if (vinCode != null) {
            rsaRepository.getRSARequestInfo(vinCode).map { it.data!! }
        } else {
            Single.error(RuntimeException("MapDEBUG Cannot requestRsaInfo because VINCODE_IS_NULL"))
        }
    }

    private fun subscribeMapRsa() {
        Timber.d("MapDEBUG subscribe MapRsa Start!!")

        // This runs on every emission of either relay, so the marker is posted at once for each
        // position, with the towing texture during RSA_TOWING. Only the routing after it is
        // debounced by 600 ms and limited to RSA_CONFIRMED. switchMapSingle drops a pending
        // routing call when a newer pair arrives.
        Observable.combineLatest(rsaInfoRelay, locationRelay) { info, location ->
            location.geometryFile = "car_object.obj"
            location.textureFile = if (info.rsaState == RsaState.RSA_TOWING) "trucking_texture.png" else "truck_texture.png"
            carLocationLiveData.postValue(location)
            Pair(info, location)
        }.debounce(600, TimeUnit.MILLISECONDS)
            .filter { it.first.rsaState == RsaState.RSA_CONFIRMED }
            .switchMapSingle { (rsaInfo, rescueLocation) ->
                findRsaRoute(rsaInfo, rescueLocation)
            }
            .subscribe({ (rsaInfo, result) ->
                if (!result.hasError) {
                    Timber.d("MapDEBUG calculate route success!")
                    // Only the first route of the result is used. It is cached so the next
                    // position takes the refresh branch, and routeRequired is cleared after it has
                    // been posted.
                    result.listRoute?.firstOrNull()?.let { route ->
                        rescueDetailLiveData.postValue(BSRescueDetailData.createFromRoute(rsaInfo, route))
                        routePairLiveData.postValue(Pair(route, routeRequired))
                        this.route = route
                        routeRequired = false
                    }
                } else {
                    Timber.w("MapDEBUG calculateRoute error ${result.describe}")
                }
            }, {
                Timber.e(it)
            }).addTo(mapRsaDisposables)

        // This pairs the latest latitude and longitude with the previous position held in
        // locationRelay. Unchanged coordinates are dropped, so a repeated reading neither moves
        // the marker nor triggers routing.
        Observable.combineLatest(
            (vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_LATITUDE) as Observable<Validity<Double>>).unwrapValid(),
            (vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_LONGITUDE) as Observable<Validity<Double>>).unwrapValid()
        ) { newLat, newLong ->
            val oldLocation = locationRelay.value?.coordinates
            val newLocation = GeoCoordinates(newLat, newLong)
            Pair(oldLocation, newLocation)
        }.subscribeOn(Schedulers.io())
            .filter { (oldLocation, newLocation) ->
                MapUtils.isDifferentCoordinates(oldLocation, newLocation)
            }.distinctUntilChanged()
            .subscribe({ (oldLocation, newLocation) ->
                val carLocation = createCarLocation(oldLocation, newLocation)
                locationRelay.accept(carLocation)
            }, {
                Timber.e(it)
            }).addTo(mapRsaDisposables)

        // This counts consecutive failures and lives outside the chain, so it survives each
        // resubscription made by retryWhen.
        var retryTime = 0
        (vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_STATUS) as Observable<Validity<RsaState>>)
            .unwrapValid()
            .subscribeOn(Schedulers.io())
            .debounce(600, TimeUnit.MILLISECONDS)
            .filter { it == RsaState.RSA_CONFIRMED || it == RsaState.RSA_TOWING }
            .switchMap { rsaState ->
                requestRsaInfo().toObservable().map { rsaInfo ->
                    createRsaInfo(rsaState, rsaInfo)
                }
            }
            .doOnNext { retryTime = 0 }
            // Retry the request up to 10 times in a row, 200 ms apart
            .retryWhen { errors ->
                errors
                    .takeWhile { retryTime < 10 }
                    .map { error ->
                        val cause = error.cause
                        val errorMsg = error.message
                        Timber.w("MapDEBUG trying... to get RSARequestDto, retryTime=$retryTime/10 because $cause errorMsg=$errorMsg")
                        // The count is incremented after logging, so the first retry logs
                        // retryTime=0/10 and the tenth logs 9/10.
                        retryTime++
                    }
                    .flatMap {
                        // After ten errors in a row the error stream completes and the whole
                        // chain ends quietly without reaching the error
                        // handler.
                        Observable.timer(200, TimeUnit.MILLISECONDS)
                    }
            }
            .distinctUntilChanged()
            .subscribe({ newRSAInfo ->
                Timber.d("MapDEBUG update new MapRSAInfo=$newRSAInfo")
                // RSA_CONFIRMED gets detail without a route until the routing subscription posts
                // one, and RSA_TOWING gets towing detail instead. The info then goes to
                // rsaInfoRelay, which feeds the routing combineLatest.
                rescueLocationLiveData.postValue(newRSAInfo.pickupLocation)
                if (newRSAInfo.rsaState == RsaState.RSA_CONFIRMED) {
                    rescueDetailLiveData.postValue(BSRescueDetailData.createFromRoute(newRSAInfo, null))
                } else if (newRSAInfo.rsaState == RsaState.RSA_TOWING) {
                    rescueDetailLiveData.postValue(BSRescueDetailData.createForTowing(newRSAInfo))
                }
                rsaInfoRelay.accept(newRSAInfo)
            }, {
                Timber.e(it)
            }).addTo(mapRsaDisposables)
    }

    /**
     * This empties the routing cache, so the next subscribeMapRsa calculates a fresh route and
     * posts it with routeRequired true. clear is used rather than dispose so the
     * CompositeDisposable still accepts the next set of subscriptions. routePickup is left as it
     * is, but without a route the refresh branch is not taken.
     */
    private fun unsubscribeMapRsa() {
        Timber.d("MapDEBUG unsubscribe MapRsa!!")
        route = null
        carOptions = null
        refreshOptions = null
        routeRequired = true
        mapRsaDisposables.clear()
        carLocationLiveData.postValue(null)
    }

    /**
     * mapRsaDisposables is not part of disposables, so it is cleared here before the base class
     * finishes.
     */
    override fun onCleared() {
        mapRsaDisposables.clear()
        routeRequired = true
        super.onCleared()
    }
}

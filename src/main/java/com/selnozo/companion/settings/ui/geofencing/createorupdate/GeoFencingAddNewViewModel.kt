/*
 * Backs a geofence create-or-edit screen by choosing a map position, turning coordinates into
 * nearby places with the HERE search engine, and saving or deleting sub-geofences through the
 * vehicle repository. The initial position is the saved sub-geofence's coordinates, then the
 * vehicle's reported coordinates, then a market default. Coordinates pushed into
 * searchCoordinateSubject go through a debounced search set up in init, and its results and those
 * of the id and initial searches all land in searchLocation. Saves and deletes run as flows in
 * viewModelScope and post true to one-shot LiveData for each value they emit.
 */
package com.selnozo.companion.settings.ui.geofencing.createorupdate

import com.selnozo.companion.settings.ui.fota.componentRelayOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.subscribeSafelyOnSuccess
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.extensions.rxSearchPlaceById
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.manager.IRecentLocationSearchManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.SubGeoFencing
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Rx subscriptions go into the inherited disposables, while repository flows are tied to
 * viewModelScope.
 */
@HiltViewModel
class GeoFencingAddNewViewModel @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val recentLocationSearchManager: IRecentLocationSearchManager,
    private val favoritePlaceManager: IFavoritePlaceManager,
    private val vehicleRepository: VehicleRepository,
    private val hereManager: HEREManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    /**
     * Gets nothing when the radius is zero or negative, so the screen sees no result for such a
     * request.
     */
    private val _createOrUpdateGeoResult = SingleLiveData<Boolean>()
    val createOrUpdateGeoResult: SingleLiveData<Boolean> get() = _createOrUpdateGeoResult

    private val _deleteSubGeoResult = SingleLiveData<Boolean>()
    val deleteSubGeoResult: SingleLiveData<Boolean> get() = _deleteSubGeoResult

    /**
     * Posted only when the vehicle reports both latitude and longitude, and then it is posted even
     * in edit mode.
     */
    private val _vehicleLocation = MutableLiveData<MapLocation?>()

    /**
     * Can receive null, because the search results post the first place as it is, including when
     * no place comes back.
     */
    private val _searchLocation = MutableLiveData<MapLocation?>()

    val searchLocation: LiveData<MapLocation?> get() = _searchLocation
    val vehicleLocation: LiveData<MapLocation?> get() = _vehicleLocation
    /**
     * Used only when neither saved nor vehicle coordinates are available.
     */
    private val defaultLocation: MapLocation = MapLocaleHelper.getLocationForMarket(buildConfigManager.market)

    /**
     * Callers push coordinates here, and searches run only from the pipeline built in init.
     */
    val searchCoordinateSubject: PublishSubject<GeoCoordinates> = PublishSubject.create()

    init {
        initSearchCoordinate()
    }

    /**
     * The search engine is created once and reused for every coordinate. distinctUntilChanged
     * drops a coordinate equal to the one before, debounce waits for 800 ms without new input, and
     * switchMapSingle drops a pending search when a newer coordinate arrives. The result is that
     * only the latest settled position is searched.
     */
    private fun initSearchCoordinate() {
        val searchEngine = hereManager.createSearchEngine()
        searchCoordinateSubject
            .distinctUntilChanged()
            .debounce(800, TimeUnit.MILLISECONDS)
            .switchMapSingle { coordinate ->
                searchEngine.rxSearchAround(coordinate)
            }
            .subscribeSafelyOnNext {
                // A response without places posts null and clears the shown location.
                val mapLocation = it.places?.firstOrNull()
                Timber.d("---> searchCoordinate: searchResult - mapLocation:${mapLocation}")
                _searchLocation.postValue(mapLocation)
            }.addTo(disposables)
    }

    /**
     * Reads the vehicle relays at call time, so it uses whatever position is cached then.
     */
    private fun fillLocation(subGeoFencing: SubGeoFencing?) {
        val latEdit = subGeoFencing?.location?.latitude
        val longEdit = subGeoFencing?.location?.longitude
        // position
        val latitudeVehicle =
            vehicleComponentManager.componentRelayOf(VehicleDeviceKeyAlias.LOCATION_LATITUDE)
                .getValue().valueOrNull
        val longitudeVehicle =
            vehicleComponentManager.componentRelayOf(VehicleDeviceKeyAlias.LOCATION_LONGITUDE)
                .getValue().valueOrNull

        // Both parts are needed, since a lone latitude or longitude cannot form a location.
        val hasLocationVehicle = latitudeVehicle != null && longitudeVehicle != null

        if (hasLocationVehicle) {
            _vehicleLocation.postValue(
                MapLocation(
                    latitude = latitudeVehicle!!,
                    longitude = longitudeVehicle!!
                )
            )
        }
        val locationName = subGeoFencing?.locationName
        Timber.d("---> latEdit: $latEdit, longEdit:$longEdit, locationName:$locationName")

        Timber.d("---> hasLocationVehicle:$hasLocationVehicle,latitudeVehicle : $latitudeVehicle, longitudeVehicle:$longitudeVehicle")
        // In edit mode the saved point is shown directly, with no search, and the saved name
        // becomes the address.
        if (latEdit != null && longEdit != null) {
            _searchLocation.postValue(
                MapLocation(
                    latitude = latEdit,
                    longitude = longEdit,
                    address = subGeoFencing?.locationName
                )
            )
        } else {

            val latitudeDefault: Double
            val longitudeDefault: Double
            // For a new geofence the search centres on the vehicle when its position is known and
            // on the market default otherwise.
            if (hasLocationVehicle) {
                latitudeDefault = latitudeVehicle!!
                longitudeDefault = longitudeVehicle!!
            } else {
                latitudeDefault = defaultLocation.latitude
                longitudeDefault = defaultLocation.longitude
            }
            // A separate engine is made for this single search, apart from the debounced pipeline.
            hereManager
                .createSearchEngine()
                .rxSearchAround(GeoCoordinates(latitudeDefault, longitudeDefault))
                .subscribeSafelyOnSuccess({
                    val mapLocation = it.places?.firstOrNull()
                    Timber.d("---> searchResult: latitudeDefault: $latitudeDefault, longitudeDefault:$longitudeDefault, mapLocation:$mapLocation")
                    // With no nearby place the bare coordinates are posted without an address, so
                    // the map still has a point.
                    if (mapLocation != null) {
                        _searchLocation.postValue(mapLocation)
                    } else {
                        _searchLocation.postValue(
                            MapLocation(
                                latitude = latitudeDefault,
                                longitude = longitudeDefault
                            )
                        )
                    }
                }).addTo(disposables)
        }
    }

    fun createOrUpdateGeo(
        id: String?,
        nameArea: String?,
        activated: Boolean,
        locationName: String,
        radius: Float,
        latitude: Double,
        longitude: Double
    ) {
        // A request with radius 0 or below returns here without calling the repository or posting
        // a result.
        if (radius <= 0) {
            return
        }
        // transformLoading shows a progress dialog while the flow runs, and map turns each emitted
        // value into true.
        vehicleRepository.saveGeoFencing(
            id,
            nameArea,
            activated,
            locationName,
            radius,
            latitude,
            longitude
        ).transformLoading(ProgressType.ProgressDialog, false)
            .map { true }.onEach { _createOrUpdateGeoResult.postValue(it) }
            .launchIn(viewModelScope)
    }

    fun deleteSubGeo(id: String?) {
        // A null id means there is no stored sub-geofence to delete, so nothing runs and nothing
        // is posted.
        if (id == null) return
        vehicleRepository.deleteSubGeoFencing(id)
            .transformLoading(ProgressType.ProgressDialog, false)
            .map { true }.onEach { _deleteSubGeoResult.postValue(it) }.launchIn(viewModelScope)
    }

    /**
     * Pass null for a new geofence, which leads to the vehicle or default position.
     */
    fun loadSubGeoFencing(subGeoFencing: SubGeoFencing?) {
        fillLocation(subGeoFencing)
    }

    fun searchByHereId(hereId: String) {
        // The current search location, or null, is the centre for the id lookup.
        val coordinates = searchLocation.value?.coordinates
        val searchObservableSingle = hereManager
            .createSearchEngine()
            .rxSearchPlaceById(coordinates, hereId)
            .doOnSuccess {
                // An error result is only logged, and searchLocation keeps its previous value.
                if (it.hasError) {
                    Timber.e("GeoMapDEBUG search error %s", it.describe)
                    return@doOnSuccess
                }
                val selectedBySearch = it.places?.firstOrNull()
                Timber.d("---> selectedBySearch:$selectedBySearch")
                _searchLocation.postValue(selectedBySearch)
            }.doOnError { Timber.e(it) }
        trackSingle(searchObservableSingle)
    }
}

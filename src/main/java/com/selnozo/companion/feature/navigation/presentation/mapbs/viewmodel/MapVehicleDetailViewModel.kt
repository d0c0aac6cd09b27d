/*
 * Merges eight streams into one vehicle detail object: the vehicle's latitude and longitude and
 * their timestamp streams, speed, the location-sharing flag, the map status, and the device
 * location. The result is posted to `detail`, with bursts debounced at 200 ms, and the
 * subscription is tied to `disposables`. Parked images are fetched only when `loadParkedImages` is
 * called, using the current vehicle's VIN, and are posted to `parkedImages`. `buildCarLocation`
 * reads whatever `detail` last delivered, so it returns null until the first combined emission
 * arrives.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupM
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSVehicleDetailData
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.DATA_PRIVACY_LOCATION_SHARING
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.LOCATION_LATITUDE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.LOCATION_LONGITUDE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_STATUS_VEHICLE_SPEED
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.domain.response.ParkedImagesResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * ViewModel for the vehicle detail shown on the map.
 */
@HiltViewModel
class MapVehicleDetailViewModel @Inject constructor(
    vehicleComponentManager: IVehicleComponentManager,
    private val vehicleRepository: VehicleRepository,
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,
    hereManager: HEREManager,
) : BaseViewModel() {

    // Vehicle detail combined from the vehicle location, speed, status and the device location
    val detail: LiveData<BSVehicleDetailData>
        = MutableLiveData<BSVehicleDetailData>()

    /**
     * Receives only non-null responses, because `publishParkedImages` logs null responses and
     * drops them.
     */
    val parkedImages: LiveData<ParkedImagesResponse>
        = MutableLiveData<ParkedImagesResponse>()

    /**
     * `combineLatest` emits nothing until every one of the eight sources has emitted at least
     * once. After that, a change in any one source rebuilds the whole detail from the latest value
     * of each.
     */
    init {
        val vLatRelay = vehicleComponentManager.getComponentRelay(LOCATION_LATITUDE)
        val vLngRelay = vehicleComponentManager.getComponentRelay(LOCATION_LONGITUDE)
        // The values of these two streams are cast to Long and used as the vehicle position's last
        // update time.
        val vLatObservable = vehicleComponentManager.observeComponents(LOCATION_LATITUDE)
        val vLngObservable = vehicleComponentManager.observeComponents(LOCATION_LONGITUDE)
        val vehicleSpeedRelay = vehicleComponentManager.getComponentRelay(VEHICLE_STATUS_VEHICLE_SPEED)
        val locationSharingRelay =
            vehicleComponentManager.getComponentRelay(DATA_PRIVACY_LOCATION_SHARING)
        // After the unchecked cast and `unwrapValid`, the combiner receives a plain
        // `MapVehicleStatus` rather than a `Validity`.
        val vsRelay = (vehicleComponentManager.componentListRelay as Observable<Validity<MapVehicleStatus>>).unwrapValid()
        val deLocationRelay = hereManager.observeValidity()
        // The 200 ms debounce means that several sources changing together produce one post with
        // the final state. A detail is emitted only after 200 ms pass with no new combination.
        Observable.combineLatest(
            vLatRelay,
            vLngRelay,
            vLatObservable,
            vLngObservable,
            vehicleSpeedRelay,
            locationSharingRelay,
            vsRelay,
            deLocationRelay
        ) { vLatValidity: Validity<*>,
            vLngValidity: Validity<*>,
            lastUpdateTimeLatitudeValidity: Validity<*>,
            lastUpdateTimeLongitudeValidity: Validity<*>,
            speedValidity: Validity<*>,
            locationSharingValidity: Validity<*>,
            vs: MapVehicleStatus,
            deLocationValidity: Validity<*> ->
            val deLocation = deLocationValidity.valueOrNull as MapLocation?
            val vLat = vLatValidity.valueOrNull as Double?
            val vLng = vLngValidity.valueOrNull as Double?
            var vLatLng: GeoCoordinates? = null
            // Coordinates, distance and update time all stay null unless both vehicle coordinates
            // are present. Distance is also null when the device location is missing.
            var distanceInMeters: Double? = null
            var latestUpdateTime: Long? = null
            when {
                vLat != null && vLng != null -> {
                    vLatLng = GeoCoordinates(vLat, vLng)
                    distanceInMeters = deLocation?.toGeoCoordinates()?.distanceTo(vLatLng)
                    // A missing timestamp counts as 0, so the larger value wins. For example, a
                    // latitude time of 1000 with no longitude time gives 1000, and both missing
                    // gives 0 rather than null.
                    val latUpdateTime =
                        lastUpdateTimeLatitudeValidity.valueOrNull as Long?
                    val lngUpdateTime =
                        lastUpdateTimeLongitudeValidity.valueOrNull as Long?
                    latestUpdateTime = listOf(latUpdateTime ?: 0L, lngUpdateTime ?: 0L).max()
                }
            }
            val speed = speedValidity.valueOrNull as String?
            val groupM = remoteConfigManager.isVehicleInGroupM(
                vehicleManager.vehicleListRelay.currentValue()?.vehicleType
            )
            // This is true only when the component value is exactly 0 and the build supports
            // location sharing. A null value or any other number gives false.
            val sharingLocation = (locationSharingValidity.valueOrNull as Int?) == 0 &&
                buildConfigManager.isLocationSharingSupported()
            BSVehicleDetailData.create(
                vs, speed, distanceInMeters, latestUpdateTime,
                vLatLng, groupM, sharingLocation
            )
        }.debounce(200, TimeUnit.MILLISECONDS).subscribeOnIo()
            .subscribeSafelyOnNext((detail as MutableLiveData)::postValue)
            .addTo(disposables)
    }

    /**
     * Null responses end here with an error log, so observers keep whatever value they last
     * received.
     */
    private fun publishParkedImages(parkedImagesResponse: ParkedImagesResponse?) {
        if (parkedImagesResponse == null) {
            Timber.e("MapDEBUG ParkedImages is nullOrEmpty")
            return
        }
        (parkedImages as MutableLiveData).postValue(parkedImagesResponse)
    }

    /**
     * Returns without any request when there is no current vehicle or no VIN. On error the failure
     * is only logged, and `parkedImages` keeps its previous value.
     */
    fun loadParkedImages() {
        val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode ?: return
        trackSingle(
            vehicleRepository.getParkedImages(vin)
                .doOnSuccess {
                    publishParkedImages(it)
                }.doOnError {
                    Timber.d(it)
                }
        )
    }

    /**
     * Returns null when no detail has been delivered yet or the detail has no coordinates. Because
     * `postValue` delivers on a later main-thread pass, this can lag behind the newest
     * combination.
     */
    fun buildCarLocation(): MapLocation? {
        return MapLocation.fromGeoCoordinates(detail.value?.geoCoordinates ?: return null).apply {
            iconMapResId = com.selnozo.companion.feature.navigation.R.drawable.ic_map_car_geo
        }
    }
}

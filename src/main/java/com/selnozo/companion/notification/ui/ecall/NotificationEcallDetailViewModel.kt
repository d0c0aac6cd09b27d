/*
 * Backs a notification detail screen that looks up a place name for given coordinates with the
 * HERE search engine, publishes a car marker position, and exposes the current vehicle's VIN and
 * whether navigation is enabled for its type. searchLocation starts an Rx search whose result
 * reaches onSearchResult on the main thread, which writes the first place title to
 * locationNameLiveData. Only one search is held at a time in searchDisposable, and onCleared
 * disposes it. selectVehicle chains vehicle selection and a list refresh, and passes the chain to
 * trackCompletable.
 */
package com.selnozo.companion.notification.ui.ecall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnSuccess
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.wrapper.searching.SearchResult
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class NotificationEcallDetailViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val vehicleManager: IVehicleManager,
    notificationManager: INotificationManager,
    private val buildConfigManager: BuildConfigManager,
    private val hereManager: HEREManager
) : NotificationDetailViewModel(notificationManager) {

    private var searchDisposable: Disposable? = null

    /**
     * Read again from the relay's current value on every access; it is null when the relay holds
     * no vehicle list, and that null is what isFeatureEnabled then receives.
     */
    private val vehicleType: VehicleType?
        get() = vehicleManager.vehicleListRelay.currentValue()?.vehicleType

    private val _locationNameLiveData = MutableLiveData<String?>()
    val locationNameLiveData = _locationNameLiveData as LiveData<String?>

    private val _markerLocationLiveData: MutableLiveData<MapLocation?> = MutableLiveData()
    val markerLocationLiveData: MutableLiveData<MapLocation?> = _markerLocationLiveData

    /**
     * Recomputed on each read, so the answer follows whichever vehicle list the relay holds at
     * that moment.
     */
    val isNavigationAvailable
        get() = buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION, vehicleType)


    fun searchLocation(latitude: Double, longitude: Double) {
        // Disposing the previous search first keeps a slower earlier lookup from overwriting the
        // name found by a newer one.
        searchDisposable?.dispose()

        searchDisposable = hereManager.createSearchEngine()
            .rxSearchAround(GeoCoordinates(latitude, longitude))
            .observeOnMain()
            .subscribeSafelyOnSuccess {
                onSearchResult(it)
            }
    }

    fun getVinCode(): String? = vehicleManager.vehicleListRelay.currentValue()?.vinCode

    private fun onSearchResult(searchResult: SearchResult) {
        // On error the result is only logged, so locationNameLiveData keeps whatever name it held
        // before.
        if (searchResult.hasError) {
            Timber.e("MapDEBUG search error %s", searchResult.describe)
            return
        }
        // Only the first place is used; with places null, empty, or a first title of null, nothing
        // is posted and the previous name stays.
        searchResult.places?.firstOrNull()?.title?.let {
            Timber.d("---> searchResult: %s", searchResult.toJson2())
            _locationNameLiveData.value = it
        }
    }

    fun showCarMarker(latitude: Double, longitude: Double) {
        val mapLocation = MapLocation(iconMapResId = R.drawable.ic_map_car,
                latitude = latitude,
                longitude = longitude)
        _markerLocationLiveData.value = mapLocation
    }

    fun selectVehicle(vinCode: String) {
        // The list is fetched only after the selection completes; if the selection fails, fetching
        // never runs.
        trackCompletable(
            vehicleRepository
                .selectVehicle(vinCode)
                .andThen(vehicleRepository.fetchVehicleList())
        )
    }

    /**
     * Disposing here stops a pending search from delivering onSearchResult after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onCleared()
    }
}

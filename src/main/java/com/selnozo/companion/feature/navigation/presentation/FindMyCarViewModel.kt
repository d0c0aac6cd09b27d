/*
 * Merges six vehicle component streams into one State and publishes it through a StateFlow for the
 * fragment. The latitude and longitude each provide a value stream and an update-time stream,
 * alongside the speed value and the unwrapped vehicle status. Each combined emission is debounced
 * by 200 ms before it reaches the flow, and the subscription is added to the base class's
 * disposables.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function6
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class FindMyCarViewModel @Inject constructor(
    vehicleComponentManager: IVehicleComponentManager
) : BaseViewModel() {
    /**
     * Starts with every field null, so the screen shows nothing and "unknown" until the first
     * combined emission.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State>
        get() = _state

    init {
        val latitude = VehicleDeviceKeyAlias.LOCATION_LATITUDE
        val longitude = VehicleDeviceKeyAlias.LOCATION_LONGITUDE
        // combineLatest emits only after all six sources have emitted at least once, and after
        // that it emits whenever any of them changes.
        Observable.combineLatest(
            vehicleComponentManager.getComponentRelay(latitude),
            vehicleComponentManager.getComponentRelay(longitude),
            vehicleComponentManager.observeComponents(latitude),
            vehicleComponentManager.observeComponents(longitude),
            vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.VEHICLE_STATUS_VEHICLE_SPEED),
            (vehicleComponentManager.componentListRelay as Observable<Validity<MapVehicleStatus>>).unwrapValid(),
            Function6 { vLatValidity, vLngValidity, lastUpdateTimeLatitudeValidity,
                        lastUpdateTimeLongitudeValidity, speedValidity, veStatus ->
                val latitudeValue = vLatValidity.valueOrNull as Double?
                val longitudeValue = vLngValidity.valueOrNull as Double?
                val coords = if (latitudeValue != null && longitudeValue != null) {
                    // Coordinates exist only when both latitude and longitude have values, and a
                    // single missing axis gives null.
                    GeoCoordinates(latitudeValue, longitudeValue)
                } else null
                // Latest update time of the two coordinates
                val timestamp = if (coords != null) {
                    ((lastUpdateTimeLatitudeValidity.valueOrNull as Long?) ?: 0L)
                        .coerceAtLeast((lastUpdateTimeLongitudeValidity.valueOrNull as Long?) ?: 0L)
                } else null
                // With latitude time 1000 and no longitude time, lastConnected is max(1000, 0) =
                // 1000; without coordinates it is null.
                State(
                    geoCoordinates = coords,
                    speed = speedValidity.valueOrNull as String?,
                    status = veStatus,
                    lastConnected = timestamp,
                )
            }
        )
            .debounce(200, TimeUnit.MILLISECONDS)
            .doOnNext(_state::tryEmit)
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Immutable snapshot used as the StateFlow value; each new snapshot replaces the previous one.
     */
    data class State(
        val geoCoordinates: GeoCoordinates? = null,
        val speed: String? = null,
        val status: MapVehicleStatus? = null,
        val lastConnected: Long? = null
    )
}

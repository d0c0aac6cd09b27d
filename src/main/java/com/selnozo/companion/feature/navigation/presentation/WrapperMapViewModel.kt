/*
 * Picks which map tab should be visible from the vehicle manager's vehicle relay and the build
 * settings, and exposes that choice as a StateFlow that starts at NoCar. The Rx subscription made
 * in init maps each relay emission to a tab and pushes it into the flow. The subscription is added
 * to the disposables of BaseViewModel. The tab list is fixed from the market once, when the view
 * model is created.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class WrapperMapViewModel
@Inject constructor(
    vehicleManager: IVehicleManager,
    private val buildConfig: BuildConfigManager,
) : BaseViewModel() {
    // The selnoZoAS market gets only NoCar and FindMyCar. Every other market gets all entries in
    // declaration order.
    private val tabs = when (buildConfig.getMarket()) {
        MarketEnum.selnoZoAS -> listOf(WrapperMapFragment.Tab.NoCar, WrapperMapFragment.Tab.FindMyCar)
        else -> WrapperMapFragment.Tab.entries
    }
    // Stays NoCar until the relay emits. Emitting a value equal to the current one does not reach
    // collectors again.
    private val tabState = MutableStateFlow(WrapperMapFragment.Tab.NoCar)

    init {
        // No vehicle shows the no-car tab; otherwise the map, unless it is disabled or the vehicle type needs find-my-car
        vehicleManager.vehicleListRelay
            .map {
                if (it is Validity.Valid<Vehicle>) {
                    // The comparison with true means a null result counts as map enabled.
                    if (buildConfig.isMapDisabled() == true) {
                        WrapperMapFragment.Tab.FindMyCar
                    } else {
                        when {
                            // A null vehicleType also falls through to Map.
                            it.value.vehicleType?.isVf3() == true -> WrapperMapFragment.Tab.FindMyCar
                            else -> WrapperMapFragment.Tab.Map
                        }
                    }
                } else {
                    WrapperMapFragment.Tab.NoCar
                }
            }
            .subscribeSafelyOnNext(tabState::tryEmit)
            .addTo(disposables)
    }

    fun watchState(): StateFlow<WrapperMapFragment.Tab> = tabState

    // Returns the same list on every call, and the fragment builds its pager adapter from it.
    fun getTabs() = tabs
}

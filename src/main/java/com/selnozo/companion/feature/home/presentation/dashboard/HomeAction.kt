/*
 * Defines the closed set of inputs for the home dashboard as a sealed interface extending
 * BaseAction. Most subtypes are data classes wrapping one payload: a use-case Response, a domain
 * value such as Distance, Climate or ChargingState, or a plain Boolean, Int or String. A few carry
 * a switch position or a tapped feature instead. Because the interface is sealed, an exhaustive
 * `when` over HomeAction stops compiling when a subtype is added, until it handles the new case.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import com.selnozo.companion.core.model.WallpaperInfo
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.feature.home.domain.model.Climate
import com.selnozo.companion.feature.home.domain.model.Distance
import com.selnozo.companion.feature.home.domain.usecase.ListenHomeFeatureUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenTirePressureUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenValetModeUseCase
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ChargingState
import com.selnozo.companion.vehiclekit.domain.usecase.ListenVehicleSelectedUseCase

sealed interface HomeAction : BaseAction {
    data class OnListenHomeFeature(val data: ListenHomeFeatureUseCase.Response) : HomeAction
    data class OnVehicleSelected(val data: ListenVehicleSelectedUseCase.Response) : HomeAction
    data class OnWallpaperChanged(val data: WallpaperInfo) : HomeAction
    data class OnVehicleNameChanged(val data: String) : HomeAction
    data class OnChargingStatusChanged(val data: ChargingState): HomeAction
    data class OnBatteryPercentChanged(val data: Int): HomeAction
    data class OnRemainingDistanceChanged(val data: Distance): HomeAction
    data class OnUnpaidBill(val data: Boolean): HomeAction
    data class OnUnreadNotification(val data: Boolean): HomeAction
    data class OnVehicleStatusTextChanged(val data: VehicleStatusText): HomeAction
    data class OnTirePressureChanged(val data: ListenTirePressureUseCase.Response): HomeAction
    data class OnOdometerChanged(val data: Distance) : HomeAction
    data class OnValetMode(val data: ListenValetModeUseCase.Response): HomeAction
    data class OnDriverTempChanged(val data: Climate): HomeAction
    data class OnFotaHasNewVersion(val data: Boolean): HomeAction
    /**
     * Wraps a HeaderViewAction so header input arrives through HomeAction; HomeEvent.HeaderEvent
     * wraps the same type.
     */
    data class HeaderAction(val action: HeaderViewAction) : HomeAction
    /**
     * isOn is the switch position at the moment of the tap, separate from the streamed Climate in
     * OnDriverTempChanged.
     */
    data class OnClimateACSwitchTapped(val isOn: Boolean) : HomeAction
    data class OnValetModeSwitchTapped(val isOn: Boolean) : HomeAction
    data class CategoryCardAction(val feature: HomeFeature) : HomeAction
    /**
     * Declared as an object because the tap carries no payload, so every dispatch uses the same
     * instance.
     */
    object OnVehicleStatusTapped : HomeAction
}

/*
 * Reducers for the home dashboard that each take one HomeAction and the current HomeState and
 * return a one-element Flow holding a changed copy of that state. Most of them copy one field, or
 * one nested view state such as the header, climate, setting or valet state, and leave the rest as
 * it was. One mutable value is shared between two of them: a TirePressureWarning status object has
 * an isClickable flag, which is set in place both when the status text arrives and when the
 * feature list arrives. Because of that, the flag matches the control list whichever of the two
 * actions is reduced second. reduceListenHomeFeature turns the feature response into sorted
 * control, card, setting and service lists.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel

import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.ClimateState
import com.selnozo.companion.feature.home.presentation.dashboard.HomeAction
import com.selnozo.companion.feature.home.presentation.dashboard.HomeState
import com.selnozo.companion.feature.home.presentation.dashboard.ServiceState
import com.selnozo.companion.feature.home.presentation.dashboard.TirePressureState
import com.selnozo.companion.feature.home.presentation.dashboard.ValetModeState
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ChargingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/*-----------------------------------------------------------
    VehicleName
  ---------------------------------------------------------*/
internal fun reduceVehicleName(
    action: HomeAction.OnVehicleNameChanged,
    state: HomeState,
): Flow<HomeState> =
    flowOf(state.copy(vehicleName = action.data))

/*-----------------------------------------------------------
  * VehicleSelected
  ---------------------------------------------------------*/
internal fun reduceVehicleSelected(
    action: HomeAction.OnVehicleSelected,
    state: HomeState,
): Flow<HomeState> {
    // The safe call gives null when the vehicle has no vehicleType, and a null name falls through
    // to the else branch below.
    val marketingName = action.data.vehicle.vehicleType?.marketingName
    // The else branch covers both null and any marketing name not listed here, so every vehicle
    // gets some logo resource.
    val logoRes = when (marketingName) {
        VehicleType.MarketingName.VFe34 -> R.drawable.logo_car_vf34
        VehicleType.MarketingName.VF5 -> R.drawable.logo_car_vf5
        VehicleType.MarketingName.VF6 -> R.drawable.logo_car_vf6
        VehicleType.MarketingName.VF7 -> R.drawable.logo_car_vf7
        VehicleType.MarketingName.VF8 -> R.drawable.logo_car_vf8
        VehicleType.MarketingName.VF9 -> R.drawable.logo_car_vf9
        else -> R.drawable.logo_car_vf3
    }
    // The switch-car control shows only when the account has more than one vehicle: a count of 1
    // hides it and a count of 2 shows it. The image URL is passed on as received.
    return flowOf(
        state.copy(
            logo = logoRes,
            headerViewState = state.headerViewState.copy(
                vehicleImageUrl = action.data.vehicle.imageUrl,
                switchCarVisibility = action.data.count > 1
            )
        )
    )
}

/*-----------------------------------------------------------
  * OdometerChanged
  ---------------------------------------------------------*/
internal fun reduceOdometer(
    action: HomeAction.OnOdometerChanged,
    state: HomeState,
): Flow<HomeState> =
    flowOf(state.copy(odo = action.data))

/*-----------------------------------------------------------
  * RemainingDistanceChanged
  ---------------------------------------------------------*/
internal fun reduceRemainingDistance(
    action: HomeAction.OnRemainingDistanceChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        headerViewState = state.headerViewState.copy(
            remainingDistance = action.data
        )
    )
)

/*-----------------------------------------------------------
  * ChargingStatusChanged
  ---------------------------------------------------------*/
internal fun reduceChargingStatus(
    action: HomeAction.OnChargingStatusChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        headerViewState = state.headerViewState.copy(
            isCharging = action.data == ChargingState.Charging
        )
    )
)

/*-----------------------------------------------------------
  * FotaHasNewVersion
  ---------------------------------------------------------*/
internal fun reduceFotaNewVersion(
    action: HomeAction.OnFotaHasNewVersion,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        settingState = state.settingState.copy(
            fotaHasNewVersion = action.data,
        )
    )
)

/*-----------------------------------------------------------
  * DriverTempChanged
  ---------------------------------------------------------*/
internal fun reduceDriverTemp(
    action: HomeAction.OnDriverTempChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        climateState = state.climateState.copy(
            climate = action.data
        )
    )
)

/*-----------------------------------------------------------
  * BatteryPercentChanged
  ---------------------------------------------------------*/
internal fun reduceBatteryPercent(
    action: HomeAction.OnBatteryPercentChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        headerViewState = state.headerViewState.copy(
            batteryPercent = action.data
        )
    )
)

/*-----------------------------------------------------------
  * TirePressureChanged
  ---------------------------------------------------------*/
internal fun reduceTirePressure(
    action: HomeAction.OnTirePressureChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        tirePressureState = TirePressureState.fromResponse(action.data)
    )
)

/*-----------------------------------------------------------
  * VehicleStatusTextChanged
  ---------------------------------------------------------*/
internal fun reduceVehicleStatusText(
    action: HomeAction.OnVehicleStatusTextChanged,
    state: HomeState,
): Flow<HomeState> {
    // This is the same object the action carries, not a copy, so any change made below is also
    // seen through the action.
    val vehicleStatusText = action.data
    // Only a tire-pressure warning has its clickable flag set here; every other status type is
    // stored unchanged.
    if (vehicleStatusText is VehicleStatusText.TirePressureWarning) {
        // This sets the flag on the action's own status object instead of on a copy. It reads
        // controlFeatures as they are in the current state. A later OnListenHomeFeature recomputes
        // it from that response.
        vehicleStatusText.isClickable =
            state.controlFeatures.contains(HomeFeature.Control.TirePressure)
    }
    // The header receives the instance that may just have been flagged, so it can only be
    // clickable when the tire-pressure control is currently offered.
    return flowOf(
        state.copy(
            headerViewState = state.headerViewState.copy(
                vehicleStatus = vehicleStatusText
            )
        )
    )
}

/*-----------------------------------------------------------
  * UnreadNotification
  ---------------------------------------------------------*/
internal fun reduceUnreadNotification(
    action: HomeAction.OnUnreadNotification,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        headerViewState = state.headerViewState.copy(
            hasUnread = action.data
        )
    )
)

/*-----------------------------------------------------------
  * UnpaidBill
  ---------------------------------------------------------*/
internal fun reduceUnpaidBill(
    action: HomeAction.OnUnpaidBill,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        overdueBillVisibility = action.data
    )
)

/*-----------------------------------------------------------
  * ValetMode
  ---------------------------------------------------------*/
internal fun reduceValetMode(
    action: HomeAction.OnValetMode,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        valetModeState = state.valetModeState.copy(
            valetModeStatus = action.data.valetModeStatus,
            valetCode = action.data.valetCode
        )
    )
)

/*-----------------------------------------------------------
  * Wallpaper
  ---------------------------------------------------------*/
internal fun reduceWallpaper(
    action: HomeAction.OnWallpaperChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        wallpaperInfo = action.data
    )
)

/*-----------------------------------------------------------
  * ListenHomeFeature
  ---------------------------------------------------------*/
internal fun reduceListenHomeFeature(
    action: HomeAction.OnListenHomeFeature,
    state: HomeState,
): Flow<HomeState> {
    val response = action.data
    // Controls are added in a fixed order: Climate, then TirePressure, then ValetMode. That gives
    // at most three before NearbyEVS is considered.
    val controlFeatures = mutableListOf<HomeFeature.Control>()
    if (response.isClimateSupported) {
        controlFeatures.add(HomeFeature.Control.Climate)
    }
    if (response.isTirePressureSupported) {
        controlFeatures.add(HomeFeature.Control.TirePressure)
    }
    if (response.isValetModeSupported) {
        controlFeatures.add(HomeFeature.Control.ValetMode)
    }

    // Each card depends on one response flag, and a response with none of them set leaves this
    // list empty.
    val cardFeatures = mutableListOf<HomeFeature.Card>()
    if (response.isChargingSupported) {
        cardFeatures.add(HomeFeature.Card.Charging)
    }
    if (response.isRemoteControlDetailSupported) {
        cardFeatures.add(HomeFeature.Card.RemoteControl)
    }
    if (response.isDriveAssistant) {
        cardFeatures.add(HomeFeature.Card.ADAS)
    }
    if (response.isFindMyVehicleSupported) {
        cardFeatures.add(HomeFeature.Card.FindMyCar)
    }
    // Nearby EVS fills the control grid when it has an odd count, otherwise it becomes a card
    if (response.isNearestChargingSupported) {
        // A count of zero counts as even. For example, Climate and TirePressure give a size of 2,
        // so NearbyEVS becomes a card. Climate alone gives a size of 1, so NearbyEVS becomes a
        // control and the grid size becomes 2.
        if (controlFeatures.size % 2 == 0) {
            cardFeatures.add(HomeFeature.Card.NearbyEVS)
        } else {
            controlFeatures.add(HomeFeature.Control.NearbyEVS)
        }
    }

    //order list
    val controlSortedList = controlFeatures.sortedBy { it.ordinal }
    // Sorting by ordinal means display order follows the enum declaration order, not the order of
    // the adds above. NearbyEVS, added last, lands wherever its ordinal puts it.
    val cardSortedList = cardFeatures.sortedBy { it.ordinal }

    // Each setting is gated by one flag. The list is rebuilt from scratch on every response, so a
    // setting that the response no longer supports disappears.
    val settingFeatures = mutableListOf<HomeFeature.Setting>()
    if (response.isFotaSupported) {
        settingFeatures.add(HomeFeature.Setting.SoftwareUpdate)
    }

    if (response.isVehicleOperationAlertsSupported) {
        settingFeatures.add(HomeFeature.Setting.OperationAlert)
    }
    if (response.isVehicleInfoSupported) {
        settingFeatures.add(HomeFeature.Setting.VehicleInfo)
    }
    if (response.isDrivingStatisticSupported) {
        settingFeatures.add(HomeFeature.Setting.DrivingTrend)
    }
    if (response.isVoiceAssistantSupported) {
        settingFeatures.add(HomeFeature.Setting.VoiceAssistance)
    }
    if (response.isCalendarSyncSupported) {
        settingFeatures.add(HomeFeature.Setting.CalendarSync)
    }
    //order list
    val sortSettingList = settingFeatures.sortedBy { it.ordinal }
    // Only the features list is replaced, so other setting fields such as fotaHasNewVersion keep
    // their current values.
    val settingState = state.settingState.copy(features = sortSettingList)

    val serviceFeatures = mutableListOf<HomeFeature.Service>()
    if (response.isEnableServiceBooking) {
        serviceFeatures.add(HomeFeature.Service.ServiceBooking)
    }
    if (response.isEnableRSA) {
        serviceFeatures.add(HomeFeature.Service.RoadsideAssistance)
    }
    if (response.isEnableTestDrive) {
        serviceFeatures.add(HomeFeature.Service.TestDrive)
    }
    if (response.isVehicleAlert) {
        serviceFeatures.add(HomeFeature.Service.VehicleAlert)
    }
    if (response.isSupportBatteryLeasing) {
        serviceFeatures.add(HomeFeature.Service.BatteryLeasing)
    }
    val sortedServiceList = serviceFeatures.sortedBy { it.ordinal }
    // The service state is constructed new rather than copied from state.serviceState, so nothing
    // from the previous service state is carried over beyond what is passed here.
    val serviceState = ServiceState(features = sortedServiceList)

    // A tire-pressure warning that came before this list follows it now. The header is copied so
    // that it is drawn again with the new flag.
    val currentStatus = state.headerViewState.vehicleStatus
    // If the header holds any other status type, or none, nothing is changed here.
    if (currentStatus is VehicleStatusText.TirePressureWarning) {
        currentStatus.isClickable = controlSortedList.contains(HomeFeature.Control.TirePressure)
    }

    // All other HomeState fields, including vehicle, climate and valet data, are kept.
    // greenLifeSupported is taken straight from the response without appearing in any of the
    // feature lists.
    return flowOf(
        state.copy(
            headerViewState = state.headerViewState.copy(),
            controlFeatures = controlSortedList,
            cardFeatures = cardSortedList,
            greenLifeSupported = response.isSupportGreenLife,
            settingState = settingState,
            serviceState = serviceState,
        )
    )
}

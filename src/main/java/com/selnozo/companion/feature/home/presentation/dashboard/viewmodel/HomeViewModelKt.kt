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
private fun buildVehicleNameFlow(
    action: HomeAction.OnVehicleNameChanged,
    state: HomeState,
): Flow<HomeState> =
    flowOf(state.copy(vehicleName = action.vehicleName))

/*-----------------------------------------------------------
  * VehicleSelected
  ---------------------------------------------------------*/
private fun buildVehicleSelectedFlow(
    action: HomeAction.OnVehicleSelected,
    state: HomeState,
): Flow<HomeState> {
    // vehicleType may be null. A null or unlisted marketing name falls through to the VF3 logo.
    val marketingName = action.vehicleSelection.vehicle.vehicleType?.marketingName
    val logoRes = when (marketingName) {
        VehicleType.MarketingName.VFe34 -> R.drawable.logo_car_vf34
        VehicleType.MarketingName.VF5 -> R.drawable.logo_car_vf5
        VehicleType.MarketingName.VF6 -> R.drawable.logo_car_vf6
        VehicleType.MarketingName.VF7 -> R.drawable.logo_car_vf7
        VehicleType.MarketingName.VF8 -> R.drawable.logo_car_vf8
        VehicleType.MarketingName.VF9 -> R.drawable.logo_car_vf9
        else -> R.drawable.logo_car_vf3
    }
    // The switch-car control shows only when there is more than one vehicle. A count of 0 or 1
    // hides it.
    return flowOf(
        state.copy(
            logo = logoRes,
            headerViewState = state.headerViewState.copy(
                vehicleImageUrl = action.vehicleSelection.vehicle.imageUrl,
                switchCarVisibility = action.vehicleSelection.vehicleCount > 1
            )
        )
    )
}

/*-----------------------------------------------------------
  * OdometerChanged
  ---------------------------------------------------------*/
private fun buildOdometerFlow(
    action: HomeAction.OnOdometerChanged,
    state: HomeState,
): Flow<HomeState> =
    flowOf(state.copy(odo = action.odometer))

/*-----------------------------------------------------------
  * RemainingDistanceChanged
  ---------------------------------------------------------*/
private fun buildRemainingDistanceFlow(
    action: HomeAction.OnRemainingDistanceChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        headerViewState = state.headerViewState.copy(
            remainingDistance = action.remainingDistance
        )
    )
)

/*-----------------------------------------------------------
  * ChargingStatusChanged
  ---------------------------------------------------------*/
private fun buildChargingStatusFlow(
    action: HomeAction.OnChargingStatusChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        headerViewState = state.headerViewState.copy(
            isCharging = action.chargingState == ChargingState.Charging
        )
    )
)

/*-----------------------------------------------------------
  * FotaHasNewVersion
  ---------------------------------------------------------*/
private fun buildFotaVersionFlow(
    action: HomeAction.OnFotaHasNewVersion,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        settingState = state.settingState.copy(
            hasNewVersion = action.hasNewVersion,
        )
    )
)

/*-----------------------------------------------------------
  * DriverTempChanged
  ---------------------------------------------------------*/
private fun buildDriverTempFlow(
    action: HomeAction.OnDriverTempChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        climateState = ClimateState(
            isSeatHeated = false,
            climate = action.climate
        )
    )
)

/*-----------------------------------------------------------
  * BatteryPercentChanged
  ---------------------------------------------------------*/
private fun buildBatteryPercentFlow(
    action: HomeAction.OnBatteryPercentChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        headerViewState = state.headerViewState.copy(
            batteryPercent = action.batteryPercent
        )
    )
)

/*-----------------------------------------------------------
  * TirePressureChanged
  ---------------------------------------------------------*/
private fun buildTirePressureFlow(
    action: HomeAction.OnTirePressureChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        tirePressureState = TirePressureState.from(action.tirePressure)
    )
)

/*-----------------------------------------------------------
  * VehicleStatusTextChanged
  ---------------------------------------------------------*/
private fun buildVehicleStatusTextFlow(
    action: HomeAction.OnVehicleStatusTextChanged,
    state: HomeState,
): Flow<HomeState> {
    val vehicleStatusText = action.vehicleStatusText
    if (vehicleStatusText is VehicleStatusText.TirePressureWarning) {
        // This sets the flag on the action's own status object instead of on a copy. It reads
        // controlFeatures as they are in the current state. A later OnListenHomeFeature does not
        // recompute it, so the result depends on which action arrives first.
        vehicleStatusText.isClickable =
            state.controlFeatures.contains(HomeFeature.Control.TirePressure)
    }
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
private fun buildUnreadNotificationFlow(
    action: HomeAction.OnUnreadNotification,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        headerViewState = state.headerViewState.copy(
            hasUnread = action.unreadNotification
        )
    )
)

/*-----------------------------------------------------------
  * UnpaidBill
  ---------------------------------------------------------*/
private fun buildUnpaidBillFlow(
    action: HomeAction.OnUnpaidBill,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        overdueBillVisibility = action.unpaidBill
    )
)

/*-----------------------------------------------------------
  * ValetMode
  ---------------------------------------------------------*/
private fun buildValetModeFlow(
    action: HomeAction.OnValetMode,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        valetModeState = ValetModeState(
            isEnabled = action.valetMode.isEnabled,
            remainingTime = action.valetMode.remainingTime
        )
    )
)

/*-----------------------------------------------------------
  * Wallpaper
  ---------------------------------------------------------*/
private fun buildWallpaperFlow(
    action: HomeAction.OnWallpaperChanged,
    state: HomeState,
): Flow<HomeState> = flowOf(
    state.copy(
        wallpaperInfo = action.wallpaper
    )
)

/*-----------------------------------------------------------
  * ListenHomeFeature
  ---------------------------------------------------------*/
private fun buildListenHomeFeatureFlow(
    action: HomeAction.OnListenHomeFeature,
    state: HomeState,
): Flow<HomeState> {
    val response = action.response
    // Each list starts empty and is rebuilt from this response alone. A feature that a later
    // response stops supporting disappears from the state. If nothing is supported, the list is
    // empty.
    val controlFeatures = mutableListOf<HomeFeature.Control>()
    if (response.climateSupported) {
        controlFeatures.add(HomeFeature.Control.Climate)
    }
    if (response.tirePressureSupported) {
        controlFeatures.add(HomeFeature.Control.TirePressure)
    }
    if (response.valetModeSupported) {
        controlFeatures.add(HomeFeature.Control.ValetMode)
    }

    val cardFeatures = mutableListOf<HomeFeature.Card>()
    if (response.chargingSupported) {
        cardFeatures.add(HomeFeature.Card.Charging)
    }
    if (response.remoteControlDetailSupported) {
        cardFeatures.add(HomeFeature.Card.RemoteControl)
    }
    if (response.driveAssistant) {
        cardFeatures.add(HomeFeature.Card.ADAS)
    }
    if (response.findMyVehicleSupported) {
        cardFeatures.add(HomeFeature.Card.FindMyCar)
    }
    // Nearby EVS fills the control grid when it has an odd count, otherwise it becomes a card
    if (response.nearestChargingSupported) {
        // Worked example: Climate and TirePressure give two controls, so NearbyEVS goes to the
        // cards. Climate alone gives one, so NearbyEVS becomes the second control. With no
        // controls at all, the count is 0, which is even, so it becomes a card.
        if (controlFeatures.size % 2 == 0) {
            cardFeatures.add(HomeFeature.Card.NearbyEVS)
        } else {
            controlFeatures.add(HomeFeature.Control.NearbyEVS)
        }
    }

    //order list
    val controlSortedList = controlFeatures.sortedBy { it.ordinal }
    // Sorting by ordinal puts both lists in enum declaration order, not in the order they were
    // added above. That is also where NearbyEVS lands within whichever list it joined.
    val cardSortedList = cardFeatures.sortedBy { it.ordinal }

    val settingFeatures = mutableListOf<HomeFeature.Setting>()
    if (response.fotaSupported) {
        settingFeatures.add(HomeFeature.Setting.SoftwareUpdate)
    }

    if (response.vehicleOperationAlertsSupported) {
        settingFeatures.add(HomeFeature.Setting.OperationAlert)
    }
    if (response.vehicleInfoSupported) {
        settingFeatures.add(HomeFeature.Setting.VehicleInfo)
    }
    if (response.drivingStatisticSupported) {
        settingFeatures.add(HomeFeature.Setting.DrivingTrend)
    }
    if (response.voiceAssistantSupported) {
        settingFeatures.add(HomeFeature.Setting.VoiceAssistance)
    }
    if (response.calendarSyncSupported) {
        settingFeatures.add(HomeFeature.Setting.CalendarSync)
    }
    //order list
    val sortSettingList = settingFeatures.sortedBy { it.ordinal }
    // This copies the existing setting state, so hasNewVersion from the FOTA action survives a
    // feature refresh. Only the feature list is replaced.
    val settingState = state.settingState.copy(features = sortSettingList)

    val serviceFeatures = mutableListOf<HomeFeature.Service>()
    if (response.serviceBookingEnabled) {
        serviceFeatures.add(HomeFeature.Service.ServiceBooking)
    }
    if (response.rsaEnabled) {
        serviceFeatures.add(HomeFeature.Service.RoadsideAssistance)
    }
    if (response.testDriveEnabled) {
        serviceFeatures.add(HomeFeature.Service.TestDrive)
    }
    if (response.vehicleAlert) {
        serviceFeatures.add(HomeFeature.Service.VehicleAlert)
    }
    if (response.batteryLeasingSupported) {
        serviceFeatures.add(HomeFeature.Service.BatteryLeasing)
    }
    // Services are ordered by enum declaration, the same as the other feature lists.
    val sortedServiceList = serviceFeatures.sortedBy { it.ordinal }
    // This is built fresh instead of copied from state.serviceState. Only featureList is carried
    // over from this response.
    val serviceState = ServiceState(featureList = sortedServiceList)

    return flowOf(
        state.copy(
            controlFeatures = controlSortedList,
            cardFeatures = cardSortedList,
            greenLifeSupported = response.greenLifeSupported,
            settingState = settingState,
            serviceState = serviceState,
        )
    )
}

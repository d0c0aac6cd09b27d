package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.selnozo.companion.core.extensions.FirebaseExtensions.isFlagEnabled
import com.selnozo.companion.core.extensions.FirebaseExtensions.isVehicleInGroup
import com.selnozo.companion.core.uiPrototype.base.VehicleType

fun IRemoteConfigManager.getActiveConfigUrl(): String {

    // Either URL may be null, and the elvis below turns that into an empty string. Callers never
    // receive null.
    return if (isRemoteConfigReady) {

        generalConfig.betaUrl
    } else {

        generalConfig.productionUrl
    } ?: ""
}

/**
 * Each group helper below checks whether the vehicle type belongs to the feature-flag group of the
 * same letter.
 */
fun IRemoteConfigManager.isVehicleInGroupB(vehicleType: VehicleType): Boolean =

    featureFlags.groupB.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupC(vehicleType: VehicleType): Boolean =

    featureFlags.groupC.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupD(vehicleType: VehicleType): Boolean =

    featureFlags.groupD.isVehicleInGroup(vehicleType)

/**
 * defaultValue is passed on to isFlagEnabled unchanged, and that call decides the result.
 */
fun IRemoteConfigManager.isConfigFlagEnabled(configName: String, defaultValue: Boolean): Boolean =

    featureFlags.configFlags.isFlagEnabled(configName, defaultValue)

fun IRemoteConfigManager.isVehicleInGroupF(vehicleType: VehicleType): Boolean =

    featureFlags.groupF.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupG(vehicleType: VehicleType): Boolean =

    featureFlags.groupG.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupH(vehicleType: VehicleType): Boolean =

    featureFlags.groupH.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupI(vehicleType: VehicleType): Boolean =

    featureFlags.groupI.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupJ(vehicleType: VehicleType): Boolean =

    featureFlags.groupJ.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupK(vehicleType: VehicleType): Boolean =

    featureFlags.groupK.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupL(vehicleType: VehicleType): Boolean =

    featureFlags.groupL.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupM(vehicleType: VehicleType): Boolean =

    featureFlags.groupM.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupN(vehicleType: VehicleType): Boolean =

    featureFlags.groupN.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupO(vehicleType: VehicleType): Boolean =

    featureFlags.groupO.isVehicleInGroup(vehicleType)

fun IRemoteConfigManager.isVehicleInGroupP(vehicleType: VehicleType): Boolean =

    featureFlags.groupP.isVehicleInGroup(vehicleType)

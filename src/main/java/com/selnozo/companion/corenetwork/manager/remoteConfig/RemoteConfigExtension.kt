/*
 * Extension functions on IRemoteConfigManager that read its generalConfig and featureFlags. One
 * picks a base URL and one checks a named config flag. Each of the rest tests whether a vehicle
 * type belongs to one lettered group by passing that group's featureFlags field to
 * FirebaseExtensions.getVehicleFlag.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.selnozo.companion.core.extensions.FirebaseExtensions
import com.selnozo.companion.core.uiPrototype.base.VehicleType

/**
 * Never returns null: if the chosen URL is missing, the result is an empty string, so callers must
 * check for "" rather than null.
 */
fun IRemoteConfigManager.getActiveConfigUrl(): String {

    // A ready remote config selects betaUrl; otherwise productionUrl is used, and the elvis covers
    // both branches.
    return if (isRemoteConfigReady) {

        generalConfig.betaUrl
    } else {

        generalConfig.productionUrl
    } ?: ""
}

/**
 * The group checks differ only in the featureFlags field they pass. vehicleType may be null and is
 * forwarded unchanged, so getVehicleFlag alone decides the result for a null type.
 */
fun IRemoteConfigManager.isVehicleInGroupB(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupB, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupC(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupC, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupD(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupD, vehicleType)

/**
 * defaultValue is passed on to isConfigEnabled unchanged, and that call decides the result.
 */
fun IRemoteConfigManager.isConfigFlagEnabled(configName: String, defaultValue: Boolean): Boolean =

    FirebaseExtensions.isConfigEnabled(featureFlags.configFlags, configName, defaultValue)

fun IRemoteConfigManager.isVehicleInGroupF(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupF, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupG(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupG, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupH(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupH, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupI(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupI, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupJ(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupJ, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupK(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupK, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupL(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupL, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupM(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupM, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupN(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupN, vehicleType)

fun IRemoteConfigManager.isVehicleInGroupO(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupO, vehicleType)

/**
 * A new group check follows the same one-line form with its own featureFlags field.
 */
fun IRemoteConfigManager.isVehicleInGroupP(vehicleType: VehicleType?): Boolean =

    FirebaseExtensions.getVehicleFlag(featureFlags.groupP, vehicleType)

/*
 * Turns the remote config's per-model maps into yes/no feature checks for a vehicle. Most checks
 * pass one flag map to the disables helper and negate its result; that helper casts the map and
 * defers to FirebaseExtensions.getVehicleFlag with the vehicle type. The PnC and charging-setting
 * checks also need a global switch to be on. Climate scheduling matches by model code instead, and
 * isModelEnabled defers to FirebaseExtensions.isConfigEnabled. The remaining functions are aliases
 * of these checks under other names.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.selnozo.companion.core.extensions.FirebaseExtensions
import com.selnozo.companion.core.uiPrototype.base.VehicleType

/**
 * Per-model feature checks. Each "disables...ForModels" map of the remote config names the models
 * (optionally "MODEL_VARIANT") on which a feature is switched off; a model it does not name keeps
 * the feature.
 */
@Suppress("UNCHECKED_CAST")
private fun Map<*, *>.disables(vehicleType: VehicleType?): Boolean =
    FirebaseExtensions.getVehicleFlag(this as Map<String, Boolean>, vehicleType)

/**
 * The model-code form, for callers that hold a vehicle's model code instead of its type.
 */
private fun Map<*, *>.disablesModel(modelCode: String?): Boolean =
    modelCode != null && entries.any { (it.key as? String)?.uppercase() == modelCode.uppercase() && it.value == true }

fun IRemoteConfigManager.isValetModeSupported(vehicleType: VehicleType?): Boolean =
    !featureFlags.valetMode.disables(vehicleType)

fun IRemoteConfigManager.isCampModeSupported(vehicleType: VehicleType?): Boolean =
    !featureFlags.campMode.disables(vehicleType)

fun IRemoteConfigManager.isPetModeSupported(vehicleType: VehicleType?): Boolean =
    !featureFlags.petMode.disables(vehicleType)

/**
 * An alias of isCampModeSupported, so the two can never differ.
 */
fun IRemoteConfigManager.isCampModeEnabled(vehicleType: VehicleType?): Boolean = isCampModeSupported(vehicleType)

/**
 * These parameter forms serve callers without the receiver syntax. Each returns exactly what the
 * matching Supported check returns.
 */
fun isValetModeAllowed(remoteConfigManager: IRemoteConfigManager, vehicleType: VehicleType?): Boolean =
    remoteConfigManager.isValetModeSupported(vehicleType)

fun isCampModeAllowed(remoteConfigManager: IRemoteConfigManager, vehicleType: VehicleType?): Boolean =
    remoteConfigManager.isCampModeSupported(vehicleType)

fun isPetModeAllowed(remoteConfigManager: IRemoteConfigManager, vehicleType: VehicleType?): Boolean =
    remoteConfigManager.isPetModeSupported(vehicleType)

/**
 * Both conditions must hold. With isEnablePnC false, the result is false whatever the map says;
 * with it true, a vehicle that plugAndChargeConfig disables still gets false.
 */
fun IRemoteConfigManager.isPnCSupported(vehicleType: VehicleType?): Boolean =
    featureFlags.isEnablePnC && !featureFlags.plugAndChargeConfig.disables(vehicleType)

fun IRemoteConfigManager.isChargingSettingSupported(vehicleType: VehicleType?): Boolean =
    featureFlags.isEnableSmartTimerChargingSettings && !featureFlags.smartTimerConfig.disables(vehicleType)

/**
 * Decided by the paymentMethodsConfig map alone.
 */
fun IRemoteConfigManager.isVehicleFeatureSupported(vehicleType: VehicleType?): Boolean =
    !featureFlags.paymentMethodsConfig.disables(vehicleType)

fun IRemoteConfigManager.isSyncCalendarEnabled(vehicleType: VehicleType?): Boolean =
    !featureFlags.syncCalendarConfig.disables(vehicleType)

fun IRemoteConfigManager.isCalendarSyncEnabled(vehicleType: VehicleType?): Boolean = isSyncCalendarEnabled(vehicleType)

fun IRemoteConfigManager.isCarFencingAvailable(vehicleType: VehicleType?): Boolean =
    !featureFlags.geoFencingConfig.disables(vehicleType)

/**
 * isCarFencingAvailable reads geoFencingConfig, while this check reads timeFencingConfig, so the
 * two can disagree for the same vehicle.
 */
fun IRemoteConfigManager.isCarFencingEnabled(vehicleType: VehicleType?): Boolean =
    !featureFlags.timeFencingConfig.disables(vehicleType)

fun IRemoteConfigManager.isSoftwareUpdateEnabled(vehicleType: VehicleType?): Boolean =
    !featureFlags.fotaConfig.disables(vehicleType)

fun IRemoteConfigManager.isSotaEnabled(vehicleType: VehicleType?): Boolean =
    !featureFlags.SOTAFeatureConfig.disables(vehicleType)

fun IRemoteConfigManager.isVirtualAssistantEnabled(vehicleType: VehicleType?): Boolean =
    !featureFlags.virtualAssistantConfig.disables(vehicleType)

fun IRemoteConfigManager.isVoiceAssistantAvailable(vehicleType: VehicleType?): Boolean = isVirtualAssistantEnabled(vehicleType)

/**
 * Matches keys against the model code without regard to case. With the map {"m1": true}, model
 * code "M1" disables climate scheduling. A false value, a different key or a null model code
 * leaves it enabled.
 */
fun IRemoteConfigManager.isClimateScheduleEnabled(modelCode: String?): Boolean =
    !featureFlags.climateTimerPreconditioningConfig.disablesModel(modelCode)

/**
 * A null model code is passed as an empty string, so isConfigEnabled always receives a non-null
 * code.
 */
fun IRemoteConfigManager.isModelEnabled(modelCode: String?): Boolean =
    FirebaseExtensions.isConfigEnabled(featureFlags.configFlags, modelCode.orEmpty(), true)

/*
 * Combines four reactive sources into one stream of home-screen capability flags: the selected
 * vehicle, the TBox software version, and the Common and RemoteParking remote-control switches.
 * Each source drops repeated values, combineLatest joins them once all four have emitted, and a
 * 500 ms debounce collapses bursts into one result. Each combined tuple is mapped to a Response
 * built from the vehicle's type, remote-config groups and flags, and build-time market features.
 * The private Vehicle extensions at the end decide model-specific flags by marketing name.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.base.ui.model.Quad
import com.selnozo.companion.core.extensions.isVersionAtLeast
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupD
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupF
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupG
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupL
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupO
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupP
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

/**
 * Keeps no mutable state, so every call to execute builds an independent chain over the injected
 * managers.
 */
class ListenHomeFeatureUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val remoteControlManager: IRemoteControlManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigMgr: BuildConfigManager
) {
    /**
     * Nothing is emitted until all four sources have produced a value, and an error from any of
     * them ends the stream. Remote config and build config are read inside map rather than
     * observed, so a change there alone never triggers a new Response; it shows up only on the
     * next upstream change. debounce(long, TimeUnit) runs on RxJava's computation scheduler, so
     * the map runs there too.
     */
    fun execute(): Observable<Response> {
        // The Quad exposes its parts as nullable, so the vehicle is forced with !! below and the
        // other parts are read with null-safe checks.
        return Observable.combineLatest(
            observeSelectedVehicle(),
            observeTboxVersion(),
            observeCommonFeature(),
            observeRemoteParking()
        ) { vehicle, tboxVersionValidity, isCommonFeatureEnable, isRemoteParking ->
            Quad(vehicle, tboxVersionValidity, isCommonFeatureEnable, isRemoteParking)
        }.debounce(500L, TimeUnit.MILLISECONDS)
            .map { flag ->
                val vehicle = flag.first!!
                // vehicleType may be null; the safe calls below make every model-equality check
                // false in that case.
                val vehicleType = vehicle.vehicleType
                val tboxVersionValidity = flag.second
                // `== true` turns a null switch value into false.
                val isCommonFeatureEnabled = flag.third == true
                val isRemoteParkingEnabled = flag.quad == true

                // Operation alerts require both group G membership and that the vehicle reports a
                // primary driver.
                val isOperationAlertsSupported =
                    remoteConfigManager.isVehicleInGroupG(vehicleType) && vehicle.isPrimaryDriver()
                // A missing or invalid version is replaced by an empty string; whatever
                // isVersionAtLeast returns for it, only a true result enables a feature.
                val tBoxVersion = tboxVersionValidity?.valueOrNull ?: ""
                // The TBox version must be at least the remote minimum for the feature.
                val isVoiceAssistantEnabled =
                    tBoxVersion.isVersionAtLeast(remoteConfigManager.featureFlags.minTboxVersionVoiceAssistant) == true
                // Uses the same comparison as voice assistant, but against the calendar-sync
                // minimum from remote config.
                val isCalendarSyncEnabled =
                    tBoxVersion.isVersionAtLeast(remoteConfigManager.featureFlags.minTboxVersionSyncCalendar) == true
                // Group membership is not enough by itself: these are combined with the version
                // checks, and both must hold.
                val isVoiceAssistantGroupSupported = remoteConfigManager.isVehicleInGroupP(vehicleType)
                val isCalendarSyncGroupSupported = remoteConfigManager.isVehicleInGroupL(vehicleType)

                // VF6-VF9 lose valet mode while the common remote feature is enabled
                val isValetModeSupported = ((vehicleType?.isVf6() == true
                        || vehicleType?.isVf7() == true
                        || vehicleType?.isVf8() == true
                        || vehicleType?.isVf9() == true)
                        && isCommonFeatureEnabled).not()
                        && remoteConfigManager.isVehicleInGroupO(vehicleType)

                // Worked valet cases: a VF8 with the Common switch on gets false regardless of
                // group O; a VF8 with Common off, or a VF3 either way, gets group O membership.
                // isDriveAssistant and isRemoteControlDetailSupported need a VF6–VF9 marketing
                // name plus, respectively, the RemoteParking or Common switch; a null type gives
                // false for both.
                Response(
                    isClimateSupported = vehicle.isClimateSupported(),
                    isTirePressureSupported = vehicle.isTirePressureSupported(),
                    isValetModeSupported = isValetModeSupported,
                    isDriveAssistant = (vehicleType?.marketingName == VehicleType.MarketingName.VF6
                            || vehicleType?.marketingName == VehicleType.MarketingName.VF7
                            || vehicleType?.marketingName == VehicleType.MarketingName.VF8
                            || vehicleType?.marketingName == VehicleType.MarketingName.VF9)
                            && isRemoteParkingEnabled,
                    isNearestChargingSupported = vehicle.isNearestChargingSupported(),
                    isRemoteControlDetailSupported = (vehicleType?.marketingName == VehicleType.MarketingName.VF6
                            || vehicleType?.marketingName == VehicleType.MarketingName.VF7
                            || vehicleType?.marketingName == VehicleType.MarketingName.VF8
                            || vehicleType?.marketingName == VehicleType.MarketingName.VF9)
                            && isCommonFeatureEnabled,
                    isChargingSupported = true,
                    isFindMyVehicleSupported = true,
                    isSupportGreenLife = buildConfigMgr.isFeatureEnabled(MarketFeatures.HOME_WIDGET_BANNER),
                    isFotaSupported = remoteConfigManager.isVehicleInGroupF(vehicleType),
                    isVehicleOperationAlertsSupported = isOperationAlertsSupported,
                    isVehicleInfoSupported = true,
                    isDrivingStatisticSupported = remoteConfigManager.isVehicleInGroupD(vehicleType),
                    isVoiceAssistantSupported = isVoiceAssistantEnabled && isVoiceAssistantGroupSupported,
                    isCalendarSyncSupported = isCalendarSyncEnabled && isCalendarSyncGroupSupported,
                    isEnableServiceBooking = remoteConfigManager.featureFlags.isServiceBookingEnabled,
                    isEnableRSA = remoteConfigManager.featureFlags.isRsaEnabled,
                    isEnableTestDrive = remoteConfigManager.featureFlags.isTestDriveEnabled,
                    isVehicleAlert = true,
                    isSupportBatteryLeasing = buildConfigMgr.isFeatureEnabled(MarketFeatures.BATTERY_LEASING)
                )
            }
    }

    /**
     * Takes the first element of the feature collection, so an empty collection makes first()
     * throw and ends the combined stream with an error. distinctUntilChanged stops an unchanged
     * value from causing a recombination.
     */
    private fun observeRemoteParking(): Observable<Boolean> {
        return remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.RemoteParking).map { it.first() }
            .distinctUntilChanged()
    }

    /**
     * Same shape as observeRemoteParking, but for the Common switch that gates valet mode and
     * remote-control detail.
     */
    private fun observeCommonFeature(): Observable<Boolean> {
        return remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.Common).map { it.first() }
            .distinctUntilChanged()
    }

    /**
     * The relay's values are unwrapped into Vehicle, the declared return type.
     * distinctUntilChanged compares using Vehicle's equals, so a vehicle equal to the previous one
     * is dropped.
     */
    private fun observeSelectedVehicle(): Observable<Vehicle> {
        return vehicleManager.vehicleListRelay
            .unwrapValid()
            .distinctUntilChanged()
    }

    /**
     * Keeps the Validity wrapper so an invalid version still reaches execute, where it is treated
     * as an absent version.
     */
    private fun observeTboxVersion(): Observable<Validity<String>> {
        return vehicleComponentManager
            .getRelay<String>(VehicleDeviceKeyAlias.VERSION_INFO_TBOX_SOFTWARE_VERSION)
            .distinctUntilChanged()
    }

    /**
     * A plain class whose hand-written equals, hashCode and toString cover all 20 fields, giving
     * it data-class value semantics. Any new field must be added to all three.
     */
    class Response(
        val isClimateSupported: Boolean,
        val isTirePressureSupported: Boolean,
        val isValetModeSupported: Boolean,
        val isDriveAssistant: Boolean,
        val isNearestChargingSupported: Boolean,
        val isRemoteControlDetailSupported: Boolean,
        val isChargingSupported: Boolean,
        val isFindMyVehicleSupported: Boolean,
        val isSupportGreenLife: Boolean,
        val isFotaSupported: Boolean,
        val isVehicleOperationAlertsSupported: Boolean,
        val isVehicleInfoSupported: Boolean,
        val isDrivingStatisticSupported: Boolean,
        val isVoiceAssistantSupported: Boolean,
        val isCalendarSyncSupported: Boolean,
        val isEnableServiceBooking: Boolean,
        val isEnableRSA: Boolean,
        val isEnableTestDrive: Boolean,
        val isVehicleAlert: Boolean,
        val isSupportBatteryLeasing: Boolean,
    ) {
        /**
         * Prints every field by name in declaration order.
         */
        override fun toString(): String {
            return "Response(isClimateSupported=$isClimateSupported, isTirePressureSupported=$isTirePressureSupported, isValetModeSupported=$isValetModeSupported, isDriveAssistant=$isDriveAssistant, isNearestChargingSupported=$isNearestChargingSupported, isRemoteControlDetailSupported=$isRemoteControlDetailSupported, isChargingSupported=$isChargingSupported, isFindMyVehicleSupported=$isFindMyVehicleSupported, isSupportGreenLife=$isSupportGreenLife, isFotaSupported=$isFotaSupported, isVehicleOperationAlertsSupported=$isVehicleOperationAlertsSupported, isVehicleInfoSupported=$isVehicleInfoSupported, isDrivingStatisticSupported=$isDrivingStatisticSupported, isVoiceAssistantSupported=$isVoiceAssistantSupported, isCalendarSyncSupported=$isCalendarSyncSupported, isEnableServiceBooking=$isEnableServiceBooking, isEnableRSA=$isEnableRSA, isEnableTestDrive=$isEnableTestDrive, isVehicleAlert=$isVehicleAlert, isSupportBatteryLeasing=$isSupportBatteryLeasing)"
        }

        /**
         * Folds each field's hash with the usual 31 multiplier in declaration order. It must cover
         * the same fields as equals, or equal instances could hash differently.
         */
        override fun hashCode(): Int {
            var result = isClimateSupported.hashCode()
            result = 31 * result + isTirePressureSupported.hashCode()
            result = 31 * result + isValetModeSupported.hashCode()
            result = 31 * result + isDriveAssistant.hashCode()
            result = 31 * result + isNearestChargingSupported.hashCode()
            result = 31 * result + isRemoteControlDetailSupported.hashCode()
            result = 31 * result + isChargingSupported.hashCode()
            result = 31 * result + isFindMyVehicleSupported.hashCode()
            result = 31 * result + isSupportGreenLife.hashCode()
            result = 31 * result + isFotaSupported.hashCode()
            result = 31 * result + isVehicleOperationAlertsSupported.hashCode()
            result = 31 * result + isVehicleInfoSupported.hashCode()
            result = 31 * result + isDrivingStatisticSupported.hashCode()
            result = 31 * result + isVoiceAssistantSupported.hashCode()
            result = 31 * result + isCalendarSyncSupported.hashCode()
            result = 31 * result + isEnableServiceBooking.hashCode()
            result = 31 * result + isEnableRSA.hashCode()
            result = 31 * result + isEnableTestDrive.hashCode()
            result = 31 * result + isVehicleAlert.hashCode()
            result = 31 * result + isSupportBatteryLeasing.hashCode()
            return result
        }

        /**
         * Returns early on identity, rejects non-Response types, then compares field by field and
         * fails on the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false

            if (isClimateSupported != other.isClimateSupported) return false
            if (isTirePressureSupported != other.isTirePressureSupported) return false
            if (isValetModeSupported != other.isValetModeSupported) return false
            if (isDriveAssistant != other.isDriveAssistant) return false
            if (isNearestChargingSupported != other.isNearestChargingSupported) return false
            if (isRemoteControlDetailSupported != other.isRemoteControlDetailSupported) return false
            if (isChargingSupported != other.isChargingSupported) return false
            if (isFindMyVehicleSupported != other.isFindMyVehicleSupported) return false
            if (isSupportGreenLife != other.isSupportGreenLife) return false
            if (isFotaSupported != other.isFotaSupported) return false
            if (isVehicleOperationAlertsSupported != other.isVehicleOperationAlertsSupported) return false
            if (isVehicleInfoSupported != other.isVehicleInfoSupported) return false
            if (isDrivingStatisticSupported != other.isDrivingStatisticSupported) return false
            if (isVoiceAssistantSupported != other.isVoiceAssistantSupported) return false
            if (isCalendarSyncSupported != other.isCalendarSyncSupported) return false
            if (isEnableServiceBooking != other.isEnableServiceBooking) return false
            if (isEnableRSA != other.isEnableRSA) return false
            if (isEnableTestDrive != other.isEnableTestDrive) return false
            if (isVehicleAlert != other.isVehicleAlert) return false
            if (isSupportBatteryLeasing != other.isSupportBatteryLeasing) return false

            return true
        }
    }
}

/**
 * A null vehicleType compares unequal to VF3, so a vehicle with an unknown type counts as
 * supported.
 */
private fun Vehicle.isClimateSupported(): Boolean {
    return vehicleType?.marketingName != VehicleType.MarketingName.VF3
}

/**
 * Uses the same rule as climate: only VF3 is excluded, and a null type yields true.
 */
private fun Vehicle.isNearestChargingSupported(): Boolean {
    return vehicleType?.marketingName != VehicleType.MarketingName.VF3
}

/**
 * Uses an explicit allow-list, so VF3, any other model and a null type all yield false.
 */
private fun Vehicle.isTirePressureSupported(): Boolean {
    return vehicleType?.marketingName == VehicleType.MarketingName.VF6
            || vehicleType?.marketingName == VehicleType.MarketingName.VF7
            || vehicleType?.marketingName == VehicleType.MarketingName.VF8
            || vehicleType?.marketingName == VehicleType.MarketingName.VF9
}

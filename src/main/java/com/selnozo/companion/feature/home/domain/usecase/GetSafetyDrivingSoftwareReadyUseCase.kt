/*
 * Decides whether the current vehicle's TBox software supports safety driving. It needs the
 * vehicle type, a TBox version taken from FeatureAccess or else from the vehicle component
 * manager, and the remote safety-driving config; any missing piece returns false. The version's
 * major.minor part, with the vehicle's marketing name and variant, selects a version group, and
 * the full version must reach that group's minimum.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.isVersionAtLeast
import com.selnozo.companion.core.extensions.validity.currentValidValue
import com.selnozo.companion.core.managers.FeatureAccess
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

import timber.log.Timber

class GetSafetyDrivingSoftwareReadyUseCase @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleManager: IVehicleManager,
) {
    fun isSafetyDrivingReady(): Boolean {
        val vehicleType = vehicleManager.vehicleListRelay.value.currentValidValue()?.vehicleType ?: run {
            Timber.d("[SafetyDriving] Vehicle type is null")
            return false
        }

        val tboxVersion = FeatureAccess.getInstance().tboxVersion ?: run {
            val version = vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.VERSION_INFO_TBOX_SOFTWARE_VERSION).getValue().getValueOrNull() as String?
            if (version == null) {
                Timber.d("[SafetyDriving] TBox version is null")
                return false
            }
            version
        }

        val remoteConfig = remoteConfigManager.remoteConfig.safetyDrivingTBoxConfig ?: return false

        // For example "2.5.13" becomes "2.5"; a version without a dot returns false.
        val majorMinorVersion = tboxVersion.split(".")
            .takeIf { it.size >= 2 }
            ?.let { "${it[0]}.${it[1]}" } ?: return false

        // Among matching groups the one with the highest countFilters wins, and maxByOrNull keeps
        // the first on a tie; no match returns false.
        val supportedVersions = remoteConfig.tboxVersions.orEmpty()
            .filter { group ->
                group.matches(
                    majorMinorVersion,
                    vehicleType.marketingName?.value,
                    vehicleType.variant?.value
                )
            }
            .maxByOrNull { it.countFilters() }

        val minimumRequiredVersion = supportedVersions?.minTboxSupportDrivingBehaviour ?: return false

        // A null comparison result counts as unsupported.
        val isTboxVersionSupported = tboxVersion.isVersionAtLeast(minimumRequiredVersion) == true
        Timber.d("[SafetyDriving]: isTboxVersionSupported = $isTboxVersionSupported, minTboxSupportDrivingBehaviour = $minimumRequiredVersion, tboxVersion = $tboxVersion")
        return isTboxVersionSupported
    }
}

package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.isVersionAtLeast
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupL
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupP
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.core.Observable

/**
 * Use case that determines which features are supported, based on the vehicle's TBox version
 * and the vehicle type.
 *
 * The TBox version is checked against the versions from [IRemoteConfigManager], and the result is
 * further restricted by the vehicle type of the current vehicle from [IVehicleManager].
 */
class ListenTBoxVersionUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleComponentManager: IVehicleComponentManager,
) {
    /**
     * Feature support for the current TBox version and vehicle type.
     */
    data class Response(
        val isSupportedVA: Boolean,
        val isSupportedSyncCalendar: Boolean
    )

    /**
     * Observes feature support as an [Observable].
     *
     * @return An [Observable] emitting [Response] instances.
     */
    fun execute(): Observable<Response> {
        /**
         * A Response is rebuilt only when the TBox version relay emits. A change of vehicle or
         * remote config alone emits nothing.
         */
        return vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.VERSION_INFO_TBOX_SOFTWARE_VERSION)
            .map { tBoxVersionValidity ->
                val tBoxVersion = tBoxVersionValidity.valueOrNull as String? ?: ""
                // This reads the vehicle list relay's value at the time of each version emission.
                // With no current vehicle, the vehicle type passed to the group checks is null.
                val vehicle = vehicleManager.vehicleListRelay.currentValue() as Vehicle?
                var isVASupportedTBox =
                    tBoxVersion.isVersionAtLeast(remoteConfigManager.getFeatureFlags().minTboxVersionVoiceAssistant) ?: false
                // In both version checks the TBox version must be at least the remote minimum, and a
                // missing version is compared as an empty string.
                var isCalendarSupportedTBox =
                    tBoxVersion.isVersionAtLeast(remoteConfigManager.getFeatureFlags().minTboxVersionSyncCalendar) ?: false

                // A supported TBox version is only enabled for the allowed vehicle types
                val vehicleType = vehicle?.vehicleType
                // VA is gated by group P and calendar sync by group L. Each flag is true only when
                // both the version match and its own group check pass.
                val vaEnableInVehicleType = remoteConfigManager.isVehicleInGroupP(vehicleType)
                val calendarSyncEnableInVehicleType = remoteConfigManager.isVehicleInGroupL(vehicleType)
                isVASupportedTBox = isVASupportedTBox && vaEnableInVehicleType
                isCalendarSupportedTBox = isCalendarSupportedTBox && calendarSyncEnableInVehicleType

                Response(isVASupportedTBox, isCalendarSupportedTBox)
            }
    }
}

/*
 * Each time the firmware update state reports IDLE or FAIL_SAFE_ERROR, asks the FOTA manager to
 * remove the current vehicle's schedule for the current user, and clears the local schedule only
 * when that call returns true. All work happens in doOnNext, so nothing runs until the returned
 * stream is subscribed, and it repeats for every matching emission.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.IFotaSchedulerManager
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FirmwareUpdateState
import timber.log.Timber

class TriggerDeleteFotaSchedulerUseCase @Inject constructor(
    private val userManager: IUserManager,
    private val vehicleManager: IVehicleManager,
    private val fotaManager: IFotaManager,
    private val scheduler: IFotaSchedulerManager,
    private val vehicleComponentManager: IVehicleComponentManager,
) {
    // Once the firmware update is idle or failed, drop the pending FOTA schedule of the current vehicle
    fun removeFotaScheduler() = vehicleComponentManager
        .getComponentRelay(VehicleDeviceKeyAlias.FIRMWARE_UPDATE_STATE)
        .filter { it.valueOrNull == FirmwareUpdateState.IDLE || it.valueOrNull == FirmwareUpdateState.FAIL_SAFE_ERROR }
        .doOnNext {
            // Both ids are read at emission time and may be null when their relays hold no current
            // value; they are passed on unchanged.
            val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode
            val userId = userManager.userRelay.currentValue()?.userId
            val result = fotaManager.removeFotaScheduler(userId, vin)
            Timber.d("[HERE-34] ===> removeFotaScheduler = $result")
            if (result) {
                scheduler.clearSchedule(vin.orEmpty())
            }
        }
}

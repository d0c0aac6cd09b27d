/*
 * Emits whether the selected vehicle has a firmware update pending, choosing one of two component
 * relays by marketing name. The selected-vehicle stream drives a switchMap into either the
 * FIRMWARE_UPDATE_STATE relay or the FOTA_COMMAND_STATUS relay. The second carries a Base64 string
 * holding JSON, which is parsed into Fota89Dto and then Fota89. Each source maps to a Boolean
 * where true means the state is not idle.
 */
package com.selnozo.companion.vehiclekit.domain.usecase

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.google.gson.Gson
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FirmwareUpdateState89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.Fota89
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FirmwareUpdateState
import com.selnozo.companion.vehiclekit.domain.response.Fota89Dto
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import javax.inject.Inject

class ListenFotaHasNewVersionUseCase @Inject constructor(
    private val gson: Gson,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
) {

    /**
     * New version flag based on FIRMWARE_UPDATE_STATE
     * TRUE: state is not idle
     * FALSE: state is idle
     */
    private fun firmwareUpdateState(): Observable<Boolean> {
        // distinctUntilChanged compares the raw Validity before mapping, so two different non-idle
        // states still emit true twice in a row.
        return vehicleComponentManager.getRelay<FirmwareUpdateState>(
            VehicleDeviceKeyAlias.FIRMWARE_UPDATE_STATE
        )
            .distinctUntilChanged()
            .map {
                // A value that is not valid becomes null, which differs from IDLE, so it yields
                // true; only a valid IDLE yields false.
                it.validOrNull() != FirmwareUpdateState.IDLE
            }
    }

    /**
     * New version flag based on FOTA_COMMAND_STATUS (Base64 encoded JSON)
     * TRUE: decoded state is not idle
     * FALSE: idle state, missing or unreadable status
     */
    private fun fotaCommandStatusFlow(): Observable<Boolean> {
        return vehicleComponentManager
            .getRelay<String>(VehicleDeviceKeyAlias.FOTA_COMMAND_STATUS)
            .distinctUntilChanged()
            .map {
                try {
                    // An invalid or missing status returns false before any decoding is tried.
                    val decryptBase64Data = it.validOrNull() ?: return@map false
                    val src = SecurityUtils.decodeBase64(decryptBase64Data)
                    // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
                    val utf8Data = String(src)
                    Timber.d("FOTA_COMMAND_STATUS: $utf8Data")
                    // A null parse result throws at !!, and like a Base64 or JSON error it is
                    // caught below and reported as false.
                    val dto = gson.fromJson(utf8Data, Fota89Dto::class.java)!!
                    Timber.d("FOTA_COMMAND_STATUS -> Dto: ${dto.toJson()}")
                    // A Fota89 that is null or has a null state counts as no update.
                    val status = Fota89.fromDto(dto)?.state ?: return@map false
                    !FirmwareUpdateState89.isIdle(status)
                } catch (e: Exception) {
                    false
                }
            }
    }

    /**
     * distinctUntilChanged relies on Vehicle equality, so re-emitting an equal vehicle does not
     * restart the inner stream.
     */
    private fun observeSelectedVehicle(): Observable<Vehicle> =
        vehicleManager.vehicleListRelay.unwrapValid().distinctUntilChanged()

    fun listenHasNewVersion(): Observable<Boolean> {
        // switchMap disposes the previous vehicle's relay subscription when a new vehicle arrives,
        // so its status stops being forwarded.
        return observeSelectedVehicle().switchMap {
            // VFe34, VF3 and VF5 report the firmware update state, other models the FOTA command status
            when (it.marketingName) {
                VehicleType.MarketingName.VFe34.value, VehicleType.MarketingName.VF3.value, VehicleType.MarketingName.VF5.value -> {
                    firmwareUpdateState()
                }

                else -> {
                    fotaCommandStatusFlow()
                }
            }
        }
    }
}

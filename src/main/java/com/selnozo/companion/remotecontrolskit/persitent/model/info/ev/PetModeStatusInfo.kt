/*
 * Describes pet mode as a remote-control item: commands go out as 0 to deactivate and 1 to
 * activate, while incoming status is turned into states by a toStates override that reads
 * PetModeStatus values instead of integers. Whatever toStates cannot map falls back to Others,
 * carrying the raw value as text.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.PetModeStatus

/**
 * stateMap covers the integer codes 0 and 1, while toStates below accepts only a decoded
 * PetModeStatus.
 */
internal class PetModeStatusInfo(
    override val remoteItem: RemoteItem = RemoteItem.PET_MODE_STATUS,
    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.PET_MODE_CONTROL_CONTROL,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.PET_MODE_CONTROL_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.PET_MODE_CONTROL_ERRORCODE,
    override val useCaseMap: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.PetModeDeactive to 0,
        RemoteItemUseCases.PetModeActive to 1
    ),
    override val stateMap: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.PetModeInactive,
        1 to RemoteItemStates.PetModeActive
    )
) : RemoteItemInfo() {
    /**
     * An Int such as 1 is not looked up in stateMap here, so it ends up as Others rather
     * than PetModeActive.
     */
    override fun toStates(raw: Any): RemoteItemStates {
        val states = when (raw) {
            is PetModeStatus -> {
                // This inner when is used as a value, so Kotlin requires it to cover every
                // PetModeStatus; adding a value to PetModeStatus means adding a branch here.
                when (raw) {
                    PetModeStatus.Inactive -> RemoteItemStates.PetModeInactive
                    PetModeStatus.Active -> RemoteItemStates.PetModeActive
                }
            }

            else -> null
        }
        // The fallback keeps the item and raw.toString(), e.g. a String "2" becomes
        // Others(remoteItem, "2").
        return states ?: RemoteItemStates.Others(remoteItem, raw.toString())
    }
}

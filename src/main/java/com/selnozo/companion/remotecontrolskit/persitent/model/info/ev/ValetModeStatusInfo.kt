/*
 * Describes valet mode for RemoteItemInfo: the vehicle key aliases for its control, status and
 * error code, the integer each use case sends, and how status integers map to states.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * Deactivating sends 0 and activating sends 1, and status reads back with the same numbering (0
 * inactive, 1 active). timeoutValue is not overridden here, so the value from RemoteItemInfo
 * applies.
 */
internal class ValetModeStatusInfo(
    override val remoteItem: RemoteItem = RemoteItem.VALET_MODE_STATUS,
    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.VALET_MODE_CONTROL_CONTROL,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.VALET_MODE_CONTROL_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.VALET_MODE_CONTROL_ERRORCODE,
    override val useCaseMap: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.ValetModeDeactive to 0,
        RemoteItemUseCases.ValetModeActive to 1
    ),
    override val stateMap: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.ValetModeInactive,
        1 to RemoteItemStates.ValetModeActive
    ),
) : RemoteItemInfo()

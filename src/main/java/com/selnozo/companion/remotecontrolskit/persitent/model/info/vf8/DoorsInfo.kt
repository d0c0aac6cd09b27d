/*
 * Describes the door lock remote item, with separate vehicle keys for control, status and error
 * codes. The two default maps translate use cases into numbers to send and numeric readings back
 * into door states, and every override returns the matching constructor value.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class DoorsInfo(
    private val item: RemoteItem = RemoteItem.DOORS,
    private val controlAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_CONTROL,
    private val statusAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_STATUS,
    private val errorAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.DoorsLock to 0,
        RemoteItemUseCases.DoorsUnlock to 1,
        RemoteItemUseCases.DoorsNoAction to 2,
        RemoteItemUseCases.DoorsSignalInvalid to 3
    ),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.DoorsUnLocked,
        1 to RemoteItemStates.DoorsLocked,
        2 to RemoteItemStates.DoorsReserved,
        3 to RemoteItemStates.DoorsSignalInvalid
    )
) : RemoteItemInfo() {

    override val remoteItem: RemoteItem get() = item

    override val primaryAlias: VehicleDeviceKeyAlias<*> get() = controlAlias

    override val secondaryAlias: VehicleDeviceKeyAlias<*> get() = errorAlias

    override val tertiaryAlias: VehicleDeviceKeyAlias<*> get() = statusAlias

    override val useCaseMap: Map<RemoteItemUseCases, Any?> get() = defaultControlCode

    override val stateMap: Map<Int, RemoteItemStates> get() = defaultStatusCode

}

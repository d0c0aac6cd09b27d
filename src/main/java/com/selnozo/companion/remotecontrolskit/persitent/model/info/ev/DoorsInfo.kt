/*
 * Describes the remote door-lock item: the control alias that sends lock commands, the door
 * error-code alias and the door status alias. Commands and statuses share one encoding, 0 for
 * unlocked and 1 for locked. The timeout and state conversion come from RemoteItemInfo, since
 * neither is overridden here.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class DoorsInfo(
    override val remoteItem: RemoteItem = RemoteItem.DOORS,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_CONTROL,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_STATUS,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.DoorsUnlock to 0,
        RemoteItemUseCases.DoorsLock to 1,
    ),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf<Int, RemoteItemStates>(
        0 to RemoteItemStates.DoorsUnLocked,
        1 to RemoteItemStates.DoorsLocked,
    )
) : RemoteItemInfo() {
    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias
    /**
     * Secondary is errors and tertiary is status, matching the other items in this package.
     */
    override val secondaryAlias: VehicleDeviceKeyAlias<*>
        get() = errorAlias
    override val tertiaryAlias: VehicleDeviceKeyAlias<*>
        get() = statusAlias
    override val useCaseMap: Map<RemoteItemUseCases, Any?>
        get() = defaultControlCode
    override val stateMap: Map<Int, RemoteItemStates>
        get() = defaultStatusCode
}

/*
 * Describes the light-flash remote item, pairing the light control alias with its error-code and
 * status aliases. The use-case map sends 0 to stop and 1 to flash, and the state map reads the
 * same two codes back. The timeout and the conversion of unlisted values are inherited from
 * RemoteItemInfo.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class FlashInfo(
    override val remoteItem: RemoteItem = RemoteItem.FLASH,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_LIGHT_CONTROL,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_LIGHT_STATUS,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_LIGHT_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.FlashOff to 0,
        RemoteItemUseCases.Flashing to 1,
    ),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf<Int, RemoteItemStates>(
        0 to RemoteItemStates.FlashOff,
        1 to RemoteItemStates.FlashOnHighBeam,
    )
) : RemoteItemInfo() {
    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias
    override val secondaryAlias: VehicleDeviceKeyAlias<*>
        get() = errorAlias
    override val tertiaryAlias: VehicleDeviceKeyAlias<*>
        get() = statusAlias
    override val useCaseMap: Map<RemoteItemUseCases, Any?>
        get() = defaultControlCode
    override val stateMap: Map<Int, RemoteItemStates>
        get() = defaultStatusCode
}

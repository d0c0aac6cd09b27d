/*
 * Describes the bonnet remote item, called hood here. It has control, error-code and status
 * aliases for the bonnet, and 0 means closed and 1 means open in both the command and status maps.
 * It overrides the timeout, starting from 3000L, which is shorter than the climate items'
 * defaults. State conversion is left to RemoteItemInfo.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class HoodInfo(
    override val remoteItem: RemoteItem = RemoteItem.HOOD,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_BONNET_CONTROL_CONTROL,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_BONNET_CONTROL_STATUS,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_BONNET_CONTROL_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.HoodClose to 0,
        RemoteItemUseCases.HoodOpen to 1,
    ),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf<Int, RemoteItemStates>(
        0 to RemoteItemStates.HoodClosed,
        1 to RemoteItemStates.HoodOpened,
    ),
    private var processingTime: Long = 3000L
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

    /**
     * Assigning this writes processingTime, so the change replaces 3000L for this instance only.
     */
    override var timeoutValue: Long
        get() = processingTime
        set(value) {
            processingTime = value
        }
}

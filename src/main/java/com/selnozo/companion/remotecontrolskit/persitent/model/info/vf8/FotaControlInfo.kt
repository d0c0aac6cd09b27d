/*
 * Binds one remote item to command, status and error-code aliases, leaves its use-case and state
 * tables empty, and sets a 5000 timeout. It turns raw values into states through its own toStates
 * rather than a code table.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * Parameters run tertiary before secondary, so positional arguments fill tertiaryAlias first, and
 * named arguments avoid that. With useCaseMap empty, no use case has a request code here.
 */
class FotaControlInfo(
    override val remoteItem: RemoteItem = RemoteItem.FOTA_CONTROL,

    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.FOTA_COMMAND_COMMAND,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.FOTA_COMMAND_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.FOTA_COMMAND_ERRORCODE,

    override val useCaseMap: Map<RemoteItemUseCases, Any?> = emptyMap(),
    override val stateMap: Map<Int, RemoteItemStates> = emptyMap(),

    override var timeoutValue: Long = 5 * 1000
) : RemoteItemInfo() {

    /**
     * A String raw value becomes FotaStatus carrying the text unchanged. Any other type falls back
     * to Others, so raw 3 yields Others(remoteItem, "3").
     */
    override fun toStates(raw: Any): RemoteItemStates = (raw as? String)?.let { stringStatus ->
        RemoteItemStates.FotaStatus(stringStatus)
    } ?: RemoteItemStates.Others(remoteItem, raw.toString())
}

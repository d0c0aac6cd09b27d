package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * FOTA defines no control or status codes: both maps are empty, so every reported status goes
 * through toStates instead. The processing time is 5 * 1000 = 5000 ms.
 */
class FotaControlInfo(
    override val controlItems: RemoteItem = RemoteItem.FOTA_CONTROL,

    override val controlAlias: VehicleDeviceKeyAlias = VehicleDeviceKeyAlias.FOTA_COMMAND_COMMAND,
    override val statusAlias: VehicleDeviceKeyAlias = VehicleDeviceKeyAlias.FOTA_COMMAND_STATUS,
    override val errorAlias: VehicleDeviceKeyAlias = VehicleDeviceKeyAlias.FOTA_COMMAND_ERRORCODE,

    override val defaultControlCode: Map<RemoteItemUseCases, Any> = emptyMap(),
    override val defaultStatusCode: Map<Any, RemoteItemStates> = emptyMap(),

    override var processingTime: Long = 5 * 1000
) : RemoteItemInfo() {

    /**
     * A String raw value becomes FotaStatus carrying the text unchanged. Any other type falls back
     * to Others, so raw 3 yields Others(controlItems, "3").
     */
    override fun toStates(raw: Any): RemoteItemStates = (raw as? String)?.let { stringStatus ->
        RemoteItemStates.FotaStatus(stringStatus)
    } ?: RemoteItemStates.Others(controlItems, raw.toString())
}

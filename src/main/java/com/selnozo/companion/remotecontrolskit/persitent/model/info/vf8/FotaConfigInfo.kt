/*
 * Describes the FOTA configuration remote item, which sends on the FOTA command key, reads status
 * from a separate config key and reads errors from the FOTA error key. Its code maps default to
 * empty, raw String readings become FotaConfig states, and unlike the other items here it exposes
 * an adjustable timeout.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class FotaConfigInfo(
    private val item: RemoteItem = RemoteItem.FOTA_CONFIG,
    private val controlAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.FOTA_COMMAND_COMMAND,
    private val statusAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.FOTA_COMMAND_CONFIG,
    private val errorAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.FOTA_COMMAND_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf(),
    private var processingTime: Long = 5000L
) : RemoteItemInfo() {

    override val remoteItem: RemoteItem get() = item

    override val primaryAlias: VehicleDeviceKeyAlias<*> get() = controlAlias

    override val secondaryAlias: VehicleDeviceKeyAlias<*> get() = errorAlias

    override val tertiaryAlias: VehicleDeviceKeyAlias<*> get() = statusAlias

    /**
     * Reads and writes processingTime, so setting timeoutValue changes only this instance, and
     * later reads return the new value.
     */
    override var timeoutValue: Long
        get() = processingTime
        set(value) { processingTime = value }

    override val useCaseMap: Map<RemoteItemUseCases, Any?> get() = defaultControlCode

    override val stateMap: Map<Int, RemoteItemStates> get() = defaultStatusCode

    override fun toStates(raw: Any): RemoteItemStates {
        // Only a String is kept as FotaConfig; a non-String such as the Int 3 becomes Others(item,
        // "3").
        return when (raw) {
            is String -> RemoteItemStates.FotaConfig(raw)
            else -> RemoteItemStates.Others(item, raw.toString())
        }
    }

}

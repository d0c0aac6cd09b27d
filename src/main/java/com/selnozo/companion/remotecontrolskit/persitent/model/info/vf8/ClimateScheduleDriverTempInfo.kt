/*
 * Describes the scheduled driver temperature climate item. The same schedule
 * set-driver-temperature alias serves control and status, and errors come from the schedule
 * error-code alias. toStates accepts only a Double, so the numeric type of the raw value decides
 * which state is produced.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimateScheduleDriverTempInfo(
    private val controlItems: RemoteItem = RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_DRIVER_TEMPERATURE,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_DRIVER_TEMPERATURE,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = emptyMap(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = emptyMap()
) : RemoteItemInfo() {

    /**
     * The type decides the result, not the value: 22.5 becomes ClimateScheduleDriverTemp(22.5).
     * The Int 22 is not widened and ends up as Others with the text "22".
     */
    override fun toStates(raw: Any): RemoteItemStates {
        return when (raw) {
            is Double -> RemoteItemStates.ClimateScheduleDriverTemp(raw)
            else -> RemoteItemStates.Others(controlItems, raw.toString())
        }
    }

    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias

    /**
     * Status and control share one alias by default, so reads and writes address the same key.
     */
    override val tertiaryAlias: VehicleDeviceKeyAlias<*>
        get() = statusAlias

    override val secondaryAlias: VehicleDeviceKeyAlias<*>
        get() = errorAlias

    override val remoteItem: RemoteItem
        get() = controlItems

    override val useCaseMap: Map<RemoteItemUseCases, Any?>
        get() = defaultControlCode

    /**
     * Both maps default to empty, so lookups return null unless the constructor receives entries.
     * No timeout override exists here.
     */
    override val stateMap: Map<Int, RemoteItemStates>
        get() = defaultStatusCode
}

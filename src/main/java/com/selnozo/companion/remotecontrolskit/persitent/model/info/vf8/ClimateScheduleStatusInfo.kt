/*
 * Describes the climate-schedule on/off remote item, whose control and status both default to the
 * climate-timer vehicle key and whose errors use the climate-schedule error key. Unlike the other
 * schedule items here, it has fixed codes: use cases map to values to send, and numeric readings
 * map back to states.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimateScheduleStatusInfo(
    private val item: RemoteItem =
        RemoteItem.CLIMATE_SCHEDULE_STATUS,
    private val controlAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_CLIMATE_TIMER,
    private val statusAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_CLIMATE_TIMER,
    private val errorAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.ClimateScheduleOff to 0,
        RemoteItemUseCases.ClimateScheduleOn to 1
    ),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.ClimateScheduleOff,
        1 to RemoteItemStates.ClimateScheduleOn
    )
) : RemoteItemInfo() {

    override val remoteItem: RemoteItem get() = item

    override val primaryAlias: VehicleDeviceKeyAlias<*> get() = controlAlias

    override val secondaryAlias: VehicleDeviceKeyAlias<*> get() = errorAlias

    override val tertiaryAlias: VehicleDeviceKeyAlias<*> get() = statusAlias

    override val useCaseMap: Map<RemoteItemUseCases, Any?> get() = defaultControlCode

    override val stateMap: Map<Int, RemoteItemStates> get() = defaultStatusCode

}

/*
 * Describes the scheduled passenger temperature remote item by passing constructor values to the
 * RemoteItemInfo overrides and turning raw readings into typed states. Control and status both
 * default to one vehicle key, errors default to the shared climate-schedule error key, and both
 * code maps default to empty.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimateSchedulePassengersTempInfo(
    private val item: RemoteItem =
        RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP,
    private val controlAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_PASSENGER_TEMPERATURE,
    private val statusAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_PASSENGER_TEMPERATURE,
    private val errorAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf()
) : RemoteItemInfo() {

    override val remoteItem: RemoteItem get() = item

    override val primaryAlias: VehicleDeviceKeyAlias<*> get() = controlAlias

    override val secondaryAlias: VehicleDeviceKeyAlias<*> get() = errorAlias

    /**
     * The status alias fills the tertiary slot, while the secondary slot above carries the error
     * alias.
     */
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> get() = statusAlias

    override val useCaseMap: Map<RemoteItemUseCases, Any?> get() = defaultControlCode

    override val stateMap: Map<Int, RemoteItemStates> get() = defaultStatusCode

    override fun toStates(raw: Any): RemoteItemStates {
        // Only a Double becomes the typed temperature state; an Int such as 22 is not a Double, so
        // it falls to Others(item, "22").
        return when (raw) {
            is Double -> RemoteItemStates.ClimateSchedulePassengersTemp(raw)
            else -> RemoteItemStates.Others(item, raw.toString())
        }
    }

}

/*
 * Describes the scheduled fan speed climate item. One schedule set-fan-speed alias serves both
 * control and status, and errors come from the schedule error-code alias. toStates accepts only an
 * Int and reports any other type as a generic Others state.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimateScheduleFanSpeedInfo(
    private val controlItems: RemoteItem = RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_FAN_SPEED,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_FAN_SPEED,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = emptyMap(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = emptyMap()
) : RemoteItemInfo() {

    /**
     * An Int 3 gives ClimateScheduleFanSpeed(3). A Double 3.0 or a Long 3L is not converted; it
     * becomes Others with the text "3.0" or "3".
     */
    override fun toStates(raw: Any): RemoteItemStates {
        return when (raw) {
            is Int -> RemoteItemStates.ClimateScheduleFanSpeed(raw)
            else -> RemoteItemStates.Others(controlItems, raw.toString())
        }
    }

    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias

    /**
     * Status and control share one alias by default, so the speed read back comes from the key
     * that was written.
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
     * Both maps default to empty, so use-case and state-code lookups yield null unless supplied.
     * No timeout override exists here.
     */
    override val stateMap: Map<Int, RemoteItemStates>
        get() = defaultStatusCode
}

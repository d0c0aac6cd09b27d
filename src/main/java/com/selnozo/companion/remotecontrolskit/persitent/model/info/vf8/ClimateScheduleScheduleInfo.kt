/*
 * Describes the climate-schedule schedule remote item, which is read and written through one
 * bit-mask vehicle key by default and takes its errors from the climate-schedule error key. Each
 * override returns the matching constructor value, and toStates wraps raw readings as typed
 * states.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimateScheduleScheduleInfo(
    private val item: RemoteItem =
        RemoteItem.CLIMATE_SCHEDULE_SCHEDULE,
    private val controlAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SCHEDULE_BIT_MASK,
    private val statusAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SCHEDULE_BIT_MASK,
    private val errorAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf()
) : RemoteItemInfo() {

    override val remoteItem: RemoteItem get() = item

    /**
     * Primary is the control alias and tertiary is the status alias; both default to the same
     * bit-mask key, so a caller that overrides only one splits reads from writes.
     */
    override val primaryAlias: VehicleDeviceKeyAlias<*> get() = controlAlias

    override val secondaryAlias: VehicleDeviceKeyAlias<*> get() = errorAlias

    override val tertiaryAlias: VehicleDeviceKeyAlias<*> get() = statusAlias

    override val useCaseMap: Map<RemoteItemUseCases, Any?> get() = defaultControlCode

    override val stateMap: Map<Int, RemoteItemStates> get() = defaultStatusCode

    override fun toStates(raw: Any): RemoteItemStates {
        // An Int bit mask such as 5 is wrapped whole as ClimateScheduleSchedule(5), with no bit
        // decoding here; any other type becomes Others with its text.
        return when (raw) {
            is Int -> RemoteItemStates.ClimateScheduleSchedule(raw)
            else -> RemoteItemStates.Others(item, raw.toString())
        }
    }

}

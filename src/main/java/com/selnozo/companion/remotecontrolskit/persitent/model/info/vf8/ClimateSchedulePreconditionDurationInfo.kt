/*
 * Describes the scheduled precondition-duration remote item, passing constructor values through
 * the RemoteItemInfo overrides and turning raw readings into typed states. One vehicle key serves
 * as both control and status alias by default, the climate-schedule error key supplies errors, and
 * the use-case and state maps start empty.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimateSchedulePreconditionDurationInfo(
    private val item: RemoteItem =
        RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION,
    private val controlAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_PRECONDITION_DURATION,
    private val statusAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_PRECONDITION_DURATION,
    private val errorAlias: VehicleDeviceKeyAlias<*> =
        VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf()
) : RemoteItemInfo() {

    override val remoteItem: RemoteItem get() = item

    override val primaryAlias: VehicleDeviceKeyAlias<*> get() = controlAlias

    override val secondaryAlias: VehicleDeviceKeyAlias<*> get() = errorAlias

    override val tertiaryAlias: VehicleDeviceKeyAlias<*> get() = statusAlias

    /**
     * This map is empty unless a caller passes codes, so by default the item has no fixed
     * use-case-to-value or number-to-state pairs.
     */
    override val useCaseMap: Map<RemoteItemUseCases, Any?> get() = defaultControlCode

    override val stateMap: Map<Int, RemoteItemStates> get() = defaultStatusCode

    override fun toStates(raw: Any): RemoteItemStates {
        // Only an Int gives the typed duration state; a Double such as 10.0, or a String, falls to
        // Others with its toString text.
        return when (raw) {
            is Int -> RemoteItemStates.ClimateSchedulePreconditionDuration(raw)
            else -> RemoteItemStates.Others(item, raw.toString())
        }
    }

}

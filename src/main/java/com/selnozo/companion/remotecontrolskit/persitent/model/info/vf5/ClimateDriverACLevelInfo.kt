/*
 * Describes how the driver AC level is addressed and decoded. Control writes go to the
 * set-driver-temperature alias, status comes from the driver AC level alias, and errors come from
 * the climate error-code alias. toStates turns a raw status value into a typed state, and the
 * timeout can be changed after construction.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf5

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimateDriverACLevelInfo(
    private val controlItems: RemoteItem = RemoteItem.CLIMATE_DRIVER_TEMP,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_SET_DRIVER_TEMPERATURE,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AC_LEVEL,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = emptyMap(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = emptyMap(),
    private var processingTime: Long = 10000L
) : RemoteItemInfo() {

    /**
     * Only a boxed Int is accepted: raw 5 gives ClimateDriverACLevel(5). Both 5L and "5" fall to
     * Others, carrying the item and the text "5".
     */
    override fun toStates(raw: Any): RemoteItemStates {
        return when (raw) {
            is Int -> RemoteItemStates.ClimateDriverACLevel(raw)
            else -> RemoteItemStates.Others(controlItems, raw.toString())
        }
    }

    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias

    /**
     * Tertiary resolves to the status alias and secondary to the error alias, which is not the
     * order the constructor lists them in.
     */
    override val tertiaryAlias: VehicleDeviceKeyAlias<*>
        get() = statusAlias

    override val secondaryAlias: VehicleDeviceKeyAlias<*>
        get() = errorAlias

    override val remoteItem: RemoteItem
        get() = controlItems

    /**
     * Both maps default to empty, so use-case and state-code lookups yield null unless a caller
     * supplies entries.
     */
    override val useCaseMap: Map<RemoteItemUseCases, Any?>
        get() = defaultControlCode

    override val stateMap: Map<Int, RemoteItemStates>
        get() = defaultStatusCode

    /**
     * Backed by the constructor's var, so a value set here stays on this instance and replaces the
     * 10000L default for later reads.
     */
    override var timeoutValue: Long
        get() = processingTime
        set(value) { processingTime = value }

}

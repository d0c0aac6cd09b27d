/*
 * Describes the scheduled departure time climate item. One alias serves both for sending the value
 * and for reading it back, and errors come from the climate schedule error-code alias. toStates
 * accepts the value only as a String, and every other type becomes a generic Others state.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimateScheduleDepartureTimeInfo(
    private val controlItems: RemoteItem = RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_DEPARTURE_TIME,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_DEPARTURE_TIME,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = emptyMap(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = emptyMap()
) : RemoteItemInfo() {

    /**
     * A String passes unchanged into ClimateScheduleDepartureTime. Any other type, for example the
     * Int 42, becomes Others with the text "42", so the value must arrive as text to be
     * recognised.
     */
    override fun toStates(raw: Any): RemoteItemStates {
        return when (raw) {
            is String -> RemoteItemStates.ClimateScheduleDepartureTime(raw)
            else -> RemoteItemStates.Others(controlItems, raw.toString())
        }
    }

    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias

    /**
     * By default the tertiary (status) alias and the primary (control) alias are the same key, so
     * the value read back comes from the key that was written.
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
     * Both maps default to empty. No timeoutValue override exists here, so whatever RemoteItemInfo
     * provides applies.
     */
    override val stateMap: Map<Int, RemoteItemStates>
        get() = defaultStatusCode
}

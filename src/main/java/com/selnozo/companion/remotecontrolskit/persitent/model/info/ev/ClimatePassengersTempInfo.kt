/*
 * Describes the passenger-temperature remote item. It wires the set-temperature control alias, the
 * shared climate error alias and the passenger temperature status alias. Both code maps are empty,
 * so no fixed command or state codes exist and readings go through toStates. The timeout starts at
 * 10000L and can be reassigned on the instance.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimatePassengersTempInfo(
    override val remoteItem: RemoteItem = RemoteItem.CLIMATE_PASSENGER_TEMP,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_SET_PASSENGER_TEMPERATURE,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_INFORMATION_PASSENGER_TEMPERATURE,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf(),
    private var processingTime: Long = 10000L
) : RemoteItemInfo() {
    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias
    override val secondaryAlias: VehicleDeviceKeyAlias<*>
        get() = errorAlias
    override val tertiaryAlias: VehicleDeviceKeyAlias<*>
        get() = statusAlias
    override val useCaseMap: Map<RemoteItemUseCases, Any?>
        get() = defaultControlCode
    override val stateMap: Map<Int, RemoteItemStates>
        get() = defaultStatusCode
    /**
     * Setting this overwrites processingTime, so the new value lasts for this instance only.
     */
    override var timeoutValue: Long
        get() = processingTime
        set(value) {
            processingTime = value
        }

    /**
     * Only a Double becomes ClimatePassengersTemp, as with 22.5. An Int 22 is not a Double, so it
     * falls to Others with the text "22".
     */
    override fun toStates(raw: Any): RemoteItemStates {
        return when (raw) {
            is Double -> RemoteItemStates.ClimatePassengersTemp(raw)
            else -> RemoteItemStates.Others(remoteItem, raw.toString())
        }
    }
}

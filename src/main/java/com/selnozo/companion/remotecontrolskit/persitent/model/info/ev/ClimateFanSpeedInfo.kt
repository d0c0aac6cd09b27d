/*
 * Describes the climate fan-speed remote item for a vehicle. It names the device key alias that
 * sends the command, the one that reports climate error codes, and the one that reports the
 * driver's blow level. Both code maps default to empty, so a reading is not looked up by code;
 * toStates turns it into a state directly. The timeout can be changed after construction.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimateFanSpeedInfo(
    override val remoteItem: RemoteItem = RemoteItem.CLIMATE_FAN_SPEED,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_SET_FAN_SPEED,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AIR_BLOW_LEVEL,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf(),
    private var processingTime: Long = 5000L
) : RemoteItemInfo() {
    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias
    /**
     * Secondary is the error alias and tertiary is the status alias, not the other way round.
     */
    override val secondaryAlias: VehicleDeviceKeyAlias<*>
        get() = errorAlias
    override val tertiaryAlias: VehicleDeviceKeyAlias<*>
        get() = statusAlias
    override val useCaseMap: Map<RemoteItemUseCases, Any?>
        get() = defaultControlCode
    override val stateMap: Map<Int, RemoteItemStates>
        get() = defaultStatusCode
    /**
     * This is backed by the constructor's processingTime, so a value set here replaces the 5000L
     * default for this instance only.
     */
    override var timeoutValue: Long
        get() = processingTime
        set(value) {
            processingTime = value
        }

    /**
     * Only a boxed Int becomes a fan-speed state: 3 gives ClimateFanSpeed(3). A Long 3L or the
     * string "3" falls to Others with the text "3".
     */
    override fun toStates(raw: Any): RemoteItemStates {
        return when (raw) {
            is Int -> RemoteItemStates.ClimateFanSpeed(raw)
            else -> RemoteItemStates.Others(remoteItem, raw.toString())
        }
    }
}

/*
 * Describes the charging item: a five-entry control code table and a typed conversion of the
 * charging status. The control side goes through useCaseMap, while the status side depends
 * entirely on the toStates override. stateMap is empty, so integer status codes have no entry to
 * map to in this class.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ChargingState

internal class ChargingStatusInfo(
    private val controlItems: RemoteItem = RemoteItem.CHARGING_STATUS,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_CONTROL,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_STATUS,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CHARGE_CONTROL_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.ChargingStatusNoRequest to 0,
        RemoteItemUseCases.ChargingStatusStartChargingNow to 1,
        RemoteItemUseCases.ChargingStatusSetSchedule to 2,
        RemoteItemUseCases.ChargingStatusCancelScheduling to 3,
        RemoteItemUseCases.ChargingStatusStopChargingNow to 4,
    ),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf(),
): RemoteItemInfo() {
    override val remoteItem: RemoteItem
        get() = controlItems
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
     * Maps each of the six ChargingState cases one to one. A raw value of any other type, such as
     * the String "2", becomes Others(remoteItem, "2").
     */
    override fun toStates(raw: Any): RemoteItemStates =
        (raw as? ChargingState)?.let {
            // This when is used as a value, so it must be exhaustive. A new ChargingState case has
            // to be mapped here before the code compiles.
            when (it) {
                ChargingState.NotCharging -> RemoteItemStates.ChargingStatusNotCharging
                ChargingState.Charging -> RemoteItemStates.ChargingStatusCharging
                ChargingState.ChargingCompleted -> RemoteItemStates.ChargingStatusChargingCompleted
                ChargingState.ChargingFault -> RemoteItemStates.ChargingStatusChargingFault
                ChargingState.NotChargingAndPluggedIn -> RemoteItemStates.ChargingStatusNotChargingAndPluggedIn
                ChargingState.WaitingAndPluggedIn -> RemoteItemStates.ChargingStatusWaitingAndPluggedIn
            }
        } ?: RemoteItemStates.Others(remoteItem, raw.toString())
}

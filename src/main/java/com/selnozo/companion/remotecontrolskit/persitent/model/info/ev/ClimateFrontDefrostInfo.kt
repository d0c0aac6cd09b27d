/*
 * Describes the front-defrost remote item. It wires the alias that sends the command, the one that
 * reports climate error codes and the one that reports defrost status. The two default maps mirror
 * each other, so the code sent for a use case is the code the status alias reports once it takes
 * effect. The timeout and state conversion are left to RemoteItemInfo because neither is
 * overridden here.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

class ClimateFrontDefrostInfo(
    override val remoteItem: RemoteItem = RemoteItem.CLIMATE_FRONT_DEFROST,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_SET_FRONT_DEFROST_MODE,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_INFORMATION_FRONT_DEFROST,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.ClimateFrontDefrostOff to 0,
        RemoteItemUseCases.ClimateFrontDefrostOn to 1,
    ),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf<Int, RemoteItemStates>(
        0 to RemoteItemStates.ClimateFrontDefrostOff,
        1 to RemoteItemStates.ClimateFrontDefrostOn,
    )
) : RemoteItemInfo() {
    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias
    /**
     * Errors come from the secondary alias and status from the tertiary one, so callers reading
     * status must use tertiaryAlias.
     */
    override val secondaryAlias: VehicleDeviceKeyAlias<*>
        get() = errorAlias
    override val tertiaryAlias: VehicleDeviceKeyAlias<*>
        get() = statusAlias
    override val useCaseMap: Map<RemoteItemUseCases, Any?>
        get() = defaultControlCode
    override val stateMap: Map<Int, RemoteItemStates>
        get() = defaultStatusCode
}

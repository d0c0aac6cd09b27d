/*
 * Describes the air-conditioning switch as a remote item: the enable key used for control, the
 * climate information status key, the climate error-code key and two code tables. There is no
 * toStates override, so raw status values are handled by whatever RemoteItemInfo provides.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

internal class ClimateACInfo(
    private val controlItems: RemoteItem = RemoteItem.CLIMATE_AC_STATUS,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_AIR_CONDITION_ENABLE,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_INFORMATION_STATUS,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.ClimateACOff to 0,
        RemoteItemUseCases.ClimateACOn to 1,
    ),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.ClimateACOff,
        1 to RemoteItemStates.ClimateACOn
    )
): RemoteItemInfo() {
    override val remoteItem: RemoteItem
        get() = controlItems
    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias
    /**
     * This error key is also the default in ClimateDriverTempInfo, so both items read the same
     * CLIMATE_CONTROL_ERRORCODE value.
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

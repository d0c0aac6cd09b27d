/*
 * Binds the PnC item to enable, status and error-code aliases, with two-entry request and status
 * tables and a 5000 timeout; toStates and errorMap keep the RemoteItemInfo defaults.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * Requests and statuses share one numbering, 0 for enabled and 1 for disabled, so PnCEnable maps
 * to 0 and a status of 0 reads as PnCEnabled. A status outside 0 and 1 has no entry here.
 */
class PnCInfo(
    override val remoteItem: RemoteItem = RemoteItem.PNC,

    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_ENABLE_FEATURE,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.PNC_INFORMATION_ERRORCODE,

    override val useCaseMap: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.PnCEnable to 0,
        RemoteItemUseCases.PnCDisable to 1
    ),
    override val stateMap: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.PnCEnabled,
        1 to RemoteItemStates.PnCDisabled
    ),

    override var timeoutValue: Long = 5 * 1000
) : RemoteItemInfo()

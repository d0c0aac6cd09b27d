/*
 * Binds the trunk item to its control, status and error-code aliases, with two-entry request and
 * status tables and a 5000 timeout; toStates and errorMap keep the RemoteItemInfo defaults.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * Close and open share their codes with closed and opened, 0 and 1, so TrunkOpen maps to 1 and a
 * status of 1 reads as TrunkOpened. Other status numbers have no entry here.
 */
class TrunkInfo(
    override val remoteItem: RemoteItem = RemoteItem.TRUNK,

    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_CONTROL,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_ERRORCODE,

    override val useCaseMap: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.TrunkClose to 0,
        RemoteItemUseCases.TrunkOpen to 1
    ),
    override val stateMap: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.TrunkClosed,
        1 to RemoteItemStates.TrunkOpened
    ),

    override var timeoutValue: Long = 5 * 1000
) : RemoteItemInfo()

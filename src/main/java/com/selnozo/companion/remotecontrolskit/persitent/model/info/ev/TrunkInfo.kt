/*
 * Describes the trunk for RemoteItemInfo: the vehicle key aliases for its control, status and
 * error code, the integer each use case sends, and the status integers that map to states.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * TrunkClose and TrunkOpen both send 2, so the value sent alone does not tell them apart. Only
 * status 0 (closed) and 1 (opened) have entries in stateMap, and timeoutValue is set to 5_000
 * here.
 */
internal class TrunkInfo(
    override val remoteItem: RemoteItem = RemoteItem.TRUNK,
    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_CONTROL,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_ERRORCODE,
    override val useCaseMap: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.TrunkClose to 2,
        RemoteItemUseCases.TrunkOpen to 2
    ),
    override val stateMap: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.TrunkClosed,
        1 to RemoteItemStates.TrunkOpened
    ),
    override var timeoutValue: Long = 5_000L
) : RemoteItemInfo()

/*
 * Describes the horn as a remote-control item, giving each abstract member of RemoteItemInfo a
 * constructor default that callers may replace. useCaseMap and stateMap mirror each other: HornOn
 * is sent as 1, and a reported 1 is read back as HornOn.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * timeoutValue is not overridden here, so the horn keeps whatever default RemoteItemInfo gives it,
 * unlike LidInfo and SunRoofInfo.
 */
internal class HornInfo(
    override val remoteItem: RemoteItem = RemoteItem.HORN,
    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_HORN_CONTROL,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_HORN_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_HORN_ERRORCODE,
    override val useCaseMap: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.HornOff to 0,
        RemoteItemUseCases.HornOn to 1
    ),
    override val stateMap: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.HornOff,
        1 to RemoteItemStates.HornOn
    )
) : RemoteItemInfo()

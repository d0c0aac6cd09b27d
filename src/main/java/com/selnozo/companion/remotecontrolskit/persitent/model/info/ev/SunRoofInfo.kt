/*
 * Describes the sunroof as a remote-control item, linking RemoteItem.SUNROOF to its control,
 * status and error-code aliases. SunRoofClose is sent as 0 and SunRoofOpen as 1, and stateMap
 * reads a reported 0 or 1 back as SunRoofClosed or SunRoofOpened.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * timeoutValue defaults to 10000, more than LidInfo's 3000, and stays a var so it can be changed
 * after construction.
 */
internal class SunRoofInfo(
    override val remoteItem: RemoteItem = RemoteItem.SUNROOF,
    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_SUNROOF_CONTROL,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_SUNROOF_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_SUNROOF_ERRORCODE,
    override val useCaseMap: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.SunRoofClose to 0,
        RemoteItemUseCases.SunRoofOpen to 1
    ),
    override val stateMap: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.SunRoofClosed,
        1 to RemoteItemStates.SunRoofOpened
    ),
    override var timeoutValue: Long = 10000,
) : RemoteItemInfo()

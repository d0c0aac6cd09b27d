/*
 * Describes the charge-port lid as a remote-control item, binding RemoteItem.LID to the
 * charge-port control, status and error-code aliases. Closing is sent as 0 and opening as 1, and
 * stateMap reads those codes back as LidClosed and LidOpened.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * timeoutValue is a var defaulting to 3000, so unlike the horn this item overrides the base
 * timeout, and the value can still be changed after construction.
 */
internal class LidInfo(
    override val remoteItem: RemoteItem = RemoteItem.LID,
    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_CHARGE_PORT_CONTROL,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_CHARGE_PORT_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_CHARGE_PORT_ERRORCODE,
    override val useCaseMap: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.LidClose to 0,
        RemoteItemUseCases.LidOpen to 1
    ),
    override val stateMap: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.LidClosed,
        1 to RemoteItemStates.LidOpened
    ),
    override var timeoutValue: Long = 3000
) : RemoteItemInfo()

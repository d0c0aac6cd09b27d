/*
 * Describes the test command as a remote-control item with empty use-case and state maps, so its
 * state comes only from the toStates override, which keeps a String status as text.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

internal class TestInfo(
    override val remoteItem: RemoteItem = RemoteItem.TEST,
    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_TESTCOMMAND_CONTROL,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_TESTCOMMAND_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.REMOTE_CONTROL_TESTCOMMAND_ERRORCODE,
    override val useCaseMap: Map<RemoteItemUseCases, Any?> = emptyMap(),
    override val stateMap: Map<Int, RemoteItemStates> = emptyMap()
) : RemoteItemInfo() {
    override fun toStates(raw: Any): RemoteItemStates {
        // Only a String is wrapped, e.g. "ok" becomes Test("ok"); an Int 1 goes to
        // Others(remoteItem, "1") instead, since raw.toString() is used for the fallback.
        val states = when (raw) {
            is String -> RemoteItemStates.Test(raw)
            else -> null
        }
        return states ?: RemoteItemStates.Others(remoteItem, raw.toString())
    }
}

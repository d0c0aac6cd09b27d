/*
 * Describes the target state of charge as a remote-control item whose value is a number rather
 * than one of a few codes, so both maps are empty and toStates wraps the raw Int directly.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

internal class TargetSocInfo(
    override val remoteItem: RemoteItem = RemoteItem.TARGET_SOC,
    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CHARGING_STATUS_TARGET_SOC_CONTROL,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CHARGE_CONTROL_CURRENT_TARGET_SOC,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CHARGE_CONTROL_ERRORCODE,
    override val useCaseMap: Map<RemoteItemUseCases, Any?> = emptyMap(),
    override val stateMap: Map<Int, RemoteItemStates> = emptyMap(),
) : RemoteItemInfo() {
    override fun toStates(raw: Any): RemoteItemStates {
        // Any Int passes with no range check, e.g. 80 becomes TargetSoc(80); a Long or a String
        // such as "80" is not an Int and falls through to Others.
        val states = when (raw) {
            is Int -> RemoteItemStates.TargetSoc(raw)
            else -> null
        }
        return states ?: RemoteItemStates.Others(remoteItem, raw.toString())
    }
}

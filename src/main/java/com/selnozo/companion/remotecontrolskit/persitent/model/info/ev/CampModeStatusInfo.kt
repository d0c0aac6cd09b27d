/*
 * Describes camp mode as a remote item: its control, status and error-code keys plus the codes for
 * switching it on and off, all exposed through RemoteItemInfo overrides. An integer-keyed stateMap
 * is supplied, but the toStates override reads typed CampModeStatus values instead. Raw status
 * values therefore take that typed path rather than the table lookup.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.CampModeStatus

internal class CampModeStatusInfo(
    private val controlItems: RemoteItem = RemoteItem.CAMP_MODE_STATUS,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CAMP_MODE_CONTROL_CONTROL,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CAMP_MODE_CONTROL_STATUS,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CAMP_MODE_CONTROL_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.CampModeDeactive to 0,
        RemoteItemUseCases.CampModeActive to 1,
    ),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.CampModeInactive,
        1 to RemoteItemStates.CampModeActive
    )
): RemoteItemInfo() {
    override val remoteItem: RemoteItem
        get() = controlItems
    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias
    override val secondaryAlias: VehicleDeviceKeyAlias<*>
        get() = errorAlias
    override val tertiaryAlias: VehicleDeviceKeyAlias<*>
        get() = statusAlias
    override val useCaseMap: Map<RemoteItemUseCases, Any?>
        get() = defaultControlCode
    override val stateMap: Map<Int, RemoteItemStates>
        get() = defaultStatusCode

    /**
     * A CampModeStatus becomes the matching state. Anything else fails the safe cast: a bare Int
     * 1, for example, becomes Others carrying remoteItem and the text "1". stateMap is not
     * consulted here.
     */
    override fun toStates(raw: Any): RemoteItemStates =
        (raw as? CampModeStatus)?.let {
            // Because this when is used as a value, it must cover every CampModeStatus case. A
            // newly added case will not compile until it is mapped here.
            when(it) {
                CampModeStatus.Inactive -> RemoteItemStates.CampModeInactive
                CampModeStatus.Active -> RemoteItemStates.CampModeActive
            }
        } ?: RemoteItemStates.Others(remoteItem, raw.toString())
}

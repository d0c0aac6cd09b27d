/*
 * Describes the anti-theft detection alarm item for the remote-control layer as fixed vehicle keys
 * and code tables handed to RemoteItemInfo. Every override only returns a constructor value, so
 * callers may inject other keys or tables. There is no toStates override, so raw status values go
 * through whatever RemoteItemInfo provides.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

internal class AntiThiefDetectionAlarmStatusInfo(
    private val controlItems: RemoteItem = RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.INTRUSION_CONTROL,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.VEHICLE_WARNINGS_ANTI_THIEF_DECTECTION_ALARM_STATUS,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.INTRUSION_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.AntiThiefDetectionAlarmNoAction to 0,
        RemoteItemUseCases.AntiThiefDetectionAlarmStop to 1,
    ),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.AntiThiefDetectionAlarmNoWarning,
        1 to RemoteItemStates.AntiThiefDetectionAlarmWarning
    )
): RemoteItemInfo() {
    override val remoteItem: RemoteItem
        get() = controlItems
    override val primaryAlias: VehicleDeviceKeyAlias<*>
        get() = controlAlias
    /**
     * secondaryAlias returns the error-code key and tertiaryAlias returns the status key, the
     * reverse of the constructor's status-then-error parameter order. Keep this pairing when
     * editing.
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

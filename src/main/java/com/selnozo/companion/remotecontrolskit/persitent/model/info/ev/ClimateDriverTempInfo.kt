/*
 * Describes the driver temperature setting as a remote item whose value is a number rather than a
 * fixed set of codes, so both code tables default to empty. It adds a mutable timeout held in its
 * own backing field. It also overrides toStates to wrap a Double reading in a ClimateDriverTemp
 * state.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.ev

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

internal class ClimateDriverTempInfo(
    private val controlItems: RemoteItem = RemoteItem.CLIMATE_DRIVER_TEMP,
    private val controlAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_SET_DRIVER_TEMPERATURE,
    private val statusAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_TEMPERATURE,
    private val errorAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_CONTROL_ERRORCODE,
    private val defaultControlCode: Map<RemoteItemUseCases, Any?> = mapOf(),
    private val defaultStatusCode: Map<Int, RemoteItemStates> = mapOf(),
    private var processingTime: Long = 10_000,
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
     * Both the getter and the setter go through processingTime. A value set here is what later
     * reads return, for this instance only.
     */
    override var timeoutValue: Long
        get() = processingTime
        set(value) { processingTime = value }

    /**
     * Only a Double matches: 22.5 gives ClimateDriverTemp(22.5). An Int 22 fails the cast and
     * becomes Others(remoteItem, "22").
     */
    override fun toStates(raw: Any): RemoteItemStates =
        (raw as? Double)?.let {
            RemoteItemStates.ClimateDriverTemp(it)
        } ?: RemoteItemStates.Others(remoteItem, raw.toString())
}

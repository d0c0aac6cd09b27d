/*
 * Maps a version string to the device-key Observable that IVehicleDeviceKeyManager provides for
 * that version.
 */
package com.selnozo.companion.vehiclekit.data.manager

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class DeviceKeyFetcher(private val deviceKeyManager: IVehicleDeviceKeyManager) : Function<String, Observable<*>> {
    override fun apply(version: String): Observable<*> {
        return deviceKeyManager.observeDeviceKeys(version)
    }
}

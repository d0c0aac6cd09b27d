package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.domain.request.VehicleObjectRequest
import io.reactivex.rxjava3.core.Observable

interface IVehicleDeviceKeyManager {
    fun getDeviceKeys(alias: String): String?

    /**
     * The reverse lookup may return null.
     */
    fun getDeviceKeyAlias(deviceKey: String?): String?

    /**
     * Loads the device keys of the vehicle, then emits its VIN.
     */
    fun observeDeviceKeys(vinCode: String): Observable<String>

    fun getDeviceKeysForScreen(screenResources: ScreenResources): List<VehicleObjectRequest>
}

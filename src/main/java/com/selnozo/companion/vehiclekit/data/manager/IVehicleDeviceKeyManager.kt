package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observable

interface IVehicleDeviceKeyManager {
    /**
     * Always returns a non-null String, even for a null alias. The reverse lookup may return null.
     */
    fun getDeviceKey(alias: String?): String

    fun getDeviceKeyAlias(deviceKey: String?): String?

    fun observeDeviceKeys(vinCode: String): Observable<Validity<List<String>>>

    /**
     * The returned list is untyped, so callers must cast its elements.
     */
    fun getDeviceKeysForScreen(screenResources: ScreenResources): List<*>
}

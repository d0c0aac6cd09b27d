/*
 * Turns the vehicle's valet mode status code and its Base64-encoded JSON configuration into a
 * status and a PIN. The two relays are combined and debounced for 500 ms, then the configuration
 * is decoded and parsed. A result is emitted only when the status or the PIN changes.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import android.util.Base64
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ValetModeStatus
import io.reactivex.rxjava3.core.Observable
import org.json.JSONArray
import java.util.concurrent.TimeUnit

class ListenValetModeUseCase @Inject constructor(private val vehicleComponentManager: IVehicleComponentManager) {

    companion object {
        const val pinLength = 8
    }

    /**
     * Convert json string to readable pin
     */
    private fun extractPin(jsonValue: String): String = try {
        // Expects a JSON array whose first element is an object with a "PIN" string. Any parse
        // failure, missing element or missing key makes the function return an empty string.
        val parsedObject = JSONArray(jsonValue)
        val pinValueObject = parsedObject.getJSONObject(0)
        pinValueObject.getString("PIN")
    } catch (error: Exception) {
        ""
    }

    fun observeValetMode(): Observable<Response> = Observable.combineLatest(
        vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.VALET_MODE_CONTROL_STATUS),
        vehicleComponentManager.getRelay<String>(VehicleDeviceKeyAlias.VALET_MODE_CONTROL_CONFIGURATION_JSON),
    ) { status: Validity<Int>, configValue: Validity<String> -> status to configValue}
        .debounce(500, TimeUnit.MILLISECONDS)
        .map { (status, configValue) ->
            val valetModeValue = status.valueOrNull ?: 0
            // A missing status is read as 0 and a missing configuration as an empty string, so
            // absent values still produce a Response.
            val encodedConfigValue = configValue.valueOrNull ?: ""

            // The Int is used as an index into the enum's declaration order, e.g. 0 maps to the
            // first entry and 1 to the second.
            val valetModeStatus = ValetModeStatus.entries[valetModeValue]

            // The decoded bytes are read as a UTF-8 string before the PIN is pulled out of the
            // JSON.
            val decodedData = Base64.decode(encodedConfigValue, Base64.DEFAULT)
            val decodedString = String(decodedData)
            val valetCode = extractPin(decodedString)

            Response(valetModeStatus, valetCode)
        }.distinctUntilChanged()

    data class Response(
        val valetModeStatus: ValetModeStatus,
        val valetCode: String
    )
}

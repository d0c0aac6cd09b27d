/*
 * Two remote config lookups: one reads a string parameter as a JSON map from vehicle model names
 * to flags and picks the entry for a vehicle, and the other checks whether a key is among all
 * parameters. Parse and lookup errors fall back to the caller's default.
 */
package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import timber.log.Timber

// Reads a JSON map of per-model flags; a "MODEL_VARIANT" key wins over a plain "MODEL" key.
fun FirebaseRemoteConfig.getVehicleBooleanConfig(
    key: String,
    vehicleType: VehicleType?,
    defaultValue: Boolean
): Boolean {
    // A null vehicle yields false, not defaultValue, and so does a missing marketing name below.
    if (vehicleType == null) return false
    return try {
        val vehicleName = vehicleType.marketingName?.value?.uppercase() ?: return false
        // A null variant becomes the text "null", as in "AB_null". No uppercased key can equal
        // that, so only the plain model key can match.
        val vehicleNameWithVariant =
            "${vehicleName}_${vehicleType.variant?.value?.uppercase()}"

        Gson()
            .fromJson<Map<String, Boolean>>(
                getString(key),
                object : TypeToken<Map<String, Boolean>>() {}.type
            )
            .run {
                val default = keys.find { it.uppercase() == vehicleName }
                val defaultWithVariant = keys.find { it.uppercase() == vehicleNameWithVariant }
                if (defaultWithVariant != null) get(defaultWithVariant) else default?.let { name -> get(name) }
            }.also {
                Timber.i("[HERE-128] \uD83D\uDFE2 ===> $key : $it")
            } ?: defaultValue
    } catch (e: Exception) {
        Timber.e("[HERE-131] \uD83D\uDD34 ===> $key : $defaultValue, error = ${e.localizedMessage}")
        defaultValue
    }
}

fun FirebaseRemoteConfig.hasConfigKey(key: String): Boolean {
    return this.all.any { it.key == key }
}

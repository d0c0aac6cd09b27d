/*
 * Works like the remote config per-model lookup but over a map that is already parsed. Both
 * helpers catch exceptions and return a fallback.
 */
package com.selnozo.companion.core.extensions

import com.selnozo.companion.core.uiPrototype.base.VehicleType
import timber.log.Timber

object FirebaseExtensions {
    fun isConfigEnabled(
        map: Map<String, Boolean>,
        configName: String,
        defaultValue: Boolean
    ) = try {
        // A missing key falls back to defaultValue, while a stored false stays false.
        val isSupport = map[configName] ?: defaultValue
        Timber.d("checkRemoteConfigEnable nameOfString $configName isSupport $isSupport")
        isSupport
    } catch (e: Exception) {
        defaultValue
    }

    // A "MODEL_VARIANT" key wins over a plain "MODEL" key.
    fun getVehicleFlag(map: Map<String, Boolean>, vehicleType: VehicleType?): Boolean =
        try {
            val vehicleName = vehicleType?.marketingName?.value?.uppercase() ?: return false
            val vehicleNameWithVariant =
                "${vehicleName}_${vehicleType?.variant?.value?.uppercase()}"

            val default = map.keys.find { it.uppercase() == vehicleName }
            val defaultWithVariant = map.keys.find { it.uppercase() == vehicleNameWithVariant }
            // The variant entry is tried first, then the plain model entry. No match, a null
            // vehicle or a non-Boolean value gives false, never a caller default. For example,
            // {"ab": true} with model "Ab" and no variant gives true.
            defaultWithVariant?.let { variant ->
                (map[variant] as? Boolean) ?: false
            } ?: default?.let { name ->
                (map[name] as? Boolean) ?: false
            } ?: false
        } catch (e: Exception) {
            false
        }
}

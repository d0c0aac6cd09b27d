/*
 * Holds one nullable device key string, null by default.
 */
package vn.selnozo.chargingkitapi.models.homecharger

data class HCDeviceKey(
    var deviceKey: String? = null
)

/*
 * Wraps the authorized_key value from a JSON response and converts it to an HCDeviceKey; a null
 * DTO yields null, otherwise the key string is copied across unchanged.
 */
package vn.selnozo.chargingkit.datasources.remote.models.response.homecharger

import com.google.gson.annotations.SerializedName

import vn.selnozo.chargingkitapi.models.homecharger.HCDeviceKey

data class HCDeviceKeyDto(
    @SerializedName("authorized_key")
    val deviceKey: String? = null
) {
    companion object {

        fun toHCDeviceKey(dto: HCDeviceKeyDto?): HCDeviceKey? {
            return dto?.let {
                HCDeviceKey().apply {
                    deviceKey = it.deviceKey
                }
            }
        }
    }
}

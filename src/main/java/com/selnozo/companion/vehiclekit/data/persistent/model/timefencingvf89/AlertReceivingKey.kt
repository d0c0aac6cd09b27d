/*
 * Enum of three alert-receiving codes; fromValue finds a constant by its exact string and returns
 * null for any unknown code.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89

enum class AlertReceivingKey(val value: String) {
    PHONE_ONLY("PHONE_ONLY"),
    VEHICLE_ONLY("VEHICLE_ONLY"),
    PHONE_AND_VEHICLE("PHONE_AND_VEHICLE");

    companion object {
        private val map = AlertReceivingKey.entries.associateBy(AlertReceivingKey::value)
        fun fromValue(value: String) = map[value]
    }
}

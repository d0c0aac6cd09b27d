/*
 * Vehicle kind enum keyed by a string code; fromValue matches codes exactly and returns null for
 * any unknown code.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

enum class ModelVehicleComplaint(val value: String) {
    Car("ZVEH"),
    Bike("ZFG"),
    None("None");

    companion object {
        private val map = values().associateBy(ModelVehicleComplaint::value)
        fun fromValue(value: String) = map[value]
    }
}

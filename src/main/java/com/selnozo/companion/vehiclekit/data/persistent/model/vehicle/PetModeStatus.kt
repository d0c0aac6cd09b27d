/*
 * Names pet mode codes: 0 is Inactive, 1 is Active.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class PetModeStatus(val value: Int) {
    Inactive(0),
    Active(1);

    companion object {
        private val map = values().associateBy(PetModeStatus::value)
    }
}

package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

/**
 * Values must stay unique, since the companion map is keyed on them.
 */
enum class RescueState(val value: Int) {
    INACTIVATE(0),     // During rescue is inactivate
    ACTIVE(1);          // During rescue is active

    companion object {
        private val map = values().associateBy(RescueState::value)
    }
}

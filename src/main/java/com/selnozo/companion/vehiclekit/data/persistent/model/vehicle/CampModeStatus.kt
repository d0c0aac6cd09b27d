/*
 * Pairs camp mode's inactive and active states with the integer codes 0 and 1.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class CampModeStatus(val value: Int) {
    Inactive(0),
    Active(1);

    companion object {
        private val map = CampModeStatus.values().associateBy(CampModeStatus::value)
    }
}

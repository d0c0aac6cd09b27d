/*
 * Two-state battery insulation flag that carries its raw integer code.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

// Battery insulation error status
enum class BatteryInsulationStatus(val value: Int) {
    NoError(0x0),  // Normal battery insulation
    Error(0x1) // Battery insulation error
}

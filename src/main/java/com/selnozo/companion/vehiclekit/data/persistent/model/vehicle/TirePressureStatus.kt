/*
 * Tire pressure summary, with NoWarning as code 0 and Warning as code 1.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class TirePressureStatus(val value: Int) {
    NoWarning(0),
    Warning(1)
}

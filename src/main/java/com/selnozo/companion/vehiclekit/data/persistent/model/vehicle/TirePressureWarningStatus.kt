/*
 * Tire pressure warning kinds with codes 0 to 6, where code 0 (NoWaring) is the no-warning state
 * and each other code names a distinct problem.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class TirePressureWarningStatus(val value: Int) {
    NoWaring(0),
    LowPressureWarning(1),
    HighPressureWarning(2),
    QuickLeakage(3),
    LostSensor(4),
    SensorBatteryLow(5),
    SensorFailure(6);

    companion object {
        private val map = values().associateBy(TirePressureWarningStatus::value)
    }
}

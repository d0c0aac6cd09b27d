/*
 * Enumerates ten battery-related constants; declaration order sets their ordinal values.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

enum class IconInfoType {
    Soh,
    Capacity,
    BatteryTemperature,
    OutsideTemperature,
    CellBalance,
    BatteryVoltage,
    CellVoltage,
    BatteryInsulation,
    Current,
    CRate
}

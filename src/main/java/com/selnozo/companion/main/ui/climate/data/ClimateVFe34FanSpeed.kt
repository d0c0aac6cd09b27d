/*
 * Maps a nullable integer to a fan speed from Off through Level8.
 */
package com.selnozo.companion.main.ui.climate.data

enum class ClimateVFe34FanSpeed(val value: Int) {
    Off(0),
    Level1(1),
    Level2(2),
    Level3(3),
    Level4(4),
    Level5(5),
    Level6(6),
    Level7(7),
    Level8(8),
    Invalid(15);

    companion object {
        fun fromValue(value: Int?): ClimateVFe34FanSpeed {
            // Null or any number without a matching entry, such as 9 or -1, returns Invalid.
            return ClimateVFe34FanSpeed.values().firstOrNull { it.value == value } ?: Invalid
        }
    }
}

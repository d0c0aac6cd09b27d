/*
 * Maps a nullable integer to Off or On; null or any other number yields Invalid.
 */
package com.selnozo.companion.main.ui.climate.data

enum class ClimateSwitchMode(val value: Int) {
    Off(0),
    On(1),
    Invalid(15);

    companion object {
        fun fromValue(value: Int?): ClimateSwitchMode {
            return values().firstOrNull { it.value == value } ?: Invalid
        }
    }
}

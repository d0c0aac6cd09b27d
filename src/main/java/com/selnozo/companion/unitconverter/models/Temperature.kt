/*
 * Celsius and Fahrenheit as singleton temperature units, each pairing a display string resource
 * with a degree symbol that also serves as its preference key.
 */
package com.selnozo.companion.unitconverter.models

import com.vn.selnozo.companion.unitconverter.R

sealed class Temperature(
    val displayStringResId: Int,
    override val symbolValue: String,
    override val keyUnitPref: String
) : Unit() {
    object Celsius : Temperature(
        displayStringResId = R.string.celsius,
        symbolValue = "°C",
        keyUnitPref = "°C"
    )

    object Fahrenheit : Temperature(
        displayStringResId = R.string.fahrenheit,
        symbolValue = "°F",
        keyUnitPref = "°F"
    )
}

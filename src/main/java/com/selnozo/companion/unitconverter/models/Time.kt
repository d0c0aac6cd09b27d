/*
 * Two clock styles, 24-hour and 12-hour, as singleton units whose symbol is a time pattern string;
 * that same pattern is stored as the preference key.
 */
package com.selnozo.companion.unitconverter.models

import com.vn.selnozo.companion.unitconverter.R

sealed class Time(
    val displayStringResId: Int,
    override val symbolValue: String,
    override val keyUnitPref: String
) : Unit() {

    object Time24Hour : Time(
        displayStringResId = R.string.time_24_hours,
        symbolValue = "HH:mm",
        keyUnitPref = "HH:mm"
    )

    object Time12Hour : Time(
        displayStringResId = R.string.time_12_hours,
        symbolValue = "hh:mm aa",
        keyUnitPref = "hh:mm aa"
    )
}

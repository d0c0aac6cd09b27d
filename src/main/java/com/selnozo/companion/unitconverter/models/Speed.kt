/*
 * Models speed units as Unit subclasses whose symbol doubles as preference key.
 */
package com.selnozo.companion.unitconverter.models

import com.vn.selnozo.companion.unitconverter.R

sealed class Speed(
    private val displayStringResId: Int,
    override val symbolValue: String,
    private val displayUnitSetting: Boolean,
    override val keyUnitPref: String
) : Unit() {
    object KilometresPerHour : Speed(R.string.km_h, "km/h", true, "km/h")
    object MilesPerHour : Speed(R.string.mph, "mph", true, "mph")
    /**
     * The only entry with displayUnitSetting false, and SpeedDataSource's identity entry.
     */
    object MetresPerSecond : Speed(R.string.m_s, "m/s", false, "m/s")
}

/*
 * Models distance units as Unit subclasses; displayUnitSetting is true only for the two combined
 * entries.
 */
package com.selnozo.companion.unitconverter.models

import com.vn.selnozo.companion.unitconverter.R

sealed class Distance(
    val displayStringResId: Int,
    override val symbolValue: String,
    val displayUnitSetting: Boolean,
    override val keyUnitPref: String
) : Unit() {
    object Kilometre : Distance(R.string.kilometre, "km",false, "km")
    object Metre : Distance(R.string.metre, "m" ,false, "m")
    object Mile : Distance(R.string.mile, "mi" ,false, "mi")
    /**
     * KmMeterDistance and MileFeetDistance carry constant names instead of symbols and have no
     * entry in LengthDataSource, so getFactor throws IllegalArgumentException for them.
     */
    object KmMeterDistance : Distance(R.string.km_m_distance, "KM_M_DISTANCE" ,true, "KM_M_DISTANCE")
    object MileFeetDistance : Distance(R.string.mi_ft_distance, "MI_FT_DISTANCE" ,true, "MI_FT_DISTANCE")
    object Feet : Distance(R.string.feet, "ft" ,false, "ft")
}

/*
 * Models date formats as Unit subclasses whose symbol and preference key are the same pattern
 * string.
 */
package com.selnozo.companion.unitconverter.models

import com.vn.selnozo.companion.unitconverter.R

sealed class Date(
    val displayStringResId: Int,
    override val symbolValue: String,
    override val keyUnitPref: String
) : Unit() {
    /**
     * Patterns use Java date-format letters: MM month, dd day, yyyy year.
     */
    object US : Date(R.string.date_us, "MM/dd/yyyy", "MM/dd/yyyy") // 01/31/2021
    object CAN : Date(R.string.date_can, "yyyy/MM/dd", "yyyy/MM/dd") // 2021/01/31
    object EU : Date(R.string.date_eu, "dd/MM/yyyy", "dd/MM/yyyy") // 31/01/2021
}

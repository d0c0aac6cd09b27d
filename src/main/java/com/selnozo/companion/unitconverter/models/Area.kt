/*
 * Lists area units as singleton Unit subclasses holding a string resource, a symbol and an
 * identical preference key.
 */
package com.selnozo.companion.unitconverter.models

import com.vn.selnozo.companion.unitconverter.R

sealed class Area(
    private val displayStringResId: Int,
    override val symbolValue: String,
    override val keyUnitPref: String
) : Unit() {
    object SqMetre : Area(R.string.sq_metre, "m2", "m2")
    object SqFoot : Area(R.string.sq_foot, "sq ft", "sq ft")
}

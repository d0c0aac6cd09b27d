/*
 * Four thousand-separator styles as singleton units, each with its own display string resource.
 * Here the symbol is not a separator character but the same constant string as the preference key.
 */
package com.selnozo.companion.unitconverter.models

import com.vn.selnozo.companion.unitconverter.R

sealed class ThousandSeparator(
    val displayStringResId: Int,
    override val symbolValue: String,
    override val keyUnitPref: String
) : Unit() {

    /**
     * symbolValue is passed by position as the second argument, so it gets the same string as
     * keyUnitPref.
     */
    object TypeUS : ThousandSeparator(
        displayStringResId = R.string.thousand_separators_us_can,
        "THOUSAND_SEPARATOR_US",
        keyUnitPref = "THOUSAND_SEPARATOR_US"
    )

    object TypeEU : ThousandSeparator(
        displayStringResId = R.string.thousand_separators_eu,
        "THOUSAND_SEPARATOR_EU",
        keyUnitPref = "THOUSAND_SEPARATOR_EU"
    )

    object TypeOnlyDot : ThousandSeparator(
        displayStringResId = R.string.thousand_separators_only_dot,
        symbolValue = "THOUSAND_SEPARATOR_ONLY_DOT",
        keyUnitPref = "THOUSAND_SEPARATOR_ONLY_DOT"
    )

    object TypeDotFirst : ThousandSeparator(
        displayStringResId = R.string.thousand_separators_dot_first,
        symbolValue = "THOUSAND_SEPARATOR_DOT_FIRST",
        keyUnitPref = "THOUSAND_SEPARATOR_DOT_FIRST"
    )
}

/*
 * Models currency symbol placement as Unit subclasses, so it is held like a unit choice.
 */
package com.selnozo.companion.unitconverter.models

import com.vn.selnozo.companion.unitconverter.R

/**
 * For both objects, symbolValue and keyUnitPref hold the same constant name rather than a
 * printable symbol; the resource id carries display text.
 */
sealed class CurrencySymbolPosition(
    val displayStringResId: Int,
    override val symbolValue: String,
    override val keyUnitPref: String
) : Unit() {
    object SymbolInfrontOf : CurrencySymbolPosition(
        R.string.currency_symbol_position_before,
        "CURRENCY_SYMBOL_IN_FRONT_OF",
        "CURRENCY_SYMBOL_IN_FRONT_OF"
    )
    object SymbolBehind : CurrencySymbolPosition(
        R.string.currency_symbol_position_after,
        "CURRENCY_SYMBOL_BEHIND",
        "CURRENCY_SYMBOL_BEHIND"
    )
}

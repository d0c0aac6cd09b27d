/*
 * Sealed root of the unit groups; every unit supplies a symbol and a preference key.
 */
package com.selnozo.companion.unitconverter.models

sealed class Unit {
    abstract val symbolValue: String
    abstract val keyUnitPref: String
}

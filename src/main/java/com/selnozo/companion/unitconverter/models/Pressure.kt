/*
 * Models pressure units as Unit subclasses; displayUnitSetting is false only for Pascal.
 */
package com.selnozo.companion.unitconverter.models

import com.vn.selnozo.companion.unitconverter.R

sealed class Pressure(
    val displayStringResId: Int,
    override val symbolValue: String,
    val displayUnitSetting: Boolean,
    override val keyUnitPref: String
) : Unit() {
    object Kilopascal : Pressure(R.string.kilopascal, "kPa", true, "kPa")
    /**
     * Its symbol is the whole word, and it is the identity entry in PressureDataSource.
     */
    object Pascal : Pressure(R.string.pascal, "Pascal", false,"Pascal")
    object Bar : Pressure(R.string.bar, "bar", true, "bar")
    object Psi : Pressure(R.string.psi, "psi", true, "psi")
}

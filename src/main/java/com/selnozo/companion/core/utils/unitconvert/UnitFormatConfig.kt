/*
 * Selects whether formatted values carry a unit symbol; both variants hold the input unit and
 * fraction digits, which default to 0.
 */
package com.selnozo.companion.core.utils.unitconvert

import com.selnozo.companion.unitconverter.models.Unit

sealed class UnitFormatConfig {
    data class IncludeSymbol(
        val inputUnit: Unit,
        val fractionDigits: Int = 0
    ) : UnitFormatConfig()

    data class NotIncludeSymbol(
        val inputUnit: Unit,
        val fractionDigits: Int = 0
    ) : UnitFormatConfig()
}

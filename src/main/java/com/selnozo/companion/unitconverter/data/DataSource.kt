package com.selnozo.companion.unitconverter.data

import com.selnozo.companion.unitconverter.models.Unit
import java.math.BigDecimal

// Unit conversion helper class, used by the DataSources for various unit types.
abstract class DataSource<T : Unit> {

    // Conversion factors per unit (Pair value of "to base unit", "from base unit").
    abstract val unitFactors: Map<Unit, Pair<BigDecimal, BigDecimal>>

    /**
     * Throws IllegalArgumentException for any unit missing from unitFactors, including units of
     * another type, since keys are plain Unit.
     */
    fun getFactor(unit: Unit): Pair<BigDecimal, BigDecimal> {
        return unitFactors[unit] ?:
        throw IllegalArgumentException("Tsk task. Unit '$unit' is not configured correctly in the data source.")
    }

    // Returns the factor that converts a value in the initial unit into the given unit.
    fun convert(initial: Unit, unit: Unit): BigDecimal {
        // Returns a factor, not a converted value: Mile to Kilometre gives 1609.344 × 0.001 =
        // 1.609344. Nothing is rounded here.
        return getFactor(initial).first
            .multiply(getFactor(unit).second)
    }
}

/*
 * Holds length factors with the metre as base; a conversion multiplies the source's first value by
 * the target's second.
 */
package com.selnozo.companion.unitconverter.data

import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.unitconverter.models.Unit
import java.math.BigDecimal

object LengthDataSource : DataSource<Distance>() {
    /**
     * Mile to Kilometre: 1609.344 × 0.001 = 1.609344.
     */
    override val unitFactors: Map<Unit, Pair<BigDecimal, BigDecimal>> = mapOf(
        Distance.Kilometre to factorPair("1000", "0.001"),
        Distance.Mile to factorPair("1609.344", "0.00062137119223733397"),
        Distance.Metre to identityFactor(),
        Distance.Feet to factorPair("0.3048", "3.28083989501312336")
    )
}

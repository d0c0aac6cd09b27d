/*
 * Holds pressure factors with the pascal as base.
 */
package com.selnozo.companion.unitconverter.data

import com.selnozo.companion.unitconverter.models.Pressure
import com.selnozo.companion.unitconverter.models.Unit
import java.math.BigDecimal

object PressureDataSource : DataSource<Pressure>() {
    /**
     * Bar to Kilopascal: 100000.0 × 0.001 = 100.0000, since a BigDecimal product's scale is the
     * sum of both scales; Psi to kPa gives 6.894757293168361.
     */
    override val unitFactors: Map<Unit, Pair<BigDecimal, BigDecimal>> = mapOf(
        Pressure.Kilopascal to factorPair("1000.0","0.001"),
        Pressure.Pascal to identityFactor(),
        Pressure.Bar to factorPair("100000.0", "0.00001"),
        Pressure.Psi to factorPair("6894.757293168361", "0.000145037737730209222")
    )
}

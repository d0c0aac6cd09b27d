/*
 * Supplies the square-metre and square-foot factors that DataSource.convert multiplies, each pair
 * parsed from decimal strings.
 */
package com.selnozo.companion.unitconverter.data

import com.selnozo.companion.unitconverter.models.Area
import com.selnozo.companion.unitconverter.models.Unit
import java.math.BigDecimal

object AreaDataSource : DataSource<Area>() {
    /**
     * SqFoot to SqMetre: 0.09290304 × 1 = 0.09290304.
     */
    override val unitFactors: Map<Unit, Pair<BigDecimal, BigDecimal>> = mapOf(
        Area.SqMetre to identityFactor(),// base unit
        Area.SqFoot to factorPair("0.09290304", "10.7639104167097223")
    )
}

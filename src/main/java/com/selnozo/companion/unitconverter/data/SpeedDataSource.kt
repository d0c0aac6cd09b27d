/*
 * Holds speed factors with metres per second as base.
 */
package com.selnozo.companion.unitconverter.data

import com.selnozo.companion.unitconverter.models.Speed
import com.selnozo.companion.unitconverter.models.Unit
import java.math.BigDecimal

object SpeedDataSource : DataSource<Speed>() {
    /**
     * MilesPerHour to KilometresPerHour: 0.44704 × 3.6 = 1.609344.
     */
    override val unitFactors: Map<Unit, Pair<BigDecimal, BigDecimal>> = mapOf(
        Speed.KilometresPerHour to factorPair("0.27777777777778", "3.6"),
        Speed.MilesPerHour to factorPair("0.44704", "2.2369362920544"),
        Speed.MetresPerSecond to identityFactor()
    )
}

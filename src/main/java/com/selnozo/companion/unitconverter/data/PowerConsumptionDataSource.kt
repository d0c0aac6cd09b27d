/*
 * Holds energy-use factors with kWh per 100 miles as the identity entry.
 */
package com.selnozo.companion.unitconverter.data

import com.selnozo.companion.unitconverter.models.PowerConsumption
import com.selnozo.companion.unitconverter.models.Unit
import java.math.BigDecimal

object PowerConsumptionDataSource : DataSource<PowerConsumption>() {
    /**
     * kWh/100km to kWh/100mi: 1.609344 × 1 = 1.609344; the reverse factor, 0.621371, is given to
     * six decimals.
     */
    override val unitFactors: Map<Unit, Pair<BigDecimal, BigDecimal>> = mapOf(
        PowerConsumption.KilowattHoursPer100Miles to identityFactor(),
        PowerConsumption.KilowattHoursPer100Kilometers to factorPair("1.609344", "0.621371")
    )
}

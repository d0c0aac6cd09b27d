/*
 * Models the two energy-use units as Unit subclasses with matching symbol and key.
 */
package com.selnozo.companion.unitconverter.models

import com.vn.selnozo.companion.unitconverter.R

sealed class PowerConsumption(
    private val displayStringResId: Int,
    override val symbolValue: String,
    override val keyUnitPref: String
) : Unit() {
    object KilowattHoursPer100Kilometers : PowerConsumption(R.string.kwh_100km, "kWh/100km", "kWh/100km")
    /**
     * Mapped to the identity factor in PowerConsumptionDataSource.
     */
    object KilowattHoursPer100Miles : PowerConsumption(R.string.kwh_100mi, "kWh/100mi", "kWh/100mi")
}

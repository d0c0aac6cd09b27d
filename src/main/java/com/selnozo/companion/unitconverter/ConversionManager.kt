package com.selnozo.companion.unitconverter

import com.selnozo.companion.unitconverter.data.AreaDataSource
import com.selnozo.companion.unitconverter.data.LengthDataSource
import com.selnozo.companion.unitconverter.data.PowerConsumptionDataSource
import com.selnozo.companion.unitconverter.data.PressureDataSource
import com.selnozo.companion.unitconverter.data.SpeedDataSource
import com.selnozo.companion.unitconverter.data.TemperatureConverter
import com.selnozo.companion.unitconverter.models.Area
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.unitconverter.models.PowerConsumption
import com.selnozo.companion.unitconverter.models.Pressure
import com.selnozo.companion.unitconverter.models.Speed
import com.selnozo.companion.unitconverter.models.Temperature
import com.selnozo.companion.unitconverter.models.Unit

import java.math.BigDecimal

internal object ConversionManager {
    /**
     * Same-type units convert by a factor from their data source. Temperature uses its own
     * converter instead. Mismatched types throw IllegalArgumentException.
     */
    fun convert(value: BigDecimal, initial: Unit, final: Unit): BigDecimal {
        var returnValue = value

        // If the two units are equal, return the original value.
        if (initial == final) {
            // The input instance is returned unchanged, so its scale is kept. This also applies to
            // temperature.
            return returnValue
        }

        // Both units should be the same type, so if they are not, check if they are of a specific type and
        // convert them accordingly.
        if (initial is Area && final is Area) {
            returnValue = multiply(
                value,
                AreaDataSource.convert(initial, final)
            )
        } else if (initial is Distance && final is Distance) {
            returnValue = multiply(
                value,
                LengthDataSource.convert(initial, final)
            )
        } else if (initial is Pressure && final is Pressure) {
            returnValue = multiply(
                value,
                PressureDataSource.convert(initial, final)
            )
        } else if (initial is Speed && final is Speed) {
            returnValue = multiply(
                value,
                SpeedDataSource.convert(initial, final)
            )
        } else if (initial is Temperature && final is Temperature) {
            // Temperature is not converted by a single multiplier, so it skips multiply.
            returnValue = TemperatureConverter.convert(value, initial, final)
        } else if (initial is PowerConsumption && final is PowerConsumption) {
            returnValue = multiply(
                value,
                PowerConsumptionDataSource.convert(initial, final)
            )
        } else {
            // If we reach this point and the units are still not of the same type, we can throw an error.
            throw IllegalArgumentException("The initial unit $initial and final unit $final are not of the same type, and cannot be converted.")
        }

        return returnValue
    }

    /**
     * BigDecimal.multiply never rounds, and the result scale is the sum of the operand scales. For
     * example, 2.5 × 0.25 = 0.625, with scale 3.
     */
    private fun multiply(quantity: BigDecimal, multiplier: BigDecimal): BigDecimal {
        return quantity.multiply(multiplier)
    }
}

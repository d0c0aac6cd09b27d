/*
 * convert picks the target scale, then that target's helper branches on the source scale;
 * same-scale input comes back unchanged, and only division rounds, to DECIMAL_PLACES with HALF_UP.
 */
package com.selnozo.companion.unitconverter.data

import com.selnozo.companion.unitconverter.models.Temperature
import java.math.BigDecimal
import java.math.RoundingMode

// Converts temperatures between Celsius and Fahrenheit.
object TemperatureConverter : Converter<Temperature> {

    /**
     * Int operands go through valueOf(long), so every step stays BigDecimal.
     */
    private fun BigDecimal.divideBy(i: Int) = this.divide(BigDecimal.valueOf(i.toLong()), DECIMAL_PLACES, RoundingMode.HALF_UP)
    private fun BigDecimal.subtractValue(i: Int) = this.subtract(BigDecimal.valueOf(i.toLong()))
    private fun BigDecimal.addValue(i: Int) = this.add(BigDecimal.valueOf(i.toLong()))
    private fun BigDecimal.multiplyBy(i: Int) = this.multiply(BigDecimal.valueOf(i.toLong()))

    private fun BigDecimal.toCelsius(from: Temperature): BigDecimal = when (from) {
        Temperature.Celsius -> this
        // Multiplying before dividing leaves one rounding at the end: 100 °F gives 68 × 5 = 340,
        // then 340 / 9 = 37.777777777777778.
        Temperature.Fahrenheit -> this.subtractValue(32).multiplyBy(5)
            .divideBy(9)
    }

    private fun BigDecimal.toFahrenheit(from: Temperature): BigDecimal = when (from) {
        // 100 °C: 900 / 5 = 180.000000000000000, plus 32 gives 212.000000000000000.
        Temperature.Celsius -> this.multiplyBy(9).divideBy(5).addValue(32)
        Temperature.Fahrenheit -> this
    }

    fun convert(value: BigDecimal, initial: Temperature, temperature: Temperature): BigDecimal = when (temperature) {
        Temperature.Celsius -> value.toCelsius(initial)
        Temperature.Fahrenheit -> value.toFahrenheit(initial)
    }
}

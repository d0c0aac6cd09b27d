/*
 * Marker interface with no members; TemperatureConverter implements it for Temperature.
 */
package com.selnozo.companion.unitconverter.data

import com.selnozo.companion.unitconverter.models.Unit

interface Converter<T : Unit>

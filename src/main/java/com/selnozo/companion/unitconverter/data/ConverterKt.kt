/*
 * Sets the scale, fifteen digits after the point, for TemperatureConverter's rounded divisions.
 */
package com.selnozo.companion.unitconverter.data

const val DECIMAL_PLACES = 15

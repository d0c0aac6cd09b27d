/*
 * Contract for consumption, profile and battery lookups by speed and charge level; in the
 * implementation shown, every getter returns null until loadParameters has stored data.
 */
package com.selnozo.companion.map.repository

import com.selnozo.companion.core.uiPrototype.base.VehicleType

interface CarParametersRepository {
    fun getConsumptionBySpeed(speed: Int, chargeLevelPercentage: Int): Double?
    fun getSpeedProfile(chargeLevelPercentage: Int): List<Double>?
    fun getTemperatureProfile(chargeLevelPercentage: Int): List<Double>?
    fun getConsumptionByLoad(speed: Int, chargeLevelPercentage: Int): Double?
    fun getBaseConsumption(): Double?
    fun getBatteryCurve(): List<Double>?
    fun loadParameters(vehicleType: VehicleType)
}

/*
 * Reads vehicle consumption and battery parameters from bundled raw JSON resources with Gson,
 * caches them in two fields, and answers lookups against them. loadParameters must run first:
 * until it stores data, every getter returns null. Speed and charge lookups are snapped to the
 * nearest entry of fixed grids and used as string keys into maps keyed first by charge level, then
 * by speed.
 */
package com.selnozo.companion.map.repository

import android.content.Context
import com.google.gson.Gson
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.BatteryParameters
import com.selnozo.companion.map.model.ConsumptionParameters
import com.selnozo.companion.map.model.RawBatteryParameters
import com.selnozo.companion.map.model.RawConsumptionParameters
import java.io.InputStreamReader
import kotlin.math.abs
import timber.log.Timber
import javax.inject.Inject

class CarParametersProvider @Inject constructor(
    private val context: Context,
    private val gson: Gson,
) : CarParametersRepository {

    private var consumptionParameters: ConsumptionParameters? = null
    private var batteryParameters: BatteryParameters? = null

    companion object {
        /**
         * Grid points that lookups snap to; a value between two points goes to the closer one,
         * e.g. speed 30 gives 24 (6 away) rather than 40 (10 away), and anything above 104 gives
         * 104.
         */
        private val speedLevels = listOf(8, 24, 40, 56, 72, 89, 104)
        private val chargeLevels = listOf(10, 30, 50, 70, 90)
    }

    /**
     * Returns null when the map, the charge-level row or the speed entry is missing; e.g. speed
     * 100 and charge 65 snap to 104 and 70 and read mapParams["70"]["104"].
     */
    private fun findConsumption(speed: Int, chargeLevelPercentage: Int, mapParams: Map<String, Map<String, Double>>?): Double? {
        val roundedSpeed = nearestValue(speed, speedLevels).toString()
        val roundedChargeLevel = nearestValue(chargeLevelPercentage, chargeLevels).toString()
        return mapParams?.get(roundedChargeLevel)?.get(roundedSpeed)
    }

    // Picks the entry of array closest to value; on a tie the earlier entry wins.
    private fun nearestValue(value: Int, array: List<Int>) = array.reduce { acc, next ->
        if (abs(next - value) < abs(acc - value)) next else acc
    }

    override fun getConsumptionBySpeed(speed: Int, chargeLevelPercentage: Int): Double? {
        // A standing car falls back to the values for a speed of 50.
        val s = if (speed < 0.1) 50 else speed
        return findConsumption(s, chargeLevelPercentage, consumptionParameters?.descentMap)
    }

    override fun getConsumptionByLoad(speed: Int, chargeLevelPercentage: Int): Double? {
        // Because speed is an Int, the 0.1 test catches zero and negative speeds alike; this reads
        // ascentMap where getConsumptionBySpeed reads descentMap.
        val s = if (speed < 0.1) 50 else speed
        return findConsumption(s, chargeLevelPercentage, consumptionParameters?.ascentMap)
    }

    override fun getSpeedProfile(chargeLevelPercentage: Int): List<Double>? =
        consumptionParameters?.baseFreeSpeedFlowTable?.get(nearestValue(chargeLevelPercentage, chargeLevels).toString())

    override fun getTemperatureProfile(chargeLevelPercentage: Int): List<Double>? =
        consumptionParameters?.baseTrafficFlowTable?.get(nearestValue(chargeLevelPercentage, chargeLevels).toString())

    override fun getBaseConsumption(): Double? =
        consumptionParameters?.baseAuxiliary

    override fun getBatteryCurve(): List<Double>? =
        batteryParameters?.basicChargingCurve

    override fun loadParameters(vehicleType: VehicleType) {
        // The vehicle type is not used; the SIZE_18 parameters are always loaded.
        val tireSize = TireSize.SIZE_18
        // Any exception is only logged at debug level. A failure in the first read skips the
        // battery read, and each field keeps whatever an earlier call stored, while a null Gson
        // result sets its field to null.
        try {
            InputStreamReader(context.resources.openRawResource(tireSize.params)).use { reader ->
                consumptionParameters = gson.fromJson(reader, RawConsumptionParameters::class.java)
                    ?.toConsumptionParameters()
            }
            InputStreamReader(context.resources.openRawResource(R.raw.battery_parameters)).use { reader ->
                batteryParameters = gson.fromJson(reader, RawBatteryParameters::class.java)
                    ?.toBatteryParameters()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}

/*
 * Models one tire's pressure reading and warning status, and derives flags for an invalid reading
 * and for a warning.
 */
package com.selnozo.companion.feature.home.domain.model

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TirePressureWarningStatus

data class Tire(
    val value: Int? = null,
    val status: TirePressureWarningStatus? = null
) {
    /**
     * A reading is invalid when the sensor is lost or has failed, or when no pressure value is
     * present.
     */
    val isInvalid: Boolean
        get() = status == TirePressureWarningStatus.LostSensor ||
            status == TirePressureWarningStatus.SensorFailure ||
            value == null

    /**
     * A null status also counts as a warning, because it matches neither excluded status.
     */
    val hasWarning: Boolean
        get() = status != TirePressureWarningStatus.NoWaring &&
            status != TirePressureWarningStatus.SensorBatteryLow

    companion object {
        /**
         * Copies each Validity's value through valueOrNull, so a missing value becomes a null
         * field.
         */
        fun create(pressure: Validity<Int>, status: Validity<TirePressureWarningStatus>): Tire {
            return Tire(
                value = pressure.valueOrNull,
                status = status.valueOrNull
            )
        }
    }
}

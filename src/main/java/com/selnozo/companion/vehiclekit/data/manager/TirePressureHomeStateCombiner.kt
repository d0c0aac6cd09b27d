/*
 * Reduces four per-wheel tire-pressure warning validities (fl, fr, rl, rr) to one Validity
 * carrying a TirePressureStatus value. A wheel signals a hazard when its valid value equals true,
 * and a single such wheel is enough for Warning. NoWarning needs all four wheels to equal false.
 * Any other mix yields Invalid.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TirePressureStatus
import io.reactivex.rxjava3.functions.Function4

internal object TirePressureHomeStateCombiner : Function4<
        Validity<*>, Validity<*>,
        Validity<*>, Validity<*>,
        Validity<*>> {
    override fun apply(
        flTirePressureWarningValidity: Validity<*>,
        frTirePressureWarningValidity: Validity<*>,
        rlTirePressureWarningValidity: Validity<*>,
        rrTirePressureWarningValidity: Validity<*>,
    ): Validity<*> {
        return combineTirePressure(
            flTirePressureWarningValidity,
            frTirePressureWarningValidity,
            rlTirePressureWarningValidity,
            rrTirePressureWarningValidity
        )
    }

    private fun combineTirePressure(
        flTirePressureWarningValidity: Validity<*>,
        frTirePressureWarningValidity: Validity<*>,
        rlTirePressureWarningValidity: Validity<*>,
        rrTirePressureWarningValidity: Validity<*>,
    ): Validity<*> {
        val hazardConditionExists = true // value of flagged indicates hazard conditions are present
        // Worked cases: fl true with the rest anything gives Warning, because the first branch is
        // an OR. All four false gives NoWarning. fl, fr and rl false with rr not equal to false
        // gives Invalid. A value that is neither true nor false never matches either branch.
        return when {
            // if any component indicates hazard condition, then flagged to set warning status
            hazardConditionExists == flTirePressureWarningValidity.validOrNull()
                    || hazardConditionExists == frTirePressureWarningValidity.validOrNull()
                    || hazardConditionExists == rlTirePressureWarningValidity.validOrNull()
                    || hazardConditionExists == rrTirePressureWarningValidity.validOrNull() -> {
                // Emits the value property of the Warning status rather than the status object
                // itself.
                Validity.Valid(TirePressureStatus.Warning.value)
            }
            // only if all components indicate no hazard condition, then valid validity is emitted
            hazardConditionExists.not() == flTirePressureWarningValidity.validOrNull()
                    && hazardConditionExists.not() == frTirePressureWarningValidity.validOrNull()
                    && hazardConditionExists.not() == rlTirePressureWarningValidity.validOrNull()
                    && hazardConditionExists.not() == rrTirePressureWarningValidity.validOrNull() -> {
                // Reached only when no wheel equals true and every wheel equals false.
                Validity.Valid(TirePressureStatus.NoWarning.value)
            }
            else -> {
                // Covers the case where no wheel reports true but at least one wheel fails to
                // report false.
                Validity.Invalid
            }
        }
    }
}

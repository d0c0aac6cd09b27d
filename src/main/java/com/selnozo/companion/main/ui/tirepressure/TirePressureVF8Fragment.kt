/*
 * Binds the tire pressure layout for this screen variant. It overrides the last-updated label and
 * four per-wheel hooks, and each hook passes its wheel's views to bindTirePressure on the given
 * TirePressure. The first to fourth hooks cover front left, front right, rear left and rear right,
 * going by the view names.
 */
package com.selnozo.companion.main.ui.tirepressure

import android.widget.TextView
import com.selnozo.remotecontrols.databinding.FragmentTirePressureVf8Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TirePressureVF8Fragment :
    Hilt_TirePressureVF8Fragment<FragmentTirePressureVf8Binding>(FragmentTirePressureVf8Binding::inflate) {

    /**
     * Only exposes this layout's last-updated label to the superclass.
     */
    override val updatedTimeView: TextView
        get() = viewBinding.tvLastUpdated

    /**
     * The argument order is the same in every hook and matches the other variants: failure text,
     * pressure, unit, temperature, warning text, info group and wheel image. A swapped pair of
     * same-typed views would compile but show data in the wrong place.
     */
    override fun updateFirstTire(state: TirePressure) {
        viewBinding.run {
            state.bindTirePressure(
                tvWarningFailureFrontLeft,
                tvTopLeft,
                tvTopLeftUnit,
                tvTempFrontLeft,
                tvWarningFrontLeft,
                groupInfoFrontLeft,
                ivWheelFrontLeft
            )
        }
    }

    override fun updateSecondTire(state: TirePressure) {
        viewBinding.run {
            state.bindTirePressure(
                tvWarningFailureFrontRight,
                tvTopRight,
                tvTopRightUnit,
                tvTempFrontRight,
                tvWarningFrontRight,
                groupInfoFrontRight,
                ivWheelFrontRight
            )
        }
    }

    override fun updateThirdTire(state: TirePressure) {
        viewBinding.run {
            state.bindTirePressure(
                tvWarningFailureRearLeft,
                tvBottomLeft,
                tvBottomLeftUnit,
                tvTempRearLeft,
                tvWarningRearLeft,
                groupInfoRearLeft,
                ivWheelRearLeft
            )
        }
    }

    /**
     * Rear right closes the set; each hook binds one wheel only, so no other views change.
     */
    override fun updateFourthTire(state: TirePressure) {
        viewBinding.run {
            state.bindTirePressure(
                tvWarningFailureRearRight,
                tvBottomRight,
                tvBottomRightUnit,
                tvTempRearRight,
                tvWarningRearRight,
                groupInfoRearRight,
                ivWheelRearRight
            )
        }
    }
}

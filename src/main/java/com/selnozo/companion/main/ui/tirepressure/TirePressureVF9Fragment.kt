/*
 * Binds this variant's tire pressure layout through four per-wheel hooks and the last-updated
 * label view. Each hook passes one wheel's views to bindTirePressure on the given TirePressure:
 * first is front left, second front right, third rear left, fourth rear right. The class is open,
 * so a subclass inherits these view mappings unless it overrides a hook.
 */
package com.selnozo.companion.main.ui.tirepressure

import android.widget.TextView
import com.selnozo.remotecontrols.databinding.FragmentTirePressureVf9Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class TirePressureVF9Fragment :
    Hilt_TirePressureVF9Fragment<FragmentTirePressureVf9Binding>(FragmentTirePressureVf9Binding::inflate) {

    /**
     * Only exposes the layout's last-updated label; the superclass decides what it shows.
     */
    override val updatedTimeView: TextView
        get() = viewBinding.tvLastUpdated

    /**
     * The arguments are positional and in the same order for every wheel: failure text, pressure,
     * unit, temperature, warning text, info group and wheel image. Reordering two same-typed views
     * compiles but binds data to the wrong view.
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
     * Rear right uses the same view ids as the VF8 layout, so the two bindings stay identical.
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

package com.selnozo.companion.main.ui.tirepressure

import android.widget.TextView
import com.selnozo.remotecontrols.databinding.FragmentTirePressureVf6Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Binds the tires in a fixed order: first is front left, second front right, third rear left,
 * fourth rear right.
 */
@AndroidEntryPoint
class TirePressureVF6Fragment :
    Hilt_TirePressureVF6Fragment<FragmentTirePressureVf6Binding>(FragmentTirePressureVf6Binding::inflate) {

    override val updatedTimeView: TextView
        get() = viewBinding.tvLastUpdated

    override fun updateFirstTire(state: TirePressure) {
        viewBinding.run {
            // Arguments are positional and several share a view type, so swapping two of the same
            // type still compiles but shows data on the wrong tire.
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

    /**
     * Rear tires use the Bottom pressure views and front tires the Top ones.
     */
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

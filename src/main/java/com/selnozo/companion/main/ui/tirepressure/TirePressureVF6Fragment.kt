/*
 * Fills the tire pressure screen for one layout by overriding four update hooks, one for each
 * wheel position, plus the view that shows the last update time. Each hook hands one wheel's seven
 * views to bindTirePressure on the given TirePressure. Per the view names, the first to fourth
 * hooks are front left, front right, rear left and rear right.
 */
package com.selnozo.companion.main.ui.tirepressure

import android.widget.TextView
import com.selnozo.remotecontrols.databinding.FragmentTirePressureVf6Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TirePressureVF6Fragment :
    Hilt_TirePressureVF6Fragment<FragmentTirePressureVf6Binding>(FragmentTirePressureVf6Binding::inflate) {

    /**
     * Only points the superclass at this layout's last-updated label; no text is set here.
     */
    override val updatedTimeView: TextView
        get() = viewBinding.lastUpdatedText

    /**
     * Views are passed by position, in the same order in every hook: failure text, pressure, unit,
     * temperature, warning text, info group and wheel image. Swapping two views of the same type
     * would still compile but bind data to the wrong view.
     */
    override fun updateFirstTire(state: TirePressure) {
        viewBinding.run {
            state.bindTirePressure(
                warningFailureFrontLeftText,
                topLeftText,
                topLeftUnitText,
                tempFrontLeftText,
                warningFrontLeftText,
                groupInfoFrontLeft,
                wheelFrontLeftImage
            )
        }
    }

    override fun updateSecondTire(state: TirePressure) {
        viewBinding.run {
            state.bindTirePressure(
                warningFailureFrontRightText,
                topRightText,
                topRightUnitText,
                tempFrontRightText,
                warningFrontRightText,
                groupInfoFrontRight,
                wheelFrontRightImage
            )
        }
    }

    override fun updateThirdTire(state: TirePressure) {
        viewBinding.run {
            state.bindTirePressure(
                warningFailureRearLeftText,
                bottomLeftText,
                bottomLeftUnitText,
                tempRearLeftText,
                warningRearLeftText,
                groupInfoRearLeft,
                wheelRearLeftImage
            )
        }
    }

    /**
     * Rear right uses this layout's own view names, which differ from the VF8 and VF9 layouts but
     * fill the same argument slots.
     */
    override fun updateFourthTire(state: TirePressure) {
        viewBinding.run {
            state.bindTirePressure(
                warningFailureRearRightText,
                bottomRightText,
                bottomRightUnitText,
                tempRearRightText,
                warningRearRightText,
                groupInfoRearRight,
                wheelRearRightImage
            )
        }
    }
}

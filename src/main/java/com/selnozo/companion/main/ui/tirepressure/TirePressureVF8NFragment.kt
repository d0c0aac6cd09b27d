/*
 * Binds the four wheels of the VF8N tire-pressure layout by handing each wheel's views from the
 * generated binding to the shared bindTirePressure helper, and supplies the TextView used for the
 * last-updated time. Each override only chooses which views belong to which wheel.
 */
package com.selnozo.companion.main.ui.tirepressure

import android.widget.TextView

import com.selnozo.remotecontrols.databinding.FragmentTirePressureVf8nBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TirePressureVF8NFragment : Hilt_TirePressureVF8NFragment<FragmentTirePressureVf8nBinding>(FragmentTirePressureVf8nBinding::inflate) {

    override val updatedTimeView: TextView
        get() = binding.tvLastUpdated

    override fun updateFirstTire(state: TirePressure) = with(binding) {
        // Arguments go in this order: failure warning, pressure value, unit, temperature, warning,
        // info group, wheel image. Front wheels use the Top views and rear wheels the Bottom
        // views, so changing the order would put data on the wrong views.
        state.bindTirePressure(tvWarningFailureFrontLeft, tvTopLeft, tvTopLeftUnit, tvTempFrontLeft, tvWarningFrontLeft, groupInfoFrontLeft, ivWheelFrontLeft)
    }

    override fun updateSecondTire(state: TirePressure) = with(binding) {
        state.bindTirePressure(tvWarningFailureFrontRight, tvTopRight, tvTopRightUnit, tvTempFrontRight, tvWarningFrontRight, groupInfoFrontRight, ivWheelFrontRight)
    }

    override fun updateThirdTire(state: TirePressure) = with(binding) {
        state.bindTirePressure(tvWarningFailureRearLeft, tvBottomLeft, tvBottomLeftUnit, tvTempRearLeft, tvWarningRearLeft, groupInfoRearLeft, ivWheelRearLeft)
    }

    override fun updateFourthTire(state: TirePressure) = with(binding) {
        state.bindTirePressure(tvWarningFailureRearRight, tvBottomRight, tvBottomRightUnit, tvTempRearRight, tvWarningRearRight, groupInfoRearRight, ivWheelRearRight)
    }
}

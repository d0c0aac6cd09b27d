/*
 * Shows the shared climate screen for this model with its own car image and a timer route to its
 * matching timer screen. It also hides the driver and passenger temperature views.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateVfe35Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClimateLacHong900Fragment : Hilt_ClimateLacHong900Fragment() {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the base class inflated FragmentClimateVfe35Binding; any other binding makes
        // this cast throw.
        val binding = binding as FragmentClimateVfe35Binding

        binding.ivCar.setImageResource(R.drawable.car_lachong)

        binding.guideH1.setGuidelinePercent(0.17f)

        // The timer action opens the LacHong900 timer screen instead of the base default.
        setTimerDestination(R.id.climateTimerLacHong900Fragment)

        binding.llPassengersTempView.setVisible(false)
        binding.tvDriverTempView.setVisible(false)
        binding.spacing.setVisible(false)
    }
}

/*
 * Shows the shared climate screen for Limo vehicles. It picks the car image from the marketing
 * name, routes the timer to the Limo timer screen and hides the per-zone temperature views.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateVfe35Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClimateLimo7Fragment : Hilt_ClimateLimo7Fragment() {

    /**
     * A fragment-scoped view model, used here only to read the marketing name.
     */
    private val climateViewModel: ClimateVFe35ViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding as FragmentClimateVfe35Binding

        // Only VfLimo and LimoGreen set an image; any other name keeps the image from the layout
        // or the base class.
        climateViewModel.marketingName.let {
            when (it) {
                VehicleType.MarketingName.VfLimo ->
                    binding.ivCar.setImageResource(R.drawable.car_vf_mpv_7_lhd)

                VehicleType.MarketingName.LimoGreen ->
                    binding.ivCar.setImageResource(R.drawable.car_limogreen_lhd)

                else -> null
            }
        }


        // Places the guideline at 17 percent of its parent, the same value the LacHong900 screen
        // uses.
        binding.guideH1.setGuidelinePercent(0.17f)

        setTimerDestination(R.id.climateTimerLimoFragment)

        // Hides the driver and passenger temperature views along with their spacing.
        binding.llPassengersTempView.setVisible(false)
        binding.tvDriverTempView.setVisible(false)
        binding.spacing.setVisible(false)
    }
}

/*
 * Adapts the shared climate layout for one car model. Once the base content view is ready, it sets
 * the car image, moves a guideline, sends timer taps to the timer screen, and shows or hides the
 * driver and passenger temperature views from the view model's dual-zone flag.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateVfe35Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class ClimateVF6Fragment: Hilt_ClimateVF6Fragment() {
    private val dualZoneViewModel by viewModels<ClimateDualZoneViewModel>()

    private fun onClimateTimerClicked(view: View) {
        fLog.logEvent(FLogKey.ClimateTimer)
        findNavController().navigate(R.id.climateTimerVF6Fragment)
    }

    /**
     * The driver and passenger views always change together: true shows both, and false hides
     * both.
     */
    private fun updateTempViewsVisibility(binding: FragmentClimateVfe35Binding, visible: Boolean) {
        if (visible) {
            binding.llPassengersTempView.show()
            binding.tvDriverTempView.show()
        } else {
            binding.llPassengersTempView.gone()
            binding.tvDriverTempView.gone()
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)

        viewBinding<FragmentClimateVfe35Binding>().let { binding ->
            binding.ivCar.setImageResource(R.drawable.car_vf6)
            // A value of 0.17f places the guideline at 17% of the parent's size along its axis.
            binding.guideH1.setGuidelinePercent(0.17f)
            binding.climateTimer.setDebouncedClickListener(onClick = ::onClimateTimerClicked)
            // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it
            // stops when that view is destroyed.
            dualZoneViewModel.twoZoneActive.observe(viewLifecycleOwner) {
                updateTempViewsVisibility(binding, it)
            }
        }
    }
}

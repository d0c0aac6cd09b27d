/*
 * Adapts the shared climate layout for a third model by setting its car image and the guideline
 * position, with no timer or dual-zone handling.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateVfe35Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClimateVF9Fragment: Hilt_ClimateVF9Fragment() {
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)

        viewBinding<FragmentClimateVfe35Binding>().let { binding ->
            binding.ivCar.setImageResource(R.drawable.car_vf9)
            // The guideline sits at 17% of the parent, matching the other model screens.
            binding.guideH1.setGuidelinePercent(0.17f)
        }
    }
}

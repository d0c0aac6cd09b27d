/*
 * Adapts the shared climate layout for another model by setting its car image and the guideline
 * position, with no timer or dual-zone handling.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateVfe35Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClimateVF7Fragment: Hilt_ClimateVF7Fragment() {
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)

        viewBinding<FragmentClimateVfe35Binding>().let { binding ->
            binding.ivCar.setImageResource(R.drawable.car_vf7)
            // The same 0.17f guideline position is used as in the other model screens.
            binding.guideH1.setGuidelinePercent(0.17f)
        }
    }
}

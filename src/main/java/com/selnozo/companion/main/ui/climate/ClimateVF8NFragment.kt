/*
 * Shows the VF5 climate screen with a different car image and the guideline at 17%. Both changes
 * run after the base onViewCreated, whose binding must be a FragmentClimateVfe35Binding for the
 * cast to succeed.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View

import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateVf5Binding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClimateVF8NFragment : ClimateVF5Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding: FragmentClimateVf5Binding = viewBinding
        binding.ivCar.setImageResource(R.drawable.car_vf8n)
        binding.guideH1.setGuidelinePercent(0.17f)
    }
}

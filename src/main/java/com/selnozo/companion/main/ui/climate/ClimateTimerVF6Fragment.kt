/*
 * Binds the two-zone flag from ClimateDualZoneViewModel to this screen: each change passes the
 * negated flag to the inherited updateTwoZoneState and the flag itself to an attached
 * air-conditioner bottom sheet.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.main.ui.climate.dialog.AirConditionerBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClimateTimerVF6Fragment : Hilt_ClimateTimerVF6Fragment() {
    private val viewModel by viewModels<ClimateDualZoneViewModel>()

    private fun updateAirConditionerDialog(twoZoneActive: Boolean) {
        updateTwoZoneState(!twoZoneActive)
        val aircon =
            childFragmentManager.findFragmentByTag("AirConditionerBottomSheetDialogFragment")
        if (aircon is AirConditionerBottomSheetDialogFragment) {
            aircon.setTempViewsVisible(twoZoneActive)
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)
        viewModel.getTwoZoneActive().observe(viewLifecycleOwner, ::updateAirConditionerDialog)
    }
}

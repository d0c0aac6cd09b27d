/*
 * Runs the shared climate timer screen in single-zone mode, as the LacHong900 climate screen
 * navigates here.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClimateTimerLacHong900Fragment : Hilt_ClimateTimerLacHong900Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super so the base setup is done before the zone mode changes.
        updateTwoZoneState(true)
    }
}

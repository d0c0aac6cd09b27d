/*
 * Runs the shared climate timer screen in single-zone mode for the Limo climate screen's timer
 * route.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClimateTimerLimoFragment : Hilt_ClimateTimerLimoFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super so the base setup is done before the zone mode changes.
        updateTwoZoneState(true)
    }
}

/*
 * Renders ValetModeWidget at 300 dp with a fixed state in which valet mode is active and a code is
 * set. This lets the active layout be viewed without vehicle data.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.widget

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selnozo.companion.feature.home.presentation.dashboard.ValetModeState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ValetModeStatus

object ValetModePreview {

  @Composable
  fun renderPreview() {
    // The valet code is passed as a ready-made display string and is not parsed here.
    ValetModeWidget(
      modifier = Modifier.size(300.dp), state = ValetModeState(
        valetModeStatus = ValetModeStatus.ACTIVE,
        valetCode = "696 212",
      )
    )
  }

}

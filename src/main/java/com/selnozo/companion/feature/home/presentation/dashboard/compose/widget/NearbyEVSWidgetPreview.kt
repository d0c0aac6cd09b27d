/*
 * Shows NearbyEVSWidget at a fixed 150 dp size with its default empty action, so taps in the
 * preview have no effect.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.widget

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object NearbyEVSWidgetPreview {

  @Composable
  fun renderPreview() {
    NearbyEVSWidget(modifier = Modifier.size(150.dp))
  }

}

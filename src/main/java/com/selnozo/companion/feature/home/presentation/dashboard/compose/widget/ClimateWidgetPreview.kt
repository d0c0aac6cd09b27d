/*
 * Renders ClimateWidget once with a fixed, already loaded state, so the widget can be viewed
 * without live data. The single composable builds that state and passes it straight in.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selnozo.companion.feature.home.domain.model.Climate
import com.selnozo.companion.feature.home.presentation.dashboard.ClimateState

object ClimateWidgetPreview {
  @Composable
  fun renderPreview() {
    // Fixed sample state: not loading, air conditioning on, temperature passed
    // as a string.
    val state = ClimateState(
      isLoading = false,
      climate = Climate(
        value = "22.0",
        isOn = true,
      )
    )
    // Size is applied before padding, so the widget draws in a 218 dp square (250 minus 16 on each
    // side).
    ClimateWidget(
      modifier = Modifier
        .size(250.dp)
        .padding(16.dp),
      state = state,
    )
  }
}

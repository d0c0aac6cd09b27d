/*
 * Draws the gray info icon with padding on every side and no content description. It has no state
 * or input, so every render shows exactly the same output.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.feature.home.R

object ValetModeIconPreview {

  @Composable
  fun renderPreview() {
    // The padding adds 8 dp of space on each side of the icon's own size.
    val modifier = Modifier.padding(8.dp)
    Icon(
      painter = painterResource(id = R.drawable.ic_info_gray),
      contentDescription = null,
      modifier = modifier,
    )
  }

}

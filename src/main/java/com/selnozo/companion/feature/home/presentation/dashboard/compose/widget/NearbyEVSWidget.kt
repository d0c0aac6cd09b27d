/*
 * Draws a square card for nearby EV charging stations, with an image filling the upper part and a
 * centered icon-and-label row beneath it. Tapping anywhere on the card sends a category card
 * action for the nearby EVS control feature through onAction. Because onAction defaults to an
 * empty lambda, the card does nothing on tap unless a handler is given. All sizing, styling and
 * click handling sit on one container modifier built on top of the caller's modifier.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.extensions.debouncedClickable
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.HomeAction
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature

@Composable
fun NearbyEVSWidget(
  modifier: Modifier = Modifier,
  onAction: (HomeAction) -> Unit = {},
) {
  val typography = MaterialTheme.typography
  // Order matters here. The 4 dp outer padding comes first, so the rounding, background and click
  // area all sit inside that margin. aspectRatio(1f) then makes the card's height equal its width.
  val containerModifier = modifier
    .padding(4.dp)
    .aspectRatio(1f)
    .roundedCorner(16.dp)
    .background(bgCard8Color(currentColorScheme()))
    .debouncedClickable {
      onAction(HomeAction.CategoryCardAction(HomeFeature.Control.NearbyEVS))
    }

  Column(
    modifier = containerModifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // weight(1f) gives the image all the height the text row leaves free. FillBounds stretches it
    // to exactly that box without keeping its own proportions.
    Image(
      painterResource(R.drawable.image_nearby_evs),
      contentDescription = null,
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f),
      contentScale = ContentScale.FillBounds
    )

    // The 16 dp vertical padding sets the row's fixed share of the card's height. spacedBy keeps
    // icon and text 4 dp apart and centers them together as one group.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // With a null content description, accessibility services skip the icon, and the text next
      // to it names the card.
      Icon(
        painterResource(R.drawable.ic_charging_speed),
        contentDescription = null,
      )

      Text(
        localizedString(R.string.common_charging_stations),
        style = caption1Style(typography = typography)
      )
    }
  }
}

/*
 * Renders a dashboard card that turns an odometer distance into an estimated CO2 saving and an
 * equivalent count of trees, with buttons that open an info sheet and share the card as an image.
 * GreenLife computes both display strings once per odo value and lays them out as two
 * DisplayGreenLifeItem tiles inside a ScreenshotBox. The screenshot state links three places:
 * ScreenshotBox is what gets captured, the share icon starts the capture, and a LaunchedEffect
 * reads the result. Only a non-null result reaches onBitmap.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.widget.Co2BannerInfoBottomSheetFragment
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.body1Style
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.caption2Style
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.domain.model.Distance
import com.selnozo.companion.feature.home.presentation.dashboard.compose.screenshot.ScreenshotBox
import com.selnozo.companion.feature.home.presentation.dashboard.compose.screenshot.rememberScreenshotState

import java.math.BigDecimal

import kotlin.math.roundToLong

import timber.log.Timber

/**
 * onBitmap defaults to a no-op, so callers that do not share the card can omit it; the image
 * handed to it is whatever ScreenshotBox captured of its content.
 */
@Composable
fun GreenLife(
    modifier: Modifier = Modifier,
    odo: Distance,
    onBitmap: (Bitmap) -> Unit = {}
) {
    // The one state object must be shared by ScreenshotBox, the share icon and the effect below;
    // separate instances would capture one box while watching another's result.
    val state = rememberScreenshotState()
    val imageState = state.result
    val supportFragmentManager = LocalFragmentManager.current

    // Keyed on imageState, so the effect runs again each time the capture result changes; a result
    // whose getValueOrNull is null is only logged, and onBitmap is not called.
    LaunchedEffect(imageState) {
        Timber.d("imageState =  $imageState")
        val image = imageState.getValueOrNull()
        if (image != null) {
            onBitmap(image)
        }
    }

    // Recomputed only when odo changes. A null odo.value counts as zero distance and gives "0"
    // trees. Each unit of odo.value adds 0.166 kg of CO2, and each 21.7 kg counts as one tree.
    // Example: a value of 10000 gives 1660 kg, which is 1.66 tonnes. It also gives 1660 / 21.7 ≈
    // 76.50, which roundToLong makes 76 trees.
    val (treesPlanted, totalCO2) = remember(odo) {
        val kgCO2 = (odo.value ?: 0.0) * 0.166
        val tonCO2 = kgCO2 / 1000
        val treesPlanted = CAppUnitConverter.formatNumberWithSeparator(
            BigDecimal.valueOf((kgCO2 / 21.7).roundToLong())
        )
        // The second argument is 3 below one tonne and 2 from one tonne upward, so small totals
        // such as 0.166 keep a third digit while larger ones such as 1.66 use two.
        val totalCO2 = if (kgCO2 < 1000) {
            CAppUnitConverter.formatNumberWithSeparator(
                BigDecimal(tonCO2.toString()), 3
            )
        } else {
            CAppUnitConverter.formatNumberWithSeparator(
                BigDecimal(tonCO2.toString()), 2
            )
        }
        treesPlanted to totalCO2
    }

    ScreenshotBox(
        modifier = modifier.padding(horizontal = 16.dp),
        state = state
    ) {
        Box(
            modifier = Modifier.roundedCorner(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .background(currentColorScheme().bgCard8Color())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = getString(R.string.CA10001_widget_contributing_to),
                        style = currentTypography().caption1Style()
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_more_info),
                        contentDescription = "Info",
                        modifier = Modifier
                            .padding(start = 4.dp, end = 12.dp)
                            .size(24.dp)
                            .clip(CircleShape)
                            .clickable {
                                // A fresh sheet fragment is created on every tap and shown with
                                // the fragment manager read from LocalFragmentManager during
                                // composition.
                                Co2BannerInfoBottomSheetFragment().showSheet(
                                    supportFragmentManager
                                )
                            }
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_share_white),
                        contentDescription = "Share",
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .clickable { state.startCapture() }
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Both tiles use weight(1f), so after the 8dp gap they split the row width
                    // equally whatever the length of their text.
                    DisplayGreenLifeItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        iconRes = R.drawable.ic_plant,
                        title = treesPlanted,
                        labelRes = R.string.CA10001_widget_trees_planned
                    )
                    DisplayGreenLifeItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        iconRes = R.drawable.ic_co2,
                        title = totalCO2,
                        labelRes = R.string.CA10001_widget_tons_reduced
                    )
                }
            }
        }
    }
}

/**
 * One tile shows an icon with a value above a secondary-colored label; the icon has no content
 * description, so the two texts alone describe the tile.
 */
@Composable
private fun DisplayGreenLifeItem(
    modifier: Modifier = Modifier, @DrawableRes iconRes: Int, title: String, @StringRes labelRes: Int
) {
    Row(
        modifier = modifier
            .roundedCorner(12.dp)
            .background(
                color = MaterialTheme.colorScheme.bgCard8Color(),
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconRes), contentDescription = null
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.body1Style(),
            )
            Text(
                text = getString(labelRes),
                style = MaterialTheme.typography.caption2Style()
                    .copy(color = MaterialTheme.colorScheme.textSecondaryColor())
            )
        }
    }
}

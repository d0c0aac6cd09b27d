/*
 * Builds the share preview for a vehicle card: a title and hashtag caption, a square captured
 * card, then Cancel and Share buttons. The card stacks a background image, a logo from imageRes,
 * the vehicle photo loaded from url and the caller's greenLife bitmap. Only the content inside
 * ScreenshotBox is tied to screenshotState, so the texts and buttons are left out of the captured
 * area. Share starts the capture through that state, while Cancel only calls onCancel, which does
 * nothing unless the caller passes a handler.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.selnozo.companion.corecompose.compose.button
import com.selnozo.companion.corecompose.compose.outlinedButton
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgCard20Color
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title1Style
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.compose.screenshot.ScreenshotBox
import com.selnozo.companion.feature.home.presentation.dashboard.compose.screenshot.ScreenshotState

/**
 * Being a ColumnScope extension, the caller's Column stacks the texts, the card and the button
 * row, so this must be called inside a Column.
 */
@Composable
fun ColumnScope.GreenLifeModal(
    screenshotState: ScreenshotState,
    imageRes: Int,
    url: String? = null,
    greenLife: Bitmap,
    onCancel: () -> Unit = {},
) {
    Text(
        text = getString(R.string.CA10902_preview),
        modifier = Modifier.padding(bottom = 8.dp),
        style = title1Style(currentTypography())
    )
    Text(
        text = stringResource(R.string.CA10001_widget_hashtags),
        style = body2Style(currentTypography()).copy(color = textSecondaryColor(currentColorScheme()))
    )
    // Everything in this lambda is the area screenshotState captures once startCapture is called
    // from the Share button.
    ScreenshotBox(
        state = screenshotState
    ) {
        // aspectRatio(1f) makes the card square at the width it is given, and clipping with the
        // same 24 dp shape as the border trims the stacked images to the rounded outline.
        Box(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .aspectRatio(1f)
                .border(
                    BorderStroke(1.dp, bgCard20Color(currentColorScheme())),
                    RoundedCornerShape(24.dp)
                )
                .clip(RoundedCornerShape(24.dp)),
        ) {
            // Drawn first, so it sits behind the logo and the vehicle column, stretched with
            // FillBounds to cover the whole square.
            Image(
                painter = painterResource(id = R.drawable.image_background_preview),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Image(
                painter = painterResource(imageRes),
                contentDescription = "logo",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 36.dp, end = 20.dp),
                contentScale = ContentScale.FillWidth
            )
            // Stacked over the logo inside the Box; the spacing puts 14 dp between the vehicle
            // photo and the greenLife bitmap.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same drawable is both placeholder and error image, so it shows while the
                // photo loads and stays if loading fails. weight(1f) gives the photo the height
                // left after the bitmap below, and BottomCenter keeps it resting on that bitmap.
                AsyncImage(
                    model = url,
                    contentDescription = "vehicle",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                        .weight(1f),
                    placeholder = painterResource(R.drawable.bg_car_not_button_add),
                    error = painterResource(R.drawable.bg_car_not_button_add),
                    alignment = Alignment.BottomCenter,
                    contentScale = ContentScale.FillWidth
                )
                // The bitmap is converted on every recomposition and is scaled to the full column
                // width at its own aspect ratio.
                Image(
                    bitmap = greenLife.asImageBitmap(),
                    contentDescription = "vehicle",
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
    // Each button takes weight(1f), so the two share the row width equally with 16 dp between
    // them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        outlinedButton(
            modifier = Modifier.weight(1f),
            text = getString(R.string.common_btn_cancel),
            onClick = {
                onCancel()
            }
        )
        // Only starts the capture; what happens with the captured image depends on how
        // screenshotState handles it.
        button(
            modifier = Modifier.weight(1f),
            text = getString(R.string.CA20101_share),
            onClick = {
                screenshotState.startCapture()
            }
        )
    }
}

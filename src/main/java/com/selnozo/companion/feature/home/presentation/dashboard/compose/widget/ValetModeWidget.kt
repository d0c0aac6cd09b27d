/*
 * Renders a square valet-mode card: an illustrated upper area with an info button and an optional
 * PIN label, and a bottom row with the feature title and either a progress spinner or a switch.
 * The card only reads a ValetModeState and holds no state of its own. Switch changes go back to
 * the caller wrapped in HomeAction.OnValetModeSwitchTapped, so the state owner decides what
 * follows. The info button opens a dialog through the DialogProvider taken from the composition,
 * with a description string resolved through a localized context.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.widget

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.corecompose.compose.CustomSwitch
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.DialogProvider
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.HomeAction
import com.selnozo.companion.feature.home.presentation.dashboard.ValetModeState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ValetModeStatus

/**
 * Stateless. Loading, PIN and status all come from state, and the only output is the
 * onSwitchTapped callback, which by default does nothing.
 */
@Composable
fun ValetModeWidget(
    modifier: Modifier = Modifier,
    state: ValetModeState,
    onSwitchTapped: (action: HomeAction.OnValetModeSwitchTapped) -> Unit = {}
) {
    // The dialog provider and context are read here during composition because composition locals
    // can't be read inside the onClick lambda. The lambda captures these values and uses them
    // later.
    LocalDialogProvider.current.let { dialogProvider ->
        val context = LocalContext.current
        // The 4dp padding comes before aspectRatio and background, so the margin stays outside the
        // coloured, rounded square.
        Column(
            modifier = modifier
                .padding(4.dp)
                .aspectRatio(1f)
                .roundedCorner(16.dp)
                .background(currentColorScheme.bgCard8Color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the illustrated area all the height left over once the bottom row
            // has been measured.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // FillBounds stretches the image to the box, ignoring its own proportions.
                // SpaceBetween puts the info button at the top and the PIN label at the bottom,
                // and End aligns them to the right.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp)
                        .roundedCorner(12.dp)
                        .paint(
                            painter = painterResource(R.drawable.image_valet_mode),
                            contentScale = ContentScale.FillBounds
                        ),
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    IconButton(
                        onClick = { showValetModeDialog(context, dialogProvider) },
                    ) { ValetModeIconPreview.renderPreview() }
                    // The label only shows when a code is present. For example, "" hides it and
                    // "1234" shows "Mã PIN: 1234". Changes fade in and out instead of jumping.
                    AnimatedVisibility(visible = state.valetCode.isNotEmpty()) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(4.dp)
                                .roundedCorner(8.dp)
                                .background(MaterialTheme.colorScheme.bgCard8Color)
                                .border(1.dp, MaterialTheme.colorScheme.bgCard8Color, shape = RoundedCornerShape(8.dp))
                                .padding(vertical = 4.dp),
                            text = "Mã PIN: ${state.valetCode}",
                            style = MaterialTheme.typography.caption1Style,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = getString(R.string.feature_name_valet_mode),
                    style = MaterialTheme.typography.body2Style.copy(color = MaterialTheme.colorScheme.textSecondaryColor)
                )

                // Sets a minimum width of 44dp, so the 26dp spinner doesn't make the slot narrower
                // than that when it replaces the switch.
                Box(
                    modifier = Modifier.defaultMinSize(minWidth = 44.dp),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    // While a request is pending, the switch is swapped for the spinner, so no
                    // further taps can be sent until loading ends.
                    if (state.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(26.dp),
                            color = Color.LightGray,
                            strokeWidth = 2.dp,
                            strokeCap = StrokeCap.Round,
                        )
                    } else {
                        // Only ACTIVE maps to 1, and any other status maps to 0. The value is
                        // passed as an initial value on each recomposition.
                        CustomSwitch(
                            initialValue = if (state.valetModeStatus == ValetModeStatus.ACTIVE) 1 else 0,
                            animated = false,
                            onCheckedChanged = remember { { onSwitchTapped(HomeAction.OnValetModeSwitchTapped(it)) } }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The title goes to the provider as a resource id, while the message is resolved to text here. It
 * can be dismissed from outside, and it offers one close option.
 */
private fun showValetModeDialog(context: Context, dialogProvider: DialogProvider) {
    val title = R.string.feature_name_valet_mode
    val text = context.localized().getString(R.string.CA10001_valet_mode_description)
    dialogProvider.showOptionsDialogFragment(
        cancelable = true,
        titleResId = title,
        message = text,
        optionResId = R.string.common_btn_close,
    )
}

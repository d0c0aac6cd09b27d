/*
 * Draws the body of the delete confirmation sheet: a bold title, a message and a row of two
 * equal-width buttons. It holds no state of its own. The two lambdas come from the caller, and in
 * TerminateSessionDialog that caller also dismisses the sheet after each one runs. Colours and
 * text styles are read from the app theme through appColors and appTypography on every
 * composition.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.ui.theme.appColors
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.backgroundColor
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.borderColor
import com.selnozo.companion.corecompose.ui.theme.buttonContainerColor
import com.selnozo.companion.corecompose.ui.theme.textColor
import com.selnozo.companion.corecompose.ui.theme.titleStyle
import com.selnozo.settings.R

/**
 * The outlined button triggers onDelete and the filled button triggers onCancel. The modifier
 * applies only to the outer box, while the inner layout always fills that box's width.
 */
@Composable
fun TerminateSessionDialogContent(
    onCancel: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping before background keeps the fill inside the 12 dp rounded corners. Padding comes
    // after, so the 16 dp inset sits inside the coloured area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = backgroundColor(appColors()))
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The title and the message block sit 16 dp apart, while the nested column spaces the
        // message and the buttons 24 dp apart.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.feature_voicecloning_025),
                modifier = Modifier.fillMaxWidth(),
                color = textColor(appColors()),
                style = titleStyle(appTypography()).copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start
            )
            // Both children fill the full width, so centering them horizontally changes nothing
            // visible unless a child becomes narrower.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.feature_voicecloning_054),
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor(appColors()),
                    style = bodyStyle(appTypography()),
                    textAlign = TextAlign.Start
                )
                // Each button has weight 1f, so the two split the width left after the 16 dp gap
                // evenly; for example, a 328 dp row leaves 312 dp, giving 156 dp per button.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Outlined style: the container is transparent, and the label reuses the 1 dp
                    // border colour so the text matches the outline.
                    Button(
                        onClick = onDelete,
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp),
                        shape = RoundedCornerShape(26.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Transparent
                        ),
                        border = BorderStroke(1.dp, borderColor(appColors()))
                    ) {
                        Text(
                            text = stringResource(R.string.feature_voicecloning_037),
                            color = borderColor(appColors()),
                            style = titleStyle(appTypography())
                        )
                    }
                    // Filled style with the theme's button container colour and no border. Both
                    // buttons share a 44 dp height and a 26 dp corner radius, which is more than
                    // half the height, so the ends come out fully rounded.
                    Button(
                        onClick = onCancel,
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp),
                        shape = RoundedCornerShape(26.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = buttonContainerColor(appColors())
                        )
                    ) {
                        Text(
                            text = stringResource(R.string.feature_voicecloning_026),
                            color = textColor(appColors()),
                            style = titleStyle(appTypography())
                        )
                    }
                }
            }
        }
    }
}

/*
 * Draws the body of the delete-voice dialog: the title, the message and a row of two equal-width
 * buttons, cancel and delete, each calling its lambda. It holds no state of its own.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.PrimaryButton
import com.selnozo.companion.corecompose.compose.SecondaryButton
import com.selnozo.companion.corecompose.ui.theme.ColorScheme
import com.selnozo.companion.corecompose.ui.theme.Typography
import com.selnozo.companion.corecompose.ui.theme.colorSchemeNeutral80
import com.selnozo.companion.corecompose.ui.theme.colorSchemeTextPrimary
import com.selnozo.companion.corecompose.ui.theme.h3Bold
import com.selnozo.companion.corecompose.ui.theme.i_b_emp

/**
 * The button labels come in as parameters, not string resources, so the caller chooses both texts.
 */
@Composable
fun DeleteVoiceDialog(
    title: String,
    message: String,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
    cancelTitle: String,
    deleteTitle: String
) {
    // clip comes before background, so the fill takes the 12dp rounded corners, and padding after
    // background keeps the 16dp inset inside the coloured card. Swapping clip and background would
    // draw square corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(ColorScheme.colorSchemeNeutral80)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(text = title, color = ColorScheme.colorSchemeTextPrimary, style = Typography.h3Bold)
        Text(text = message, color = ColorScheme.colorSchemeTextPrimary, style = Typography.i_b_emp)
        // fillMaxWidth gives the row a fixed width for the weighted buttons to divide.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Equal weights of 1f split the row's width, minus the 16dp gap, in half, so a 300dp
            // row gives each button 142dp.
            SecondaryButton(modifier = Modifier.weight(1f), text = cancelTitle, onClick = onCancel)
            // The delete action gets the primary button style and cancel the secondary one.
            PrimaryButton(modifier = Modifier.weight(1f), text = deleteTitle, onClick = onDelete)
        }
    }
}

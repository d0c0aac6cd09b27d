/*
 * Draws the body of the voice-name dialog: the title, a text field that starts with initialName,
 * and the cancel (when hasCancel) and save buttons; save hands the name to onSave.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.PrimaryButton
import com.selnozo.companion.corecompose.compose.SecondaryButton
import com.selnozo.companion.corecompose.ui.theme.ColorScheme
import com.selnozo.companion.corecompose.ui.theme.Typography
import com.selnozo.companion.corecompose.ui.theme.colorSchemeNeutral80
import com.selnozo.companion.corecompose.ui.theme.colorSchemeTextPrimary
import com.selnozo.companion.corecompose.ui.theme.h3Bold
import com.selnozo.settings.R

/**
 * onSave receives the field's text exactly as typed, including an empty string.
 */
@Composable
fun SetVoiceNameDialogContent(
    title: String,
    initialName: String,
    hasCancel: Boolean,
    onCancel: () -> Unit,
    onSave: (String) -> Unit
) {
    // remember has no keys, so a different initialName passed in a later recomposition is ignored
    // and the field keeps the user's edits. The text is also lost on a configuration change,
    // because the state is held with remember, not rememberSaveable.
    var name by remember { mutableStateOf(initialName) }
    // clip comes before background, so the fill takes the 12dp rounded corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(ColorScheme.colorSchemeNeutral80)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(text = title, color = ColorScheme.colorSchemeTextPrimary, style = Typography.h3Bold)
        // Each keystroke writes name, which recomposes the field with the new text. Without that
        // assignment the field would not show typed characters. singleLine keeps the text on one
        // line.
        OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true, modifier = Modifier.fillMaxWidth())
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Without cancel, the save button is the only weighted child, so it takes the whole
            // row width.
            if (hasCancel) {
                SecondaryButton(modifier = Modifier.weight(1f), text = stringResource(R.string.common_btn_cancel), onClick = onCancel)
            }
            // The lambda reads name when it is clicked, so onSave gets the current text, not the
            // text at first composition.
            PrimaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.common_btn_save),
                onClick = { onSave(name) }
            )
        }
    }
}

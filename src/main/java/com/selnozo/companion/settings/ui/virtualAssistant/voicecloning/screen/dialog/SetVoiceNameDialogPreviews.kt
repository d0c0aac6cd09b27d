/*
 * Compose previews of SetVoiceNameDialog inside AppTheme, each with the fixed name "My Voice", a
 * title from a string resource and empty dismiss and save callbacks.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import com.selnozo.companion.corecompose.ui.theme.AppTheme
import com.selnozo.companion.corecompose.compose.ThemePreviews
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.selnozo.settings.R

// ========== SetVoiceNameDialog Previews ==========

@ThemePreviews
@Composable
fun SetVoiceNameDialogPreview() = AppTheme {
    SetVoiceNameDialog(
        title = stringResource(R.string.feature_voicecloning_036),
        text = "My Voice",
        isSaveEnabled = true,
        onDismiss = {},
        onSave = {}
    )
}

@ThemePreviews
@Composable
fun SetVoiceNameDialogAltPreview() = AppTheme {
    // Same inputs as the preview above except isSaveEnabled, so the two states can be compared
    // side by side.
    SetVoiceNameDialog(
        title = stringResource(R.string.feature_voicecloning_036),
        text = "My Voice",
        isSaveEnabled = false,
        onDismiss = {},
        onSave = {}
    )
}

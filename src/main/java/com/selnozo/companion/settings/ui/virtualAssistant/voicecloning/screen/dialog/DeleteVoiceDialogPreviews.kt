/*
 * Compose previews that render DeleteVoiceDialog inside AppTheme, with title and message read from
 * string resources so the dialog shows the app's real text; the ThemePreviews annotation decides
 * which theme variants are drawn.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import com.selnozo.companion.corecompose.ui.theme.AppTheme
import com.selnozo.companion.corecompose.compose.ThemePreviews
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.selnozo.settings.R

// ========== DeleteVoiceDialog Previews ==========

@ThemePreviews
@Composable
fun DeleteVoiceDialogPreview() = AppTheme {
    // Both callbacks are empty lambdas, so pressing delete or dismiss in the preview changes
    // nothing.
    DeleteVoiceDialog(
        title = stringResource(R.string.feature_voicecloning_024),
        message = stringResource(R.string.feature_voicecloning_032),
        onDelete = {},
        onDismiss = {}
    )
}

@ThemePreviews
@Composable
fun DeleteVoiceDialogAltPreview() = AppTheme {
    DeleteVoiceDialog(
        title = stringResource(R.string.feature_voicecloning_024),
        message = stringResource(R.string.feature_voicecloning_032),
        onDelete = {},
        onDismiss = {}
    )
}

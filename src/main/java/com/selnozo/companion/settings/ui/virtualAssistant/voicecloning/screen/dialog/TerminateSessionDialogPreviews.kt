/*
 * Compose previews that draw showDialog inside AppTheme with empty onDelete and onDismiss lambdas,
 * so nothing happens when its actions are pressed.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import com.selnozo.companion.corecompose.ui.theme.AppTheme
import com.selnozo.companion.corecompose.compose.ThemePreviews
import androidx.compose.runtime.Composable

// ========== TerminateSessionDialog Previews ==========

@ThemePreviews
@Composable
fun TerminateSessionDialogPreview() = AppTheme {
    showDialog(
        onDelete = {},
        onDismiss = {},
    )
}

@ThemePreviews
@Composable
fun TerminateSessionDialogAltPreview() = AppTheme {
    showDialog(
        onDelete = {},
        onDismiss = {},
    )
}

/*
 * Compose previews of VoiceActionsBottomSheet inside AppTheme, each placed in a Column with
 * isConfirm false and all three action callbacks left empty.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import com.selnozo.companion.corecompose.ui.theme.AppTheme
import com.selnozo.companion.corecompose.compose.ThemePreviews
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

// ========== VoiceActionsBottomSheet Previews ==========

@ThemePreviews
@Composable
fun VoiceActionsBottomSheetPreview() = AppTheme {
    Column {
        VoiceActionsBottomSheet(
            isConfirm = false,
            isDefault = false,
            onSetVoiceAsDefault = {},
            onSettingChangeName = {},
            onDeleteSample = {}
        )
    }
}

@ThemePreviews
@Composable
fun VoiceActionsBottomSheetAltPreview() = AppTheme {
    Column {
        // Only isDefault differs from the first preview, letting the default and non-default
        // states be compared.
        VoiceActionsBottomSheet(
            isConfirm = false,
            isDefault = true,
            onSetVoiceAsDefault = {},
            onSettingChangeName = {},
            onDeleteSample = {}
        )
    }
}

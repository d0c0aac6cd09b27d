/*
 * Compose previews that pass an HTML string to voiceCloningNoticeDialog inside AppTheme: one with
 * a short sample body and one with an empty string.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import com.selnozo.companion.corecompose.ui.theme.AppTheme
import com.selnozo.companion.corecompose.compose.ThemePreviews
import androidx.compose.runtime.Composable

// ========== VoiceCloningNoticeDialog Previews ==========

@ThemePreviews
@Composable
fun NoticeDialogPreview() = AppTheme {
    voiceCloningNoticeDialog(
        contentHtml = "<html><body><p>Sample HTML content for voice cloning notice...</p></body></html>"
    )
}

@ThemePreviews
@Composable
fun NoticeDialogPreviewEmpty() = AppTheme {
    voiceCloningNoticeDialog(
        contentHtml = ""
    )
}

/*
 * One-off outcomes of the preview step: two backward navigations, moving forward, and a snackbar
 * for a created voice.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseEvent

sealed interface PreviewStepEvent : BaseEvent {
    data object NavigateBackToCreatePreparation : PreviewStepEvent
    data object NavigateBackToList : PreviewStepEvent
    data object ShowCreatedVoiceSnackBar : PreviewStepEvent
    data object NavigateNext : PreviewStepEvent
}

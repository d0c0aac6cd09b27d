/*
 * Events the recording step emits: recording finished, an error message to show, and moving on
 * with the created voice id.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseEvent

sealed interface RecordingStepEvent : BaseEvent {
    data object RecordingCompleted : RecordingStepEvent
    data class ShowError(val message: String) : RecordingStepEvent
    data class NavigateToNextStep(val voiceId: String) : RecordingStepEvent
}

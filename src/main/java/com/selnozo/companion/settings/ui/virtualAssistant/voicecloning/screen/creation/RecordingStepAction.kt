/*
 * Lists every input the recording step reacts to: the loaded phrase, recording state changes, the
 * countdown and recording timer ticks, playing or stopping the take, completing, and errors.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget.RecordingState

sealed interface RecordingStepAction : BaseAction {
    data class OnDataLoaded(val phraseId: String, val phraseText: String) : RecordingStepAction
    data class OnRecordingStateChange(val state: RecordingState) : RecordingStepAction
    data class OnCountDownBeforeRecordingTick(val secondsLeft: Int) : RecordingStepAction
    data class OnTimerTick(val millisRemaining: Int) : RecordingStepAction
    data object OnPlayOrStopAudio : RecordingStepAction
    data object OnStopAudio : RecordingStepAction
    data object OnComplete : RecordingStepAction
    data class OnRecordingError(val message: String) : RecordingStepAction
    data class OnPlaybackError(val message: String) : RecordingStepAction
}

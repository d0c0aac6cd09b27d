/*
 * Lists every input the preview step reacts to: loading a voice by id, choosing and playing tones
 * by name, changing playback speed, confirming, retrying, quitting, and creating the voice under a
 * given name.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseAction

sealed interface PreviewStepAction : BaseAction {
    data class Load(val voiceId: String) : PreviewStepAction
    data class SelectTone(val name: String) : PreviewStepAction
    data object ConfirmSelection : PreviewStepAction
    data object OnQuitNow : PreviewStepAction
    data object TryAgain : PreviewStepAction
    data class PlayPauseTone(val name: String) : PreviewStepAction
    data class SetPlaybackSpeed(val speed: Float) : PreviewStepAction
    data class CreateVoice(val name: String) : PreviewStepAction
}

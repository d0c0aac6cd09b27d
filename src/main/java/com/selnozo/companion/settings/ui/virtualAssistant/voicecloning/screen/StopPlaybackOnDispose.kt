/*
 * Acts as a DisposableEffectResult that, when its effect is disposed, dispatches
 * StopAllAudioPlayback to ask for every playing sample to stop.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen

import androidx.compose.runtime.DisposableEffectResult

import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.VoiceCloningListViewModel.Action

class StopPlaybackOnDispose(
    private val dispatch: (Action) -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        dispatch(Action.StopAllAudioPlayback)
    }
}

/*
 * Drives the voice-cloning preview step: it loads a voice's tone samples, lets the user pick a
 * tone and a speed, plays the matching sample URL, and then either creates the voice or navigates
 * away. Every action goes through reduce, which returns a flow of new states or events. The
 * state's playingUrl mirrors what the player is playing. Loading picks the first tone and the
 * middle speed as defaults, and the end of playback feeds a PlayPauseTone action back in. Each
 * exit path stops the player, which is released when the ViewModel is cleared.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.toRoute
import com.selnozo.companion.core.utils.cachedExoPlayer.CachedExoPlayer
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.companion.settingskit.data.model.ToneData
import com.selnozo.companion.settingskit.data.repository.IVoiceCloningRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import timber.log.Timber

@HiltViewModel
class PreviewStepViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    private val repository: IVoiceCloningRepository
) : BaseViewModel<PreviewStepAction, PreviewStepState, PreviewStepEvent>(PreviewStepState()) {
    /**
     * The player lives as long as this ViewModel and is released in onCleared. Every playback
     * action works on this one instance, so only one sample plays at a time.
     */
    private val player: ExoPlayer = CachedExoPlayer.instance.createPlayer(context)

    init {
        // The route carries the voiceId, and Load is queued before the playback listener is
        // attached.
        val preview = savedStateHandle.toRoute<VirtualAssistantRoute.VoiceCloningCreatePreview>()
        sendAction(PreviewStepAction.Load(preview.voiceId))
        observePlayback()
    }

    // Toggles playback of the sample that matches the tone and the selected speed
    private fun playPauseTone(tone: String, currentState: PreviewStepState): Flow<PreviewStepState> {
        // With no chosen speed, 1.0 is assumed. Speeds are matched by parsing each entry's string,
        // so "1.0" and "1" both match 1.0f, while an unparseable string never matches.
        val selectedSpeed = currentState.selectedSpeed ?: 1.0f
        val selectedTone = currentState.tones?.find { it.tone == tone }
        val selectedUrl = selectedTone?.speedData?.find { it.speed.toFloatOrNull() == selectedSpeed }?.url

        // Pressing the sample that is already playing pauses it. An empty tone name finds no URL,
        // so it lands here or in the last branch, and both clear playingUrl.
        if (currentState.playingUrl == selectedUrl) {
            player.pause()
            return flowOf(currentState.copy(playingUrl = null))
        }

        return if (selectedUrl != null) {
            // Stopping first drops the previous sample before the new URL is set, prepared and
            // started.
            player.stop()
            player.setMediaItem(MediaItem.fromUri(selectedUrl))
            player.prepare()
            player.play()
            flowOf(currentState.copy(playingUrl = selectedUrl))
        } else {
            player.pause()
            flowOf(currentState.copy(playingUrl = null))
        }
    }

    /**
     * Compares the raw speed strings as sets, so order and duplicates are ignored, but "1.0" and
     * "1" count as different. An empty list passes.
     */
    private fun hasConsistentSpeeds(tones: List<ToneData>): Boolean {
        if (tones.isEmpty()) return true
        val firstSpeeds = tones.first().speedData.map { it.speed }.toSet()
        return tones.all { tone ->
            tone.speedData.map { it.speed }.toSet() == firstSpeeds
        }
    }

    private fun loadSamples(voiceId: String): Flow<PreviewStepState> {
        return repository.getVoicePreview(voiceId).withRequestHandling().map { preview ->
            val tones = preview.toneData
            val firstTone = tones.firstOrNull()

            // Throwing inside map ends this flow before any state is built for a preview with no
            // tones or with mismatched speeds.
            if (tones.isEmpty()) {
                Timber.e("No tones found for voice preview: $preview")
                throw IllegalStateException("At least one tone must be available for preview")
            }

            if(!hasConsistentSpeeds(tones)) {
                Timber.e("Inconsistent speed data across tones: $tones")
                throw IllegalStateException("All tones must have the same set of speeds for consistent UI behavior")
            }

            // Speeds are taken from the first tone only, which is enough because
            // hasConsistentSpeeds already required every tone to share them.
            val availableSpeeds = tones.first().speedData
                .mapNotNull { it.speed.toFloatOrNull() }
                .distinct()
                .sorted()
            // The middle entry becomes the default: [0.75, 1.0, 1.25] gives index 1, which is 1.0,
            // and [0.5, 0.75, 1.0, 1.25] gives index 2, which is also 1.0.
            val defaultSpeed = availableSpeeds[availableSpeeds.size / 2]
            // The new state is built from mutableState's current value rather than the state
            // captured when the action started.
            mutableState().value.copy(
                voiceId = voiceId,
                tones = tones,
                speedValues = availableSpeeds,
                selectedTone = firstTone,
                selectedSpeed = defaultSpeed
            )
        }.asResultFlow()
    }

    private fun observePlayback() {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // When a sample reaches STATE_ENDED, an empty tone name is sent so that
                // playPauseTone clears playingUrl.
                if (playbackState == Player.STATE_ENDED) {
                    sendAction(PreviewStepAction.PlayPauseTone(""))
                }
            }
        })
    }

    private fun stopPlayback() {
        player.stop()
    }

    override fun PreviewStepAction.reduce(
        currentState: PreviewStepState
    ): Flow<BaseResult> = when (val action = this) {
        is PreviewStepAction.Load -> {
            loadSamples(action.voiceId)
        }

        is PreviewStepAction.SelectTone -> {
            // The name must match a loaded tone, since first looks it up by its tone string.
            flowOf(currentState.copy(selectedTone = currentState.tones.first { it.tone == action.name }))
        }

        is PreviewStepAction.PlayPauseTone -> {
            playPauseTone(action.name, currentState)
        }

        is PreviewStepAction.SetPlaybackSpeed -> {
            // Pausing and clearing playingUrl means the next PlayPauseTone starts the sample at
            // the new speed instead of pausing.
            player.pause()
            flowOf(currentState.copy(selectedSpeed = action.speed, playingUrl = null))
        }

        PreviewStepAction.TryAgain -> {
            stopPlayback()
            // The navigation event is mapped from each value the getVoice flow yields, so it
            // follows that request instead of being emitted at once.
            val voiceId = repository.getVoice(currentState.voiceId).withRequestHandling()
            voiceId.map {
                PreviewStepEvent.NavigateBackToCreatePreparation
            }.asResultFlow()
        }

        PreviewStepAction.ConfirmSelection -> {
            stopPlayback()
            val newState = currentState.copy(playingUrl = null)
            // The NavigateNext event is emitted before the state with playingUrl cleared.
            flowOf(PreviewStepEvent.NavigateNext, newState)
        }

        PreviewStepAction.OnQuitNow -> {
            stopPlayback()
            val voiceId = repository.getVoice(currentState.voiceId).withRequestHandling()
            voiceId.map {
                PreviewStepEvent.NavigateBackToList
            }.asResultFlow()
        }

        is PreviewStepAction.CreateVoice -> {
            val selectedTone = currentState.selectedTone
            val selectedSpeed = currentState.selectedSpeed
            val toneData = selectedTone?.speedData?.find {
                it.speed.toFloatOrNull() == selectedSpeed
            }
            // With no selected tone, or no speed entry matching the selected speed, the state is
            // re-emitted unchanged and nothing is saved.
            if (selectedTone == null || toneData == null) {
                flowOf(currentState)
            } else {
                repository.updateVoice(
                    id = currentState.voiceId,
                    name = action.name,
                    tone = selectedTone.tone,
                    speed = toneData
                )
                    .withRequestHandling()
                    .flatMapMerge { _ ->
                        flowOf(
                            PreviewStepEvent.ShowCreatedVoiceSnackBar,
                            PreviewStepEvent.NavigateBackToList
                        )
                    }
                    .asResultFlow()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Released after super.onCleared, the player must not be used from this point on.
        player.release()
    }
}

/*
 * Drives a screen that lists cloned voices. Each Action goes through the base view model to
 * reduce, which sends it to a handler that calls the voice repository or the shared player
 * and returns a Flow of new State values and one-shot Events. Each repository handler shows a
 * progress dialog and ends its flow in buildResult, given either the current state or a failure
 * event. Loaded voices become VoiceItem rows. One ExoPlayer plays one voice preview at a time,
 * tracked by playingId, and is released when the view model is cleared.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.utils.cachedExoPlayer.CachedExoPlayer
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.corecompose.R
import com.selnozo.companion.settingskit.data.model.ProcessedVoice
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
class VoiceCloningListViewModel @Inject constructor(
    private val voiceCloningRepository: IVoiceCloningRepository,
    @ApplicationContext private val context: Context,
) : BaseViewModel<VoiceCloningListViewModel.Action, VoiceCloningListViewModel.State, VoiceCloningListViewModel.Event>(
    State()
) {
    /**
     * Created once per view model from the CachedExoPlayer factory. Every preview shares this one
     * player, so starting a voice must stop the previous one, and the player must be released in
     * onCleared.
     */
    private val player: ExoPlayer = CachedExoPlayer.instance.createPlayer(context)

    /**
     * playingId holds the id of the item whose preview is playing, or null when nothing plays. It
     * can hold at most one id, since one player serves all items.
     */
    data class State(
        val items: List<VoiceItem> = emptyList(),
        val playingId: String? = null
    ) : BaseState

    sealed interface Action : BaseAction {
        data object GetVoiceListInfo : Action
        data class OnRenameVoiceClicked(val voiceId: String, val newName: String) : Action
        data class OnDeleteVoiceClicked(val voiceId: String) : Action
        data object OnResetViViVoiceClicked : Action
        data class OnSetAsViViVoiceClicked(val voiceId: String) : Action
        data object ShowSotaUpgradeDialog : Action
        data class PlayPauseVoice(val voiceId: String) : Action
        data object StopAllAudioPlayback : Action
    }

    sealed interface Event : BaseEvent {
        data object DeleteVoiceSuccess : Event
        data object DeleteVoiceFailed : Event
        data object VoiceUpdatedSuccess : Event
        data object SetAsViViVoiceFailed : Event
        data object ShowSotaUpgradeDialog : Event
    }

    /**
     * Loads the list as soon as the view model is created, and attaches the player listener before
     * any preview can start, so the end-of-playback reset is never missed.
     */
    init {
        action(Action.GetVoiceListInfo, 100)
        registerPlayerListener()
    }

    /**
     * Turns each emitted repository list into VoiceItems and replaces items in the captured state.
     * playingId is carried over unchanged from that state.
     */
    private fun handleGetVoiceListInfo(state: State): Flow<BaseResult> {
        return voiceCloningRepository.getActiveVoices()
            .map { state.copy(items = it.map { it.toVoiceItem() }) }
            .showProgress(ProgressType.ProgressDialog)
            .buildResult(state)
    }

    private fun handleOnDeleteVoiceClicked(
        state: State,
        voiceId: String
    ): Flow<BaseResult> {
        // Items change only once this call emits. The row with voiceId is dropped, and if it was
        // playing, playingId is cleared so no removed row stays marked. For example, items [a, b]
        // with playingId b, deleting b gives items [a] and playingId null.
        return voiceCloningRepository.getVoice(voiceId)
            .flatMapMerge {
                flowOf(
                    state.copy(
                        items = state.items.filterNot { it.id == voiceId },
                        playingId = if (state.playingId == voiceId) null else state.playingId
                    ),
                    Event.DeleteVoiceSuccess
                )
            }
            .showProgress(ProgressType.ProgressDialog)
            .buildResult(Event.DeleteVoiceFailed)
    }

    private fun handleOnRenameVoiceClicked(
        state: State,
        voiceId: String,
        newName: String
    ): Flow<BaseResult> {
        // Once the rename emits, only the matching row gets newName in local state, so the list is
        // not reloaded, and VoiceUpdatedSuccess follows the new state.
        return voiceCloningRepository.renameVoice(voiceId, newName)
            .flatMapMerge {
                flowOf(
                    state.copy(
                        items = state.items.map {
                            if (it.id == voiceId) it.copy(name = newName) else it
                        }
                    ),
                    Event.VoiceUpdatedSuccess
                )
            }
            .showProgress(ProgressType.ProgressDialog)
            .buildResult(state)
    }

    private fun handleOnResetViViVoiceClicked(
        state: State,
    ): Flow<BaseResult> {
        // Each emission sends GetVoiceListInfo again to reload the list and returns the state
        // unchanged. The visible list changes only through that second action.
        return voiceCloningRepository.getVoices()
            .map {
                action(Action.GetVoiceListInfo)
                state
            }
            .showProgress(ProgressType.ProgressDialog)
            .buildResult(state)
    }

    private fun handleOnSetAsViViVoiceClicked(
        voiceId: String,
    ): Flow<BaseResult> {
        // On each emission the list is reloaded through a new GetVoiceListInfo action and
        // VoiceUpdatedSuccess is emitted. This handler takes no state, so it emits no state of its
        // own.
        return voiceCloningRepository.deleteVoice(voiceId)
            .map {
                action(Action.GetVoiceListInfo)
                Event.VoiceUpdatedSuccess
            }
            .showProgress(ProgressType.ProgressDialog)
            .buildResult(Event.SetAsViViVoiceFailed)
    }

    /**
     * A null name falls back to a string resource. audioPath comes from the presigned URL, and
     * handlePlayPauseVoice treats a null path as nothing to play.
     */
    private fun ProcessedVoice.toVoiceItem() = VoiceItem(
        id = id,
        name = name ?: context.getString(R.string.feature_voicecloning_066),
        status = status,
        audioPath = presignedUrlGetObject
    )

    private fun handlePlayPauseVoice(
        currentState: State,
        voiceId: String
    ): Flow<BaseResult> {
        // Sending the same id twice toggles playback: the second tap pauses the player and clears
        // playingId.
        return if (currentState.playingId == voiceId) {
            // Dừng phát nếu đang phát cùng ID
            player.pause()
            flowOf(currentState.copy(playingId = null))
        } else {
            // An unknown id, or a row without audioPath, pauses the player and clears playingId
            // instead of starting anything.
            val item = currentState.items.firstOrNull { it.id == voiceId }
            val path = item?.audioPath
            if (path != null) {
                // Stopping first drops the previous preview before the new media item is set,
                // prepared and played, so switching from row a to row b plays only b.
                player.stop()
                player.setMediaItem(MediaItem.fromUri(path))
                player.prepare()
                player.play()

                flowOf(currentState.copy(playingId = voiceId))
            } else {
                player.pause()
                flowOf(currentState.copy(playingId = null))
            }
        }
    }

    /**
     * Clears playingId whatever it was, so the next PlayPauseVoice for any id takes the
     * load-and-play branch rather than the pause branch.
     */
    private fun handleStopAllAudioPlayback(currentState: State): Flow<BaseResult> {
        Timber.d("handleStopAllAudioPlayback: Stopping all audio playback")
        stopPlayback()
        return flowOf(currentState.copy(playingId = null))
    }

    private fun registerPlayerListener() {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Clears the playing item once playback reaches the end
                if (playbackState == Player.STATE_ENDED) {
                    // An empty id matches neither playingId nor any item, unless one has an empty
                    // id. handlePlayPauseVoice then takes the pause branch and sets playingId to
                    // null, so the finished row is no longer marked as playing.
                    action(Action.PlayPauseVoice(""))
                }
            }
        })
    }

    private fun stopPlayback() {
        player.stop()
    }

    /**
     * Sends each action to its handler. ShowSotaUpgradeDialog only forwards the matching event and
     * leaves the state untouched.
     */
    override fun Action.reduce(
        state: State
    ): Flow<BaseResult> {
        return when (this) {
            is Action.GetVoiceListInfo -> handleGetVoiceListInfo(state)

            is Action.OnSetAsViViVoiceClicked -> handleOnSetAsViViVoiceClicked(this.voiceId)

            is Action.OnRenameVoiceClicked -> {
                handleOnRenameVoiceClicked(state, this.voiceId, this.newName)
            }

            is Action.OnDeleteVoiceClicked -> {
                handleOnDeleteVoiceClicked(state, this.voiceId)
            }

            is Action.OnResetViViVoiceClicked -> {
                handleOnResetViViVoiceClicked(state)
            }

            is Action.ShowSotaUpgradeDialog -> {
                flowOf(Event.ShowSotaUpgradeDialog)
            }

            is Action.PlayPauseVoice -> {
                handlePlayPauseVoice(
                    currentState = state,
                    voiceId = this.voiceId
                )
            }

            is Action.StopAllAudioPlayback -> {
                handleStopAllAudioPlayback(state)
            }
        }
    }

    /**
     * Releases the player after the base cleanup so it does not outlive the view model. No handler
     * may use the player after this point.
     */
    override fun onCleared() {
        super.onCleared()
        player.release()
    }
}

/*
 * Bridges ExoPlayer callbacks into Compose state. Play and pause changes update the shared playing
 * state, which also stops the trackPosition loop, and are passed on to onPlayingChanged. Playback
 * states switch buffering on and off and, once ready, record the duration.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.ranges.coerceAtLeast

/**
 * Player listener
 */
internal class AudioPlayerListener(
    private val onPlayingChanged: (Boolean) -> Unit,
    private val playingState: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val position: MutableLongState,
    private val buffering: MutableState<Boolean>
) : Player.Listener {
    override fun onIsPlayingChanged(playing: Boolean) {
        // State is written before the callback runs, so the callback already sees the new value.
        playingState.setPlaying(playing)
        onPlayingChanged(playing)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                buffering.setBuffering(true)
            }
            Player.STATE_READY -> {
                // The duration is C.TIME_UNSET, a negative value, until it is known. Clamping
                // turns that into 0.
                position.setDuration(player.duration.coerceAtLeast(0L))
                buffering.setBuffering(false)
            }
            Player.STATE_ENDED -> {
                buffering.setBuffering(false)
            }
            Player.STATE_IDLE -> {
                buffering.setBuffering(false)
            }
        }
    }
}

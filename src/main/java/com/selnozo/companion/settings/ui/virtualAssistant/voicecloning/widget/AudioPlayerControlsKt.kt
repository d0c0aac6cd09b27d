/*
 * Named extension setters wrap Compose state holders for position, duration, playing and
 * buffering. trackPosition polls an ExoPlayer to keep a position state current while playback
 * runs. The listener writes the same playing state that ends the loop.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

private fun MutableLongState.setPositionInternal(value: Long) {
    longValue = value
}

private fun MutableLongState.setDurationInternal(value: Long) {
    longValue = value
}

private fun MutableState<Boolean>.readPlaying(): Boolean = value

private fun MutableState<Boolean>.setPlayingState(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.setBufferingState(value: Boolean) {
    this.value = value
}

fun MutableLongState.setPosition(value: Long) {
    setPositionInternal(value)
}

fun MutableLongState.setDuration(value: Long) {
    setDurationInternal(value)
}

fun MutableState<Boolean>.isPlaying(): Boolean = readPlaying()

fun MutableState<Boolean>.setPlaying(value: Boolean) {
    setPlayingState(value)
}

fun MutableState<Boolean>.setBuffering(value: Boolean) {
    setBufferingState(value)
}

/**
 * Track position while playing (200ms polling)
 */
internal suspend fun trackPosition(
    player: ExoPlayer,
    isPlaying: MutableState<Boolean>,
    position: MutableLongState
) {
    // The loop ends once the shared playing state turns false, which can be up to one 200 ms delay
    // after playback stops.
    while (isPlaying.isPlaying()) {
        // Negative positions from the player are clamped to 0, so the state never holds a value
        // below zero.
        position.setPosition(player.currentPosition.coerceAtLeast(0L))
        delay(200L)
    }
    // Final position update when stopping
    position.setPosition(player.currentPosition.coerceAtLeast(0L))
}

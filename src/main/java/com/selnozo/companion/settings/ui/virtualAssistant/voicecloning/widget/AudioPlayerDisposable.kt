/*
 * Cleanup returned from a DisposableEffect: it detaches the listener first and then releases the
 * player, which cannot be used afterwards.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class AudioPlayerDisposable(
    private val player: ExoPlayer,
    private val listener: AudioPlayerListener
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
        player.release()
    }
}

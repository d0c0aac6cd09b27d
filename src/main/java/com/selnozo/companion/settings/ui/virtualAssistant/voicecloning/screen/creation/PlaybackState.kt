/*
 * Two playback states: nothing playing, or a clip currently playing.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

enum class PlaybackState {
    IDLE,
    PLAYING
}

/*
 * Holds an immutable snapshot of the recording step, read through its properties and derived
 * checks. New snapshots come from the data class copy function.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget.RecordingState

data class RecordingStepState(
    val selectedPhraseId: String = "",
    val selectedPhraseText: String = "",
    val recordingState: RecordingState = RecordingState.IDLE,
    val remainingCountDownBeforeRecording: Int = 0,
    val remainingRecordingTimeSeconds: Int = 0,
    val audioFilePath: String? = null,
    private val playbackState: PlaybackState = PlaybackState.IDLE
) : BaseState {

    fun isPlaying(): Boolean = playbackState == PlaybackState.PLAYING

    fun isRecording(): Boolean = recordingState == RecordingState.RECORDING

    /**
     * Counts as recorded audio only when recording has stopped and a file path is set. A STOPPED
     * state with a null path still means no audio.
     */
    fun hasRecordedAudio(): Boolean = recordingState == RecordingState.STOPPED && audioFilePath != null

    /**
     * Returns false during recording even when seconds remain. Outside recording, it also returns
     * false once no seconds are left.
     */
    fun hasTimeRemaining(): Boolean = recordingState != RecordingState.RECORDING && remainingRecordingTimeSeconds > 0

    fun getFormattedTime(): String {
        val minutes = remainingRecordingTimeSeconds / 60
        val seconds = remainingRecordingTimeSeconds % 60
        // The hours field is always 0 and minutes are not wrapped into hours: 125 seconds gives
        // 0:02:05.
        return String.format("%d:%02d:%02d", 0, minutes, seconds)
    }
}

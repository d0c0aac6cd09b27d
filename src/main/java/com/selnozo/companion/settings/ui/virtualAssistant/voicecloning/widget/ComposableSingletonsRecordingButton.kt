/*
 * Holds a preview lambda that stacks three 162 dp recording buttons, one for each RecordingState,
 * in a full-width, padded, centred column. This lets every visual state be checked side by side.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The object keeps a single lambda instance, built once and shared by every caller.
 */
internal object ComposableSingletonsRecordingButton {
    // Preview content showing the button in each recording state
    val recordingStatesPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF1A2636))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // onStateChange is a no-op, so a tap never moves a button away from the state passed
            // here.
            recordingButton(
                modifier = Modifier.size(162.dp),
                state = RecordingState.IDLE,
                onStateChange = {}
            )
            recordingButton(
                modifier = Modifier.size(162.dp),
                state = RecordingState.RECORDING,
                onStateChange = {}
            )
            recordingButton(
                modifier = Modifier.size(162.dp),
                state = RecordingState.STOPPED,
                onStateChange = {}
            )
        }
    }
}

/*
 * Draws a circular record button whose look comes entirely from the caller's state. A tap never
 * changes anything here; it only reports the next state through onStateChange. The parent must
 * store that value and pass it back as state, or the button will not move on. Taps cycle through
 * IDLE, RECORDING, STOPPED and back to IDLE.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnozo.companion.corecompose.extensions.singleClickable
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.idleButtonBackground
import com.selnozo.companion.corecompose.ui.theme.stopButtonBackground
import com.selnozo.settings.R

/**
 * The caller's modifier sets the button's bounds, and every state's outer Box fills them, so the
 * caller should give it a bounded size.
 */
@Composable
fun recordingButton(
    modifier: Modifier = Modifier,
    state: RecordingState,
    onStateChange: (RecordingState) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The when covers every enum value, so adding a RecordingState forces a new branch here.
        when (state) {
            RecordingState.IDLE -> idleState(
                onIdleClick = {
                    onStateChange(RecordingState.RECORDING)
                }
            )
            RecordingState.RECORDING -> recordingState(
                onRecordingClick = {
                    onStateChange(RecordingState.STOPPED)
                }
            )
            RecordingState.STOPPED -> stopState(
                onRetryClick = {
                    onStateChange(RecordingState.IDLE)
                }
            )
        }
    }
}

@Composable
private fun idleState(onIdleClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // All three states use this same fraction, so the circle and its tap area stay the same
        // size and position when the state switches.
        Box(
            modifier = Modifier
                .fillMaxSize(0.49382716f)
                .background(
                    color = appColorScheme().idleButtonBackground,
                    shape = CircleShape
                )
                .clip(CircleShape)
                .singleClickable { onIdleClick() },
            contentAlignment = Alignment.Center
        ) {
            // With an unspecified tint, the drawable keeps its own colours instead of being
            // recoloured by the theme.
            Icon(
                painter = painterResource(R.drawable.ic_microphone_2),
                contentDescription = "Microphone",
                modifier = Modifier.fillMaxSize(0.6f),
                tint = Color.Unspecified
            )
        }
    }
}

@Composable
private fun recordingState(onRecordingClick: () -> Unit) {
    // The composition stays null until the raw resource loads, and LottieAnimation draws nothing
    // until then, but the tap target below still responds.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.anim_recording)
    )

    // The animation loops for as long as this branch stays composed; moving to another state
    // removes it and stops the progress.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxSize()
        )
        // Invisible tap target centred over the animation
        Box(
            modifier = Modifier
                .fillMaxSize(0.49382716f)
                .clip(CircleShape)
                .singleClickable { onRecordingClick() }
        )
    }
}

@Composable
private fun stopState(onRetryClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A tap here returns to IDLE rather than going straight back to RECORDING, so a new take
        // always needs a second tap.
        Box(
            modifier = Modifier
                .fillMaxSize(0.49382716f)
                .background(
                    color = appColorScheme().stopButtonBackground,
                    shape = CircleShape
                )
                .clip(CircleShape)
                .singleClickable { onRetryClick() },
            contentAlignment = Alignment.Center
        ) {
            // This reuses the microphone drawable at a slightly smaller fraction, with "Retry" as
            // the accessibility description.
            Icon(
                painter = painterResource(R.drawable.ic_microphone_2),
                contentDescription = "Retry",
                modifier = Modifier.fillMaxSize(0.55f),
                tint = Color.Unspecified
            )
        }
    }
}

/*
 * Shows the recording step of voice cloning creation, where the user reads a phrase aloud, records
 * it, plays it back and submits it. RecordingStepContent draws everything from a single
 * RecordingStepState and reports taps through three callbacks. RecordingStepScreen turns those
 * callbacks into RecordingStepAction values for the view model, and reacts to one-off
 * RecordingStepEvent values by navigating or logging. State flows from the view model through
 * ViewModelScaffold into the content, and taps flow back as actions. The middle area switches on
 * recordingState to show a countdown, a recording button with a timer, or playback and retry
 * controls.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnozo.companion.corecompose.CollectEvents
import com.selnozo.companion.corecompose.compose.PrimaryButton
import com.selnozo.companion.corecompose.compose.SecondaryButton
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.compose.ViewModelScaffold
import com.selnozo.companion.corecompose.extensions.safeClickable
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.provider.localizedStringResource
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.cardBackgroundColor
import com.selnozo.companion.corecompose.ui.theme.headlineStyle
import com.selnozo.companion.corecompose.ui.theme.highlightTextColor
import com.selnozo.companion.corecompose.ui.theme.labelStyle
import com.selnozo.companion.corecompose.ui.theme.primaryTextColor
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget.recordingButton
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget.RecordingState
import com.selnozo.settings.R
import timber.log.Timber

/**
 * Holds no state of its own, so the view model must update RecordingStepState to change anything
 * on screen; each callback only reports what the user asked for.
 */
@Composable
private fun RecordingStepContent(
    values: PaddingValues,
    state: RecordingStepState,
    onRecordingStateChange: (RecordingState) -> Unit,
    onSubmit: () -> Unit,
    onPlayClick: () -> Unit,
) {
    // Padding modifiers add up in order: the scaffold insets first, then 16 dp on every side, then
    // another 16 dp at the bottom, which leaves 32 dp above the bottom inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .padding(16.dp)
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Instruction card
        Card(
            modifier = Modifier
                .wrapContentSize(),
            colors = CardDefaults.cardColors(
                containerColor = cardBackgroundColor(appColorScheme()),
            ),
            shape = RoundedCornerShape(12.dp),
        ) {
            // This instruction text is fixed and is shown in every recording state.
            Text(
                text = "For the best model accuracy, please record with room noise below 65dB and utilize a digital microphone.",
                modifier = Modifier.padding(12.dp),
                style =
                headlineStyle(appTypography())
                    .copy(
                        color = primaryTextColor(appColorScheme()),
                        textAlign = TextAlign.Center,
                    ),
            )
        }

        // Separates the instruction card from the phrase, which fills whatever height is left.
        Spacer(modifier = Modifier.height(24.dp))
        // Phrase card
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            // The weighted parent gives this text a bounded height, so StepBased auto-size can
            // step the font down from 32 sp until a long phrase fits.
            BasicText(
                text = state.selectedPhraseText,
                modifier = Modifier.fillMaxWidth(),
                style =
                headlineStyle(appTypography()).copy(
                    color = primaryTextColor(appColorScheme()),
                    textAlign = TextAlign.Center,
                ),
                autoSize = TextAutoSize.StepBased(maxFontSize = 32.sp),
            )
        }

        // Separates the phrase from the status and control column below it.
        Spacer(modifier = Modifier.height(24.dp))

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Status text at the top
            val statusText =
                when (state.recordingState) {
                    RecordingState.IDLE -> stringResource(R.string.feature_voicecloning_048)
                    RecordingState.RECORDING -> stringResource(R.string.feature_voicecloning_093)
                    // While the clip is playing, the status line is left blank and the looping
                    // animation shows that playback is on.
                    RecordingState.STOPPED -> {
                        if (state.isPlaying()) {
                            ""
                        } else {
                            stringResource(R.string.feature_voicecloning_095)
                        }
                    }
                }
            // Only IDLE uses the normal text colour; recording and stopped states use the
            // highlight colour, so the status stands out once capture has begun.
            val statusColor =
                if (state.recordingState == RecordingState.IDLE) {
                    primaryTextColor(appColorScheme())
                } else {
                    highlightTextColor(appColorScheme())
                }

            Text(
                text = statusText,
                textAlign = TextAlign.Center,
                style =
                bodyStyle(appTypography()).copy(
                    color = statusColor,
                ),
            )

            // Each branch puts a 162 dp control at the centre, so the area keeps the same width as
            // the state changes; the spacers after each branch differ.
            when (state.recordingState) {
                RecordingState.IDLE -> {
                    // The countdown value comes straight from state; AnimatedContent runs its
                    // transition each time that number changes.
                    Box(
                        modifier = Modifier.size(162.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Animated countdown
                        AnimatedContent(
                            targetState = state.remainingCountDownBeforeRecording,
                            transitionSpec = {
                                (scaleIn() + fadeIn()) togetherWith
                                        (scaleOut() + fadeOut())
                            },
                        ) { number ->
                            Text(
                                text = number.toString(),
                                fontSize = 72.sp,
                                fontWeight = FontWeight.Bold,
                                color = primaryTextColor(appColorScheme()),
                            )
                        }
                    }
                    // The IDLE branch has no line below its control, so this spacer is the tallest
                    // of the three.
                    Spacer(modifier = Modifier.height(40.dp))
                }

                RecordingState.RECORDING -> {
                    // Receives the same onRecordingStateChange callback as the stop button, so
                    // state changes it reports reach the same view model action.
                    recordingButton(
                        modifier = Modifier.size(162.dp),
                        state = state.recordingState,
                        onStateChange = onRecordingStateChange,
                    )

                    // The elapsed time, already formatted by the view model, appears only while
                    // recording.
                    Text(
                        text = state.getFormattedTime(),
                        textAlign = TextAlign.Center,
                        style =
                        bodyStyle(appTypography()).copy(
                            color = highlightTextColor(appColorScheme()),
                        ),
                    )
                    // Separates the timer from the bottom buttons.
                    Spacer(modifier = Modifier.height(16.dp))
                }

                RecordingState.STOPPED -> {
                    // Inside STOPPED, isPlaying chooses between the looping playback animation and
                    // the static play icon.
                    if (state.isPlaying()) {
                        Box(
                            modifier = Modifier.size(162.dp),
                            contentAlignment = Alignment.Center,

                        ) {
                            // Lottie animation for playing state
                            val composition by rememberLottieComposition(
                                LottieCompositionSpec.RawRes(R.raw.anim_previewing_button),
                            )

                            // Int.MAX_VALUE iterations keeps the animation looping while this
                            // branch is shown; restartOnPlay false means a resumed animation
                            // continues from its current frame rather than starting over.
                            val progress by animateLottieCompositionAsState(
                                composition = composition,
                                isPlaying = state.isPlaying(),
                                restartOnPlay = false,
                                speed = 1f,
                                iterations = Int.MAX_VALUE,
                            )

                            // Progress is passed as a lambda, so the animated value is read when
                            // drawing and not during composition.
                            LottieAnimation(
                                composition = composition,
                                progress = { progress },
                                modifier = Modifier
                                    .fillMaxSize(),
                            )

                            // An empty, invisible tap target covering the middle half of the
                            // animation sends onPlayClick, the same callback the play icon uses.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize(0.5f)
                                    .clip(CircleShape)
                                    .safeClickable { onPlayClick() },
                                contentAlignment = Alignment.BottomCenter,
                            ) {}
                        }
                    } else {
                        // Play button
                        Box(
                            modifier = Modifier.size(162.dp),
                            contentAlignment = Alignment.Center,

                            ) {
                            // Clipping to a circle comes before the click modifier, so anything
                            // the click draws stays inside the 80 dp circle.
                            Icon(
                                painterResource(R.drawable.ic_play_with_circle),
                                contentDescription = "Play",
                                modifier = Modifier.size(80.dp).clip(CircleShape)
                                    .safeClickable { onPlayClick() },
                            )
                        }
                    }

                    // The 150 dp corner radius is larger than the 32 dp height, so the row draws
                    // as a full pill. The click modifier comes before the padding, so the padded
                    // area also counts as part of the button.
                    Row(
                        modifier = Modifier.wrapContentWidth()
                            .height(32.dp)
                            .clip(RoundedCornerShape(150.dp))
                            .border(BorderStroke(0.5.dp, primaryTextColor(appColorScheme())), RoundedCornerShape(150.dp))
                            .safeClickable { onRecordingStateChange(RecordingState.IDLE) }
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The retry icon is decorative beside the label but has its own content
                        // description.
                        Icon(
                            painterResource(R.drawable.ic_retry),
                            contentDescription = "Retry",
                            modifier = Modifier.size(20.dp),
                        )

                        // Tapping the pill sends IDLE, which brings back the countdown branch so
                        // the phrase can be recorded again.
                        Text(
                            text = stringResource(R.string.feature_voicecloning_022),
                            style =
                            labelStyle(appTypography()).copy(
                                color = primaryTextColor(appColorScheme()),
                            ),
                        )
                    }

                    // Separates the retry pill from the bottom buttons.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }

        // Control buttons
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .height(48.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Order matters here. hasRecordedAudio is checked first, so Submit wins if both flags
            // are true. If neither is true, the Box stays empty but keeps its 48 dp height, so the
            // layout above does not move.
            when {
                // Submit sends OnComplete through onSubmit.
                state.hasRecordedAudio() -> {
                    PrimaryButton(
                        modifier = Modifier.fillMaxSize(),
                        text = stringResource(R.string.CA70111_submit),
                        onClick = onSubmit,
                    )
                }

                // The stop button sends STOPPED through the same callback the recording button
                // uses.
                state.isRecording() -> {
                    SecondaryButton(
                        modifier = Modifier.fillMaxSize(),
                        text = stringResource(R.string.feature_voicecloning_094),
                        onClick = { onRecordingStateChange(RecordingState.STOPPED) },
                    )
                }
            }
        }
    }
}

/**
 * The view model comes from Hilt by default, and RecordingStepScreen wires it to navigation and
 * events.
 */
@Composable
fun RecordingStepScreen(model: RecordingStepViewModel = hiltViewModel()) {
    val navController = LocalNavHostController.current
    // Keyed on navController, so CollectEvents gets the same handler across recompositions, and a
    // new one only when the controller changes.
    val onEvent: suspend (RecordingStepEvent) -> Unit =
        remember(navController) {
            { event: RecordingStepEvent ->
                when (event) {
                    is RecordingStepEvent.NavigateToNextStep -> {
                        // Pops the back stack up to and including the existing VoiceCloning entry,
                        // then pushes a new one. Back from there does not return to this recording
                        // step.
                        navController.navigate(VirtualAssistantRoute.VoiceCloning) {
                            popUpTo(VirtualAssistantRoute.VoiceCloning) { inclusive = true }
                        }
                    }

                    is RecordingStepEvent.ShowError -> {
                        // Errors are only logged; nothing is shown to the user.
                        Timber.e("Recording error: ${event.message}")
                    }

                    is RecordingStepEvent.RecordingCompleted -> {
                        // Completion is only logged here; moving on happens through
                        // NavigateToNextStep.
                        Timber.d("Recording completed")
                    }
                }
            }
        }

    // Starts collecting the view model's one-off events and passes each one to the handler above.
    model.CollectEvents { onEvent(it as RecordingStepEvent) }

    // The toolbar's back action pops a single entry and leaves the view model untouched.
    val toolbarConfig = ToolbarConfig(
        title = localizedStringResource(R.string.feature_voicecloning_016),
        onBackPressed = { navController.popBackStack() },
    )

    // The scaffold supplies the inset padding and the current state on every emission, and the
    // content is rebuilt from them.
    ViewModelScaffold(viewModel = model, toolbarConfig = toolbarConfig) {
            values, state ->
        RecordingStepContent(
            values = values,
            state = state,
            onRecordingStateChange = {
                model.actionHandler().invoke(
                    RecordingStepAction.OnRecordingStateChange(it),
                )
            },
            onSubmit = { model.actionHandler().invoke(RecordingStepAction.OnComplete) },
            onPlayClick = { model.actionHandler().invoke(RecordingStepAction.OnPlayOrStopAudio) },
        )
    }
}

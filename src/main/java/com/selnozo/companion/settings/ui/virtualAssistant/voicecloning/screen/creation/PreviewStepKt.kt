/*
 * Renders the voice-cloning preview step, where the user picks one of the offered tones, plays it
 * at a chosen speed, and then confirms, retries or quits. PreviewStepScreen gets a Hilt-scoped
 * PreviewStepViewModel and collects its state flow into the stateless PreviewStepContent. Every
 * gesture goes back to the view model as a PreviewStepAction. One-off PreviewStepEvent values come
 * the other way and drive navigation, the voice-name dialog and the success snackbar.
 * AudioToneItem draws one tone row. PlaySpeedSeekBar moves a slider over indices of the speed
 * list, so selection, playback and speed stay owned by the view model.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.corecompose.ObserveEvents
import com.selnozo.companion.corecompose.collectState
import com.selnozo.companion.corecompose.compose.ButtonText
import com.selnozo.companion.corecompose.compose.ScaffoldCompose
import com.selnozo.companion.corecompose.compose.throttleClick
import com.selnozo.companion.corecompose.extensions.noRippleClickable
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.provider.LocalSnackbarProvider
import com.selnozo.companion.corecompose.provider.localeStringResource
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.bgCard
import com.selnozo.companion.corecompose.ui.theme.bgPrimary
import com.selnozo.companion.corecompose.ui.theme.bodyRegular
import com.selnozo.companion.corecompose.ui.theme.buttonPrimary
import com.selnozo.companion.corecompose.ui.theme.headlineBold
import com.selnozo.companion.corecompose.ui.theme.textLink
import com.selnozo.companion.corecompose.ui.theme.textPrimary
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog.SetVoiceNameDialog
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.utils.reloadVoiceList
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget.PlayPauseButtonWithLoading
import com.selnozo.companion.settingskit.data.model.ToneData
import com.selnozo.settings.R
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Stateful entry point for the step: it binds the view model, the navigation controller and the
 * dialog, snackbar and fragment-manager providers. It handles view-model events here and passes
 * only plain state and lambdas to PreviewStepContent.
 */
@Composable
internal fun PreviewStepScreen() {
    // All of these values are read from composition locals or the Hilt graph during composition,
    // because the event handler and click lambdas below run later, outside a composable scope,
    // where they could not be looked up.
    val navController = LocalNavHostController.current
    // hiltViewModel scopes the instance to the current navigation back-stack entry, so the
    // selection and playback state survive recomposition and configuration changes while this
    // destination stays on the stack.
    val viewModel = hiltViewModel<PreviewStepViewModel>()
    // Delegated with by, so any new state emitted by the view model recomposes the content with
    // the latest selected tone, playing URL, speed list and selected speed.
    val uiState by collectState(viewModel)
    val fragmentManager = LocalFragmentManager.current
    val context = LocalContext.current
    val dialogProvider = LocalDialogProvider.current
    val snackBar = LocalSnackbarProvider.current

    // Back navigation is disabled on this step
    BackHandler { }
    // Collects the view model's one-shot events and handles each one exactly once. This keeps
    // navigation and dialogs out of the state object, where they would fire again on every
    // recomposition.
    ObserveEvents(
        viewModel = viewModel,
        onEvent = {
            when (it) {
                // Used when the user quits after confirming the dialog. The voice list is
                // refreshed first, then the preparation screen is opened. The back stack is popped
                // down to the VoiceCloning list, and that list entry is kept because inclusive is
                // false, so back from preparation returns to the list rather than to this preview.
                PreviewStepEvent.NavigateBackToCreatePreparation -> {
                    navController.reloadVoiceList()
                    navController.navigate(VirtualAssistantRoute.VoiceCloningCreatePreparation) {
                        popUpTo(VirtualAssistantRoute.VoiceCloning) {
                            inclusive = false
                        }
                    }
                }
                // The user has confirmed a tone, so the name is asked for next. The strings are
                // resolved through the Android context here because the dialog is a fragment shown
                // on the fragment manager, not a composable. The entered name is then sent back as
                // CreateVoice, so the voice is created only after a name is provided.
                PreviewStepEvent.NavigateNext -> {
                    val title = context.getString(R.string.feature_voicecloning_036)
                    val message = context.getString(R.string.feature_voicecloning_066)
                    SetVoiceNameDialog.show(
                        fragmentManager = fragmentManager,
                        title = title,
                        initialName = message
                    ) { name ->
                        viewModel.dispatchAction(
                            PreviewStepAction.CreateVoice(name)
                        )
                    }
                }
                // Used after the voice has been created. inclusive = true also removes the
                // existing VoiceCloning entry, so the navigate call puts a single fresh list on
                // top instead of a second copy above the old one. reloadVoiceList runs first so
                // that the list shows the new voice.
                PreviewStepEvent.NavigateBackToList -> {
                    navController.reloadVoiceList()
                    navController.navigate(VirtualAssistantRoute.VoiceCloning) {
                        popUpTo(VirtualAssistantRoute.VoiceCloning) {
                            inclusive = true
                        }
                    }
                }
                // Shows a success snackbar for the created voice. It is a separate event from
                // NavigateBackToList so that the view model decides the order in which the two
                // happen.
                PreviewStepEvent.ShowCreatedVoiceSnackBar -> {
                    snackBar.showSnackbar(
                        messageResId = R.string.feature_voicecloning_020,
                        type = SnackbarType.Success
                    )
                }
            }
        }
    )
    // ScaffoldCompose receives the view model as its screen and supplies the content padding
    // passed down below. Every callback only dispatches an action, so all decisions about
    // selection, playback and retry stay in the view model.
    ScaffoldCompose(
        screen = viewModel
    ) { contentPadding, _ ->
        PreviewStepContent(
            contentPadding = contentPadding,
            uiState = uiState,
            onToneSelected = { tone ->
                viewModel.dispatchAction(PreviewStepAction.SelectTone(tone))
            },
            onQuitNow = {
                dialogProvider.confirm(
                    title = R.string.feature_voicecloning_057,
                    message = R.string.feature_voicecloning_007,
                    cancelTitle = R.string.common_btn_cancel,
                    commitTitle = R.string.common_btn_confirm,
                    onCommit = {
                        viewModel.dispatchAction(
                            PreviewStepAction.OnQuitNow
                        )
                    }
                )
            },
            onPlayPauseTone = { tone ->
                viewModel.dispatchAction(PreviewStepAction.PlayPauseTone(tone))
            },
            onSetPlaybackSpeed = { speed ->
                viewModel.dispatchAction(
                    PreviewStepAction.SetPlaybackSpeed(speed)
                )
            },
            onTryAgain = {
                viewModel.dispatchAction(PreviewStepAction.TryAgain)
            },
            onConfirmSelection = {
                viewModel.dispatchAction(
                    PreviewStepAction.ConfirmSelection
                )
            }
        )
    }
}

/**
 * Stateless layout of the step. From top to bottom it shows a close button, the title and hint, an
 * optional speed bar, the tone list, the retry prompt with its button, and a full-width confirm
 * button pinned at the bottom. The middle column takes weight 1f, so it absorbs all leftover
 * height and keeps the confirm button on screen however many tones there are.
 */
@Composable
private fun PreviewStepContent(
    contentPadding: PaddingValues,
    uiState: PreviewStepState,
    onToneSelected: (tone: String) -> Unit,
    onQuitNow: () -> Unit,
    onPlayPauseTone: (tone: String) -> Unit,
    onSetPlaybackSpeed: (speed: Float) -> Unit,
    onTryAgain: () -> Unit,
    onConfirmSelection: () -> Unit
) {
    // The horizontal 16.dp padding is applied after the scaffold padding, so the side margins add
    // to the insets, while vertical spacing comes only from contentPadding and the inner blocks.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(
                horizontal = 16.dp,
                vertical = 0.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The close button does not quit straight away: onQuitNow opens the confirmation
                // dialog, and the quit action is only dispatched from its commit button.
                // throttleClick wraps the handler so that fast repeated taps do not open the
                // dialog more than once.
                IconButton(
                    onClick = throttleClick(onQuitNow),
                    modifier = Modifier.size(24.dp),
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = null,
                            tint = appColorScheme.textPrimary()
                        )
                    }
                )
            }
            Column(
                modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Text(
                        text = localeStringResource(
                            R.string.feature_voicecloning_006
                        ),
                        modifier = Modifier.padding(bottom = 24.dp),
                        textAlign = TextAlign.Center,
                        style = appTypography.headlineBold.copy(
                            color = appColorScheme.textPrimary()
                        )
                    )
                    Text(
                        text = localeStringResource(R.string.feature_voicecloning_091),
                        modifier = Modifier.padding(bottom = 24.dp),
                        textAlign = TextAlign.Center,
                        style = appTypography.bodyRegular.copy(
                            color = appColorScheme.textPrimary()
                        )
                    )
                    if (uiState.speedValues.isNotEmpty()) {
                        // The speed bar is hidden while speedValues is empty, because the slider
                        // indexes into that list. A null selectedSpeed falls back to 1f. If 1f is
                        // not in the list, the seek bar places the thumb at index 0.
                        PlaySpeedSeekBar(
                            modifier = Modifier.fillMaxWidth(),
                            speed = uiState.selectedSpeed ?: 1f,
                            speedValues = uiState.speedValues,
                            onSpeedChanged = onSetPlaybackSpeed
                        )
                    }
                    Spacer(modifier = Modifier.height(height = 32.dp))
                    LazyColumn(
                        modifier = Modifier
                            .weight(weight = 1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = {
                            items(uiState.tones, key = { it.tone }) { tone ->
                                val isSelected = uiState.selectedTone == tone
                                // A tone counts as playing when any of its speed variants has the
                                // URL now playing. This lights the right row whichever speed was
                                // chosen. A tone with null speedData never counts as playing,
                                // because the safe call yields null and null == true is false.
                                val isPlaying = tone.speedData?.any { it.url == uiState.playingUrl } == true
                                // Rows are keyed by the tone string, so tone names must be unique
                                // within uiState.tones, since LazyColumn rejects duplicate keys.
                                // The callbacks pass only that string back, and the view model
                                // resolves it to the matching ToneData.
                                AudioToneItem(
                                    data = tone,
                                    isSelected = isSelected,
                                    isPlaying = isPlaying,
                                    onClick = { onToneSelected.invoke(tone.tone) },
                                    onPlayClick = { onPlayPauseTone.invoke(tone.tone) }
                                )
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(height = 24.dp))
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            Text(
                                text = localeStringResource(
                                    R.string.feature_voicecloning_044
                                ),
                                textAlign = TextAlign.Center,
                                style = appTypography.bodyRegular.copy(
                                    color = appColorScheme.textPrimary()
                                )
                            )
                            Button(
                                onClick = throttleClick(onTryAgain),
                                contentPadding = PaddingValues(
                                    horizontal = 12.dp,
                                    vertical = 0.dp
                                ),
                                content = {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_refresh_cw),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                        tint = appColorScheme.textPrimary()
                                    )
                                }
                            )
                        }
                    )
                }
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 0.dp, bottom = 24.dp),
                content = {
                    ButtonText(
                        onClick = onConfirmSelection,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 44.dp),
                        text = localeStringResource(R.string.common_btn_confirm)
                    )
                }
            )
        }
    )
}

/**
 * One selectable tone row, with a radio button, the tone name, and a play/pause control whose
 * spinner and icon state come from isPlaying.
 */
@Composable
private fun AudioToneItem(
    data: ToneData,
    isSelected: Boolean,
    isPlaying: Boolean,
    onClick: () -> Unit,
    onPlayClick: () -> Unit
) {
    // The whole card is clickable without a ripple, and the radio button calls the same onClick,
    // so a tap anywhere on the row except the play button selects the tone. clip comes before the
    // click modifier so that the tap area follows the 24.dp rounded corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(size = 24.dp))
            .noRippleClickable(onClick = { onClick() })
            .then(
                if (isSelected) {
                    // The selection border uses the same 24.dp shape as the card and clip, so it
                    // traces the card edge exactly. Unselected rows get a bare Modifier and so add
                    // no border space, which keeps the layout stable when the selection changes.
                    Modifier.border(
                        width = 2.dp,
                        color = appColorScheme.buttonPrimary,
                        shape = RoundedCornerShape(size = 24.dp)
                    )
                } else {
                    Modifier
                }
            ),
        shape = RoundedCornerShape(size = 24.dp),
        colors = CardDefaults.cardColors(
            containerColor = appColorScheme.bgCard
        )
    ) {
        // The name text takes weight 1f, so long tone names wrap or shrink inside the middle slot
        // while the radio button and the 40.dp play button keep their fixed sizes at the two ends.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                RadioButton(
                    selected = isSelected,
                    onClick = throttleClick(onClick),
                    modifier = Modifier
                        .padding(0.dp)
                        .size(24.dp),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = appColorScheme.buttonPrimary,
                        unselectedColor = appColorScheme.textPrimary()
                    )
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = data.tone,
                    modifier = Modifier.weight(1f),
                    style = appTypography.bodyRegular.copy(
                        color = appColorScheme.textPrimary(),
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                    )
                )
                Spacer(modifier = Modifier.width(12.dp))
                PlayPauseButtonWithLoading(
                    modifier = Modifier.size(size = 40.dp),
                    isPlaying = isPlaying,
                    onTogglePlay = onPlayClick
                )
            }
        )
    }
}

/**
 * The slider runs over list indices, not speed values, with valueRange 0..lastIndex. The speed is
 * mapped to an index with indexOf, falling back to 0 when it is missing. steps is size - 2 because
 * Material's Slider counts only the stops between the two ends. For example, speeds [0.5, 0.75,
 * 1.0, 1.25, 1.5] give a range of 0..4 with 3 inner steps, which is 5 stops.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PlaySpeedSeekBar(
    modifier: Modifier = Modifier,
    speed: Float = 1f,
    speedValues: List<Float> = listOf(1.0f),
    onSpeedChanged: (speed: Float) -> Unit
) {
    // The track and thumb colours are fixed values here rather than taken from appColorScheme, and
    // the active track and the thumb share one colour. The inactive track is the same colour at
    // 35% alpha, so the unfilled part reads as a lighter version of the filled part.
    val inactiveTrackColor = Color.Red.copy(alpha = 0.35f)
    val activeTrackColor = Color.Red
    val thumbColor = Color.Red

    // The speed label sits outside the pill, and the pill takes the rest of the width through
    // weight 1f. The 9999.dp corner radius is larger than any real height, so the rounded box
    // always draws as a fully rounded capsule.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = 24.dp),
        content = {
            Text(
                text = stringResource(R.string.CA20506_speed),
                style = appTypography.bodyRegular.copy(
                    color = appColorScheme.textLink
                )
            )
            Box(
                modifier = Modifier
                    .weight(weight = 1f)
                    .clip(shape = RoundedCornerShape(size = 9999.dp))
                    .background(color = appColorScheme.bgPrimary)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                content = {
                    Column {
                        // Inside the pill, a drawable sits at each end of the slider, the turtle
                        // at the start and the rabbit at the end. A downward triangle is centred
                        // over the track and nudged 3.dp down. On change, the raw value is rounded
                        // and clamped to speedValues.indices before lookup, so a drag value of 2.6
                        // becomes index 3, which is 1.25 in the five-speed example. The debug log
                        // line runs on every recomposition of this box.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
                            content = {
                                Icon(
                                    painter = painterResource(R.drawable.ic_turtle),
                                    contentDescription = null,
                                    tint = appColorScheme.textLink,
                                    modifier = Modifier.size(
                                        size = 24.dp
                                    )
                                )
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(weight = 1f),
                                    content = {
                                        Image(
                                            painter = painterResource(
                                                R.drawable.ic_downward_triangle
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier.align(
                                                alignment = Alignment.Center
                                            ).offset(
                                                y = 3.dp
                                            )
                                        )
                                        Timber.d("PlaySpeedSeekBar: Rendering Slider with selectedSpeed=$speed, speedValues=$speedValues, selectedIndex=${speedValues.indexOf(speed)}")
                                        // Slider position is the index of the selected speed, or the first one if not found
                                        val sliderValue = speedValues.indexOf(speed).takeIf { it >= 0 }?.toFloat() ?: 0f
                                        val steps = (speedValues.size - 2).coerceAtLeast(minimumValue = 0)
                                        Slider(
                                            value = sliderValue,
                                            onValueChange = { value ->
                                                val maxIndex = speedValues.indices
                                                Timber.d("PlaySpeedSeekBar: Slider value changed: $value, speedValues.indices = $maxIndex, selectedSpeed=${speedValues[value.roundToInt()
                                                    .coerceIn(maxIndex)]}")
                                                onSpeedChanged.invoke(
                                                    speedValues[value.roundToInt()
                                                        .coerceIn(speedValues.indices)]
                                                )
                                            },
                                            modifier = Modifier.fillMaxWidth(),
                                            steps = steps,
                                            thumb = {
                                                Box(
                                                    modifier = Modifier
                                                        .size(size = 16.dp)
                                                        .background(
                                                            color = thumbColor,
                                                            shape = CircleShape
                                                        )
                                                )
                                            },
                                            track = { sliderState ->
                                                val rangeWidth = sliderState.valueRange.endInclusive -
                                                    sliderState.valueRange.start
                                                val fraction = if (rangeWidth > 0f) sliderState.value / rangeWidth else 0f
                                                Box(
                                                    modifier = Modifier.fillMaxWidth()
                                                ) {
                                                    // A custom track replaces the default one, so its
                                                    // fill must come from the state: fraction is value
                                                    // divided by the range width, which works because
                                                    // the range always starts at 0. For example, index 2
                                                    // on 0..4 gives 0.5 and fills half the track.
                                                    Box(
                                                        modifier = Modifier
                                                            .fillMaxWidth()
                                                            .align(Alignment.CenterStart)
                                                            .height(2.dp)
                                                    ) {
                                                        // The full-width inactive bar is drawn first, so it
                                                        // sits underneath as the background line.
                                                        Box(
                                                            modifier = Modifier
                                                                .fillMaxWidth()
                                                                .height(2.dp)
                                                                .background(color = inactiveTrackColor)
                                                        )
                                                        // The active bar is drawn second, from the start
                                                        // edge, covering the first fraction of the inactive
                                                        // bar. With fraction 0 at the first speed, only the
                                                        // lighter bar shows.
                                                        Box(
                                                            modifier = Modifier
                                                                .fillMaxWidth(fraction = fraction)
                                                                .height(2.dp)
                                                                .background(color = activeTrackColor)
                                                        )
                                                    }
                                                }
                                            },
                                            valueRange = 0f..speedValues.lastIndex.toFloat()
                                        )
                                    }
                                )
                                Icon(
                                    painter = painterResource(
                                        R.drawable.ic_rabbit
                                    ),
                                    contentDescription = null,
                                    tint = appColorScheme.textLink,
                                    modifier = Modifier.size(
                                        size = 24.dp
                                    )
                                )
                            }
                        )
                    }
                }
            )
        }
    )
}

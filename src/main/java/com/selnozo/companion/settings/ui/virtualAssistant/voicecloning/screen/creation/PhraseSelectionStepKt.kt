/*
 * Shows the voice-cloning step where the user picks one phrase to record, with the selection held
 * in the injected view model's state. The screen collects the model's one-shot events and renders
 * its state inside BaseScaffold. It shows a blank area during the first fetch, a pull-to-refresh
 * failure view when the list is empty, and otherwise a list with a continue button. Row taps and
 * the continue button are sent to the model as actions. When the model emits NavigateToNextStep,
 * the screen reads the selected phrase from the current state and navigates to the recording
 * route.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.CollectEvents
import com.selnozo.companion.corecompose.compose.BaseScaffold
import com.selnozo.companion.corecompose.compose.PrimaryButton
import com.selnozo.companion.corecompose.compose.PullToRefresh
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.extensions.safeClickable
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.provider.localeStringResource
import com.selnozo.companion.corecompose.ui.theme.accent
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.cardBackground
import com.selnozo.companion.corecompose.ui.theme.textPrimary
import com.selnozo.companion.corecompose.ui.theme.titleStyle
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.settings.R

import timber.log.Timber

@Composable
fun PhraseSelectionStepScreen(
    model: PhraseSelectionStepViewModel = hiltViewModel()
) {
    val navController = LocalNavHostController.current
    // The handler is remembered on model and navController, so it is rebuilt only when one of them
    // changes. It reads model.state.value when the event arrives rather than capturing state at
    // composition, so it always sees the latest selection.
    val onEvent: suspend (BaseEvent) -> Unit = remember(model, navController) {
        { event ->
            when (event) {
                PhraseSelectionStepEvent.NavigateToNextStep -> {
                    // find returns the first item flagged isSelected, so if several were flagged
                    // the earliest in the list wins; with none flagged it yields null.
                    val selectedPhrase = (model.state.value as PhraseSelectionStepState).phrases.find { it.isSelected }

                    // With no selected phrase the event is dropped silently, and the user stays on
                    // this step.
                    if (selectedPhrase != null) {
                        Timber.d("Selected Phrase ID: ${selectedPhrase.transcript.id}")

                        // The id and the text both travel as route arguments, so the recording
                        // step gets the exact phrase that was shown here.
                        navController.navigate(
                            VirtualAssistantRoute.VoiceCloningCreateRecording(
                                phraseId = selectedPhrase.transcript.id,
                                phraseText = selectedPhrase.transcript.text.orEmpty()
                            )
                        )
                    }
                }
            }
        }
    }

    // Events emitted by the model are passed to the handler above, which is the only place this
    // screen navigates forward.
    model.CollectEvents(
        onEvent = onEvent
    )

    val navigateBack = remember<Function0<Unit>>(navController) {
        {
            navController.popBackStack()
            // The explicit Unit discards the Boolean from popBackStack, so the lambda fits
            // Function0<Unit> for the toolbar back action.
            Unit
        }
    }

    // BaseScaffold passes the content slot its padding and the current state, and the content
    // sends actions straight back through model.onAction.
    BaseScaffold(
        viewModel = model,
        toolbar = ToolbarConfig(
            title = localeStringResource(R.string.feature_voicecloning_016),
            onClickBack = navigateBack
        ),
        content = { paddingValues, state ->
            PhraseSelectionStepContent(
                paddingValues,
                state,
                model.onAction
            )
        }
    )
}

@Composable
private fun PhraseSelectionStepContent(
    values: PaddingValues,
    state: PhraseSelectionStepState,
    onAction: (PhraseSelectionStepAction) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
        verticalArrangement = Arrangement.Top
    ) {
        // isFirstFetchData is checked before emptiness, so the empty list present during the
        // initial load never shows the failure view.
        if (state.isFirstFetchData) {
            Box {

            }
        } else if (state.phrases.isEmpty()) {
            // An empty list after the first fetch is treated as a load failure, and refreshing
            // sends LoadPhrases to try again.
            PhraseLoadFailed(onAction = onAction)
        } else {
            PhraseLoadedSuccess(
                state = state,
                onAction = onAction
            )
        }
    }
}

@Composable
private fun PhraseLoadFailed(
    modifier: Modifier = Modifier,
    onAction: (PhraseSelectionStepAction) -> Unit = {}
) {
    // The column is vertically scrollable so the pull gesture has scrollable content to act on,
    // even when the image and text fit on screen.
    PullToRefresh(
        onRefresh = { onAction(PhraseSelectionStepAction.LoadPhrases) },
        content = {
            val scrollState = rememberScrollState()
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_failed),
                    contentDescription = null,
                    modifier = Modifier.height(145.dp)
                )

                Text(
                    text = stringResource(id = R.string.feature_voicecloning_043),
                    modifier = Modifier.fillMaxWidth(),
                    style = appTypography.bodyStyle.copy(
                        color = appColorScheme.textPrimary()
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}

@Composable
private fun PhraseLoadedSuccess(
    modifier: Modifier = Modifier,
    state: PhraseSelectionStepState,
    onAction: (PhraseSelectionStepAction) -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.feature_voicecloning_005),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = appTypography.titleStyle.copy(
                color = appColorScheme.textPrimary()
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // weight(1f) gives the list the height left over in the column, so the continue button
        // stays pinned below it while the phrases scroll.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each row sends only its transcript id; the model decides which item becomes
            // isSelected, and the new state redraws the rows.
            items(state.phrases) { phrase ->
                PhraseItemComponent(
                    item = phrase,
                    onClick = { onAction(PhraseSelectionStepAction.OnPhraseSelected(phrase.transcript.id)) }
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        ) {
            // The button is enabled whether or not a phrase is chosen; with nothing selected, the
            // NavigateToNextStep handler above does not navigate.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                text = stringResource(R.string.common_continute),
                onClick = {
                    onAction(PhraseSelectionStepAction.OnContinueClicked)
                }
            )
        }
    }
}

@Composable
private fun PhraseItemComponent(
    item: PhraseItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping before safeClickable keeps the click feedback inside the 24dp rounded corners, and
    // the same radius is given to the Card shape and the inner border so all three line up.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .safeClickable { onClick() },
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = appColorScheme.cardBackground
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = if (item.isSelected) appColorScheme.accent else Color.Transparent,
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The radio button shares the card's onClick, so tapping either one sends the same
                // selection action.
                RadioButton(
                    selected = item.isSelected,
                    onClick = onClick,
                    modifier = Modifier.padding(0.dp).size(24.dp),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = appColorScheme.accent,
                        unselectedColor = appColorScheme.textPrimary()
                    )
                )

                // weight(1f) gives the text the width left after the radio button, so long phrases
                // wrap instead of pushing the button out of the row.
                Text(
                    text = item.transcript.text.orEmpty(),
                    modifier = Modifier.weight(1f),
                    style = appTypography.bodyStyle.copy(
                        color = appColorScheme.textPrimary()
                    )
                )
            }
        }
    }
}

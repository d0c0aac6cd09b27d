/*
 * Shows the failure screen of the voice cloning creation flow, with a title and subtitle picked
 * from the state's error code and buttons to close, record again or terminate the session.
 * FailureStepScreen wires UI callbacks into FailureStepViewModel as actions and turns the model's
 * one-off events into navigation. FailureStepContent is stateless: it reads only the given state
 * and padding, and reports taps through its three lambdas. Both navigation events call
 * reloadVoiceList on the nav controller before leaving the screen.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selnozo.companion.corecompose.observeEvents
import com.selnozo.companion.corecompose.compose.PrimaryButton
import com.selnozo.companion.corecompose.compose.ViewModelScaffold
import com.selnozo.companion.corecompose.compose.debounceClick
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.appColors
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.bodyRegular
import com.selnozo.companion.corecompose.ui.theme.borderPrimary
import com.selnozo.companion.corecompose.ui.theme.heading
import com.selnozo.companion.corecompose.ui.theme.textPrimary
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog.TerminateSessionDialog
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.utils.reloadVoiceList
import com.selnozo.settings.R

/**
 * Entry point for this step; the default argument obtains the view model from Hilt, so callers
 * normally pass nothing.
 */
@Composable
fun FailureStepScreen(model: FailureStepViewModel = hiltViewModel()) {
    // Both locals are read here during composition because the event handler and the terminate
    // callback below run outside composition and cannot read them there.
    val navController = LocalNavHostController.current
    val manager = LocalFragmentManager.current
    // Swallows system back presses on this screen
    BackHandler {}
    model.observeEvents { event ->
        when (event) {
            // Returns to whatever destination lies directly beneath this screen on the back stack.
            FailureStepEvent.NavigateBack -> {
                navController.reloadVoiceList()
                navController.popBackStack()
            }

            // Keeps VoiceCloning on the stack and clears everything above it, this screen
            // included, before pushing phrase selection; a stack of VoiceCloning, X, Failure
            // becomes VoiceCloning, PhraseSelection.
            FailureStepEvent.NavigateToRecordAgain -> {
                navController.reloadVoiceList()
                navController.navigate(VirtualAssistantRoute.VoiceCloningCreatePhraseSelection) {
                    popUpTo(VirtualAssistantRoute.VoiceCloning) {
                        inclusive = false
                    }
                }
            }
        }
    }
    // The scaffold hands over the padding and current state; all taps become FailureStepAction
    // values, so the view model decides which event, if any, follows.
    ViewModelScaffold(model) { paddings, state ->
        FailureStepContent(
            paddings,
            state,
            onCloseClicked = { model.onAction(FailureStepAction.OnCloseClicked) },
            onRecordAgainClicked = { model.onAction(FailureStepAction.OnRecordAgainClicked) },
            onTerminateSession = {
                TerminateSessionDialog.show(manager) {
                    // The delete action is only sent from inside the dialog's callback, never
                    // directly by the button tap, so the button alone does not delete the session.
                    model.onAction(FailureStepAction.OnDeleteSession)
                }
            }
        )
    }
}

/**
 * Stateless layout with a close bar on top, a centred message area in the middle and two stacked
 * buttons at the bottom.
 */
@Composable
private fun FailureStepContent(
    values: PaddingValues,
    state: FailureStepState,
    onCloseClicked: () -> Unit,
    onRecordAgainClicked: () -> Unit,
    onTerminateSession: () -> Unit
) {
    val context = LocalContext.current
    // The remember block is keyed on error code and loading flag and may not call composables, so
    // it uses context.getString instead of stringResource. While loading the title is empty, so
    // the fallback text cannot flash before the code arrives. For example, 40032001 yields
    // feature_voicecloning_072, and an unlisted code such as 0 yields
    // CA70402_something_went_wrong.
    val titleValue = remember(state.errorCode, state.isDataLoading) {
        if (state.isDataLoading) "" else {
            when (state.errorCode) {
                40031003 -> context.getString(R.string.feature_voicecloning_068)
                40032000 -> context.getString(R.string.feature_voicecloning_070)
                40032001 -> context.getString(R.string.feature_voicecloning_072)
                40032002 -> context.getString(R.string.feature_voicecloning_074)
                40032003 -> context.getString(R.string.feature_voicecloning_076)
                else -> context.getString(R.string.CA70402_something_went_wrong)
            }
        }
    }
    // Uses the same five codes as the title, each with the next resource in sequence, so 40032001
    // pairs title 072 with subtitle 073; unlisted codes fall back to feature_voicecloning_078.
    val subTitleValue = remember(state.errorCode, state.isDataLoading) {
        if (state.isDataLoading) "" else {
            when (state.errorCode) {
                40031003 -> context.getString(R.string.feature_voicecloning_069)
                40032000 -> context.getString(R.string.feature_voicecloning_071)
                40032001 -> context.getString(R.string.feature_voicecloning_073)
                40032002 -> context.getString(R.string.feature_voicecloning_075)
                40032003 -> context.getString(R.string.feature_voicecloning_077)
                else -> context.getString(R.string.feature_voicecloning_078)
            }
        }
    }

    // The scaffold padding is applied first, and the 16dp horizontal margin is added inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed 56dp bar with the close button pinned to the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            IconButton(
                modifier = Modifier.size(24.dp),
                onClick = onCloseClicked,
            ) {
                ComposableSingletonsFailureStepKt.closeIconLambda()
            }
        }
        // weight(1f) fills the height left over by the bar and the buttons, so the button column
        // stays at the bottom at any screen size.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services treat the image as decoration
            // and announce only the texts below.
            Image(
                modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
                painter = painterResource(R.drawable.ic_failed_v2),
                contentDescription = null,
            )

            Text(
                modifier = Modifier.padding(bottom = 24.dp),
                text = titleValue,
                textAlign = TextAlign.Center,
                style = appTypography.heading.copy(
                    color = appColors.textPrimary(),
                )
            )

            Text(
                text = subTitleValue,
                textAlign = TextAlign.Center,
                style = appTypography.bodyRegular.copy(
                    color = appColors.textPrimary(),
                )
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp)
        ) {
            // Sends OnRecordAgainClicked; navigation only happens when the model answers with
            // NavigateToRecordAgain.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                text = localizedString(R.string.feature_voicecloning_022),
                onClick = onRecordAgainClicked,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Copying the default outlined border keeps its width while the brush switches to the
            // theme's borderPrimary colour. The tap goes through debounceClick before opening the
            // terminate dialog.
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                onClick = debounceClick(onTerminateSession),
                shape = MaterialTheme.shapes.medium,
                border = ButtonDefaults.outlinedButtonBorder(enabled = true).copy(
                    brush = BorderStroke(1.dp, appColors.borderPrimary).brush
                ),
            ) {
                // The label takes the Material colour scheme's primary colour instead of the app's
                // textPrimary used by the message texts above.
                Text(
                    text = stringResource(R.string.feature_voicecloning_152),
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

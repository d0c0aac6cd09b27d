/*
 * Shows a terms screen driven by a view model. While the state is Loading it shows a centred
 * spinner. On Success it shows the terms text in a scrollable card, with a checkbox row and a
 * continue button. Both controls send events through the view model's intent function, and the
 * checked flag only changes when a new Success state comes back, so the screen never flips the
 * checkbox itself. Reading progress and the warning flag are local state held in remember, and
 * navigation effects from the view model go to handleTermsEffect.
 */
package com.selnozo.companion.feature.community.presentation.launching

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.selnozo.companion.corecompose.LocalController as ActivityProvider
import com.selnozo.companion.corecompose.compose.AppScaffold
import com.selnozo.companion.corecompose.compose.PrimaryButton
import com.selnozo.companion.corecompose.compose.withViewEffect as collectEffect
import com.selnozo.companion.corecompose.compose.handleCommonState as collectState
import com.selnozo.companion.corecompose.compose.withViewState as renderState
import com.selnozo.companion.corecompose.provider.NavHostControllerProvider
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.cardBackground
import com.selnozo.companion.corecompose.ui.theme.titleStyle
import com.selnozo.companion.corecompose.ui.theme.warningText
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute

@Composable
fun TermsScreen(viewModel: TermsViewModel) {
    // The activity handles the back press, and the nav controller is captured here so the effect
    // handler below can use it.
    val activity = ActivityProvider.current
    val navController = NavHostControllerProvider.current

    AppScaffold(
        title = stringResource(R.string.feature_careshare_017),
        onBackPressed = { activity.handleBackPressed() }
    ) { paddingValues ->
        viewModel.collectState()
        // Success passes the intent function reference rather than the view model, so TermsContent
        // only knows how to emit events.
        viewModel.renderState { state ->
            when (state) {
                is TermsState.Loading -> TermsLoading()
                is TermsState.Success -> TermsContent(
                    paddingValues,
                    state.isChecked,
                    state.termContent,
                    viewModel::intent
                )
            }
        }
        // Each effect is handed to handleTermsEffect together with the nav controller captured at
        // the top of the screen.
        viewModel.collectEffect { handleTermsEffect(navController, it) }
    }
}

@Composable
private fun TermsContent(
    values: PaddingValues,
    checked: Boolean,
    termText: String,
    onEvent: (TermsEvent) -> Unit
) {
    // Both flags survive recomposition but start again as false if TermsContent leaves
    // composition, for example when the state goes back to Loading.
    var hasReadAll by remember { mutableStateOf(false) }
    var showWarning by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // derivedStateOf makes readers react only when the boolean flips, not on every scrolled pixel,
    // so the effect below relaunches only at the threshold.
    val nearBottom by remember {
        derivedStateOf {
            scrollState.isScrolledNearBottom()
        }
    }

    // The terms count as read once the user has scrolled to the end of them.
    LaunchedEffect(nearBottom) {
        // The !hasReadAll guard makes reading one-way: scrolling back up turns nearBottom false
        // but never clears hasReadAll.
        if (nearBottom && !hasReadAll) {
            hasReadAll = true
        }
    }

    Column(
        modifier = Modifier
            .padding(values),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.feature_careshare_008),
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 12.dp),
            style = appTypography.titleStyle
        )

        // weight(1f) gives the card all leftover height so the checkbox and button stay on screen.
        // The background comes before verticalScroll so it stays fixed, while the padding after it
        // scrolls with the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp)
                .background(color = appColorScheme.cardBackground, shape = RoundedCornerShape(12.dp))
                .verticalScroll(scrollState)
                .padding(16.dp)
        ) {
            Text(text = termText, style = appTypography.bodyStyle)
        }

        // The warning appears only after a tap made before reading. It disappears once hasReadAll
        // turns true, even though showWarning itself is never reset.
        if (showWarning && !hasReadAll) {
            Text(
                text = stringResource(R.string.CA10201_please_read_all_term),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = appTypography.bodyStyle.copy(color = appColorScheme.warningText)
            )
        }

        Row(
            modifier = Modifier
                .clickable {
                    // Ticking the box is only allowed after reading everything; otherwise show the warning.
                    if (hasReadAll) {
                        onEvent(TermsEvent.CheckBoxClicked)
                    } else {
                        showWarning = true
                    }
                }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The icon reflects the checked flag from the view model, so a tap changes it only
            // after the view model answers with a new Success state.
            Image(
                painter = painterResource(
                    id = if (checked) {
                        R.drawable.ic_check_box_blue
                    } else {
                        R.drawable.ic_check_box_white
                    }
                ),
                contentDescription = null
            )
            Text(stringResource(R.string.feature_careshare_006), style = appTypography.bodyStyle)
        }

        // Because enabled follows checked, ContinueClicked can only be sent after the view model
        // has reported the box as ticked.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
            enabled = checked,
            text = stringResource(R.string.feature_careshare_069),
            onClick = { onEvent(TermsEvent.ContinueClicked) }
        )
    }
}

@Composable
private fun TermsLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

private fun handleTermsEffect(
    controller: NavHostController,
    effect: TermsEffect
) {
    when (effect) {
        is TermsEffect.NavigateToOnboard -> {
            // Removing Terms from the back stack (inclusive) means pressing back on Onboard does
            // not return here.
            controller.navigate(CommunityRoute.Onboard.route) {
                popUpTo(CommunityRoute.Terms.route) { inclusive = true }
            }
        }
    }
}

/**
 * Allows a 10-pixel tolerance. With maxValue 2000, a value of 1990 counts as the bottom and 1989
 * does not. With text short enough to need no scrolling, maxValue and value are both 0, and 0 >=
 * -10 holds, so the terms count as read at once.
 */
private fun ScrollState.isScrolledNearBottom(): Boolean {
    return value >= maxValue - 10
}

/*
 * Renders a topic-selection onboarding screen. Inside a scaffold, the body shows a placeholder
 * grid while the view model's state is Loading, and a two-column topic grid with a confirm button
 * once the state is Success. User actions go one way, as OnboardEvent values passed to
 * viewModel.intent, and the view model replies with new states and one-off effects. The topic
 * request is sent once when the screen enters composition, and the NavigateToHome effect replaces
 * this screen with the home route. Both layouts draw the same header, so the title and description
 * stay in place when loading finishes.
 */
package com.selnozo.companion.feature.community.presentation.launching

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.compose.PrimaryButton as AppButton
import com.selnozo.companion.corecompose.compose.AppScaffold
import com.selnozo.companion.corecompose.compose.handleCommonState
import com.selnozo.companion.corecompose.compose.withViewEffect
import com.selnozo.companion.corecompose.compose.withViewState
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.titleStyle
import com.selnozo.companion.corecompose.ui.theme.typography
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.feature.community.presentation.utils.ui.TopicSquareItem
import com.selnozo.companion.feature.community.presentation.utils.ui.TopicShimmerItem as TopicSquareItemShimmer

@Composable
fun OnboardScreen(viewModel: OnboardViewModel) {
    // The controller is used here only for the app bar's back action.
    val activity = LocalController.current
    val navigator = LocalNavHostController.current
    AppScaffold(
        appbarTitle = stringResource(R.string.feature_careshare_017),
        onNavigationClicked = activity::handleBackPressed
    ) { paddingValues ->
        viewModel.handleCommonState()
        // The fetch trigger sits inside the scaffold content, so it starts together with the state
        // observer below.
        HandleLifecycle(viewModel)
        // The when covers both states, so a new OnboardState subtype needs its own branch here.
        viewModel.withViewState { state ->
            when (state) {
                is OnboardState.Loading -> OnboardShimming(paddingValues = paddingValues)
                is OnboardState.Success ->
                    OnboardContent(
                        paddingValues = paddingValues,
                        success = state,
                        onEvent = viewModel::intent
                    )
            }
        }
        // Navigation reacts to an effect rather than to a state value, so Success alone never
        // leaves the screen; only the view model emitting NavigateToHome does.
        viewModel.withViewEffect { effect ->
            when (effect) {
                is OnboardEffect.NavigateToHome -> {
                    // Popping up to the Onboard route with inclusive set takes onboarding off the
                    // back stack, so pressing back on Home does not return here. launchSingleTop
                    // stops a second Home entry being pushed if Home is already on top.
                    navigator.navigate(CommunityRoute.Home.route) {
                        popUpTo(CommunityRoute.Onboard.route) {
                            inclusive = true
                        }
                        launchSingleTop = true
                    }
                }
            }
        }
    }
}

@Composable
private fun HandleLifecycle(viewModel: OnboardViewModel) {
    // With Unit as the key, GetTopic is sent once while this composable stays in composition;
    // recompositions do not resend it, but leaving and re-entering composition does.
    LaunchedEffect(Unit) {
        viewModel.intent(OnboardEvent.GetTopic)
    }
}

@Composable
private fun OnboardShimming(paddingValues: PaddingValues) {
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // This header is repeated in OnboardContent with the same strings and paddings, so the two
        // copies must be changed together to keep the loading-to-content switch from shifting the
        // layout.
        Text(
            stringResource(R.string.feature_careshare_007),
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 12.dp
                ),
            style = titleStyle(typography = typography())
        )

        Text(
            stringResource(R.string.feature_careshare_013),
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 12.dp,
                    bottom = 8.dp
                ),
            style = bodyStyle(typography = typography())
        )

        // With two fixed columns, the four placeholder tiles fill two rows.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Placeholder tiles while topics are loading
            items(4) {
                TopicSquareItemShimmer()
            }
        }
    }
}

@Composable
private fun OnboardContent(
    paddingValues: PaddingValues,
    success: OnboardState.Success,
    onEvent: (OnboardEvent) -> Unit
) {
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.feature_careshare_007),
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 12.dp
                ),
            style = titleStyle(typography = typography())
        )

        Text(
            stringResource(R.string.feature_careshare_013),
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 12.dp,
                    bottom = 8.dp
                ),
            style = bodyStyle(typography = typography())
        )

        // BottomCenter alignment draws the button on top of the grid's bottom edge instead of
        // below it.
        Box(contentAlignment = Alignment.BottomCenter) {
            // The 96.dp bottom padding lets the last row of topics scroll clear of the button laid
            // over it.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding =
                    PaddingValues(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 96.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keying by topic id keeps each tile tied to its topic when the list changes; lazy
                // grids reject duplicate keys, so ids must be unique. Passing a null contentType
                // puts every tile in one reuse group.
                items(
                    items = success.topics,
                    key = { item: Topic -> item.id },
                    contentType = { _ -> null }
                ) { topic ->
                    TopicSquareItem(
                        topic = topic,
                        onClick = { topicSelected ->
                            onEvent(OnboardEvent.TopicClicked(topic = topicSelected))
                        }
                    )
                }
            }

            // Whether the button is enabled comes only from success.isEnable, which the view model
            // computes. While it is false, taps do not send ContinueClicked.
            AppButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 8.dp),
                enabled = success.isEnable,
                text = stringResource(R.string.common_btn_confirm),
                onClick = {
                    onEvent(OnboardEvent.ContinueClicked)
                }
            )
        }
    }
}

/*
 * Shows the community topic list inside a scaffold whose back button pops the navigation stack.
 * The body switches on the view model's state: a shimmer placeholder while loading, an empty view
 * on error, and a pull-to-refresh list on success. On first composition a GetTopic intent starts
 * the load. Item taps, follow clicks, refresh and unfollow all go back to the view model as
 * events, and a ShowTopicDetail effect navigates to the detail route for that topic id.
 */
package com.selnozo.companion.feature.community.presentation.topic

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.MakeBottomSheet
import com.selnozo.companion.corecompose.compose.ScaffoldWithTopBar
import com.selnozo.companion.corecompose.compose.handleCommonState
import com.selnozo.companion.corecompose.compose.withViewEffect
import com.selnozo.companion.corecompose.compose.withViewState
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.util.LogCompositions
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.feature.community.presentation.utils.ui.EmptyView
import com.selnozo.companion.feature.community.presentation.utils.ui.TopicItem
import com.selnozo.companion.feature.community.presentation.utils.ui.TopicShimmerItem

@Composable
fun TopicListScreen(viewModel: TopicListViewModel) {

    LogCompositions("TopicListScreen", true)
    val navController = LocalNavHostController.current

    ScaffoldWithTopBar(title = stringResource(id = R.string.feature_careshare_024), onBackClick = {
        navController.popBackStack()
    }) { paddingValues ->

        handleCommonState(viewModel)
        // Placed inside the scaffold body so the first fetch is requested as soon as the screen
        // content composes.
        HandleLifecycle(viewModel)

        viewModel.withViewState { state ->
            when (state) {
                is TopicListState.Error -> {
                    // An error shows the same "no topics" view as an empty result and offers no
                    // retry; a new fetch needs a fresh entry into composition.
                    EmptyView(title = stringResource(id = R.string.no_topics_to_show))
                }

                is TopicListState.Loading -> {
                    TopicListShimmer(paddingValues)
                }

                is TopicListState.Success -> {
                    // The refreshing flag comes from the view model rather than the Success state,
                    // so the pull indicator can spin while the current list stays on screen.
                    TopicListContent(
                        innerPadding = paddingValues,
                        refreshing = viewModel.refreshing,
                        topics = state.topics,
                        onEvent = viewModel::intent
                    )
                }
            }
        }

        // Effects are handled separately from state so navigation happens once per emitted effect
        // and is not repeated when the state recomposes.
        viewModel.withViewEffect { effect ->
            when (effect) {
                is TopicListEffect.ShowTopicDetail -> {
                    navController.navigate(CommunityRoute.TopicDetail.buildPath(effect.topicId))
                }
            }
        }
    }
}

@Composable
private fun TopicListShimmer(innerPadding: PaddingValues) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = {
            items(2) {
                // A fixed count of two placeholder rows stands in for the list regardless of how
                // many topics will arrive.
                TopicShimmerItem()
            }
        }
    )
}

@Composable
private fun HandleLifecycle(viewModel: TopicListViewModel) {
    // Keyed on Unit, so GetTopic is sent once when this enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.intent(TopicListEvent.GetTopic)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopicListContent(
    innerPadding: PaddingValues,
    refreshing: Boolean,
    topics: List<Topic>,
    onEvent: (TopicListEvent) -> Unit
) {

    // Holds the topic whose follow sheet is open; null means no sheet is shown, and setting it
    // from an item is what opens the sheet.
    var modelBottomSheet by remember {
        mutableStateOf<Topic?>(null)
    }
    val bottomSheetState = rememberModalBottomSheetState()

    PullToRefreshBox(isRefreshing = refreshing, onRefresh = { onEvent(TopicListEvent.Refresh) }) {
        // Rows are keyed by topic id so item state follows the topic across refreshes; ids must be
        // unique, because LazyColumn rejects duplicate keys.
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = {
                items(
                    items = topics,
                    key = { it.id },
                    itemContent = { topic ->
                        TopicItem(topic = topic, onClick = { topicModel ->
                            onEvent(TopicListEvent.TopicItemClicked(topicModel))
                        }, onFollow = { topicModel ->
                            onEvent(TopicListEvent.FollowTopicClicked(topicModel))
                        }, onUnfollow = { modelBottomSheet = it })
                    }
                )
            }
        )
    }

    // run makes the selected topic the receiver, so this@run below is the topic captured when the
    // sheet opened.
    modelBottomSheet?.run {
        MakeBottomSheet(
            onDismissRequest = {
                modelBottomSheet = null
            },
            sheetState = bottomSheetState
        ) {
            // The sheet state is cleared before the unfollow event is sent, so the sheet closes
            // whatever the view model then does with the request.
            FollowingBottomSheetContent(onFollowedClicked = {
                modelBottomSheet = null
                onEvent(TopicListEvent.UnFollowTopicClicked(this@run))
            })
        }
    }
}

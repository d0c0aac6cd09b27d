/*
 * Renders the screen for one topic and its posts, driven by TopicDetailViewModel state and one-off
 * effects. TopicDetailScreen sends FetchData once on entry. It then switches between a shimmer
 * placeholder, the loaded content or an error view as the state changes. TopicDetailContent
 * reports every user action back as a TopicDetailEvent through the supplied event function:
 * pull-to-refresh, paging when the list end becomes visible, like, save and opening a post.
 * Following goes through the topic header, while unfollowing is confirmed in a bottom sheet whose
 * visibility is local UI state.
 */
package com.selnozo.companion.feature.community.presentation.topic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.compose.MakeBottomSheet
import com.selnozo.companion.corecompose.compose.CommonScaffold
import com.selnozo.companion.corecompose.compose.handleCommonState
import com.selnozo.companion.corecompose.compose.withViewEffect
import com.selnozo.companion.corecompose.compose.withViewState
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.divider
import com.selnozo.companion.corecompose.ui.theme.textPrimary
import com.selnozo.companion.corecompose.ui.theme.textSecondary
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.title
import com.selnozo.companion.corecompose.ui.theme.body
import com.selnozo.companion.corecompose.util.LogCompositions
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.presentation.utils.extension.isLastItemVisible
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.feature.community.presentation.utils.ui.EmptyView
import com.selnozo.companion.feature.community.presentation.utils.ui.PostItem
import com.selnozo.companion.feature.community.presentation.utils.ui.TopicShimmerItem

@Composable
fun TopicDetailScreen(viewModel: TopicDetailViewModel) {
    LogCompositions("TopicDetailScreen", true)
    // Read once here so the back button and the post-detail effect navigate with the same
    // controller.
    val navController = LocalNavHostController.current
    CommonScaffold(
        title = stringResource(R.string.feature_careshare_068),
        onBackClick = {
            navController.popBackStack()
        }
    ) { paddingValues ->
        viewModel.handleCommonState()
        // Placed inside the scaffold content so the initial fetch starts when this content first
        // composes.
        HandleLifecycle(viewModel)
        // Each state replaces the whole body: Loading shows one shimmer row, Success the list, and
        // Error a static empty view with no retry action.
        viewModel.withViewState { state ->
            when (state) {
                is TopicDetailState.Loading -> TopicDetailShimmer(paddingValues)
                is TopicDetailState.Success ->
                    TopicDetailContent(
                        paddingValues,
                        viewModel.loading,
                        state.isLastPositionEmpty(),
                        state.topic,
                        state.posts,
                        viewModel::intent
                    )

                is TopicDetailState.Error -> EmptyView(
                    title = stringResource(R.string.CA70402_something_went_wrong),
                    subTitle = stringResource(R.string.common_data_unavailable)
                )
            }
        }
        // ShowPostDetail is the only effect handled, and it turns the post id into a detail route.
        viewModel.withViewEffect { effect ->
            when (effect) {
                is TopicDetailEffect.ShowPostDetail -> {
                    navController.navigate(CommunityRoute.PostDetail.buildPath(effect.postId))
                }
            }
        }
    }
}

@Composable
fun TopicDetailShimmer(paddingValues: PaddingValues) {
    // A single placeholder row, padded by the scaffold so it sits where the real list will start.
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            TopicShimmerItem()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopicDetailContent(
    paddingValues: PaddingValues,
    isLoading: Boolean,
    hasNextPage: Boolean = false,
    topic: Topic,
    posts: List<Post>,
    event: (TopicDetailEvent) -> Unit,
) {
    // Kept in composition rather than in the view model, so the sheet's open state resets if this
    // content leaves composition, for example when the state goes back to Loading.
    val (showFollowSheet, setShowFollowSheet) = remember { mutableStateOf(false) }
    val followingSheetState = rememberModalBottomSheetState()
    val listState = rememberLazyListState()
    // derivedStateOf makes isAtEnd change only when the visibility result flips, not on every
    // scroll offset, so the effect below restarts only on that flip.
    val isAtEnd by
    remember { derivedStateOf { listState.isLastItemVisible() } }

    // Requests the next page once the end of the list becomes visible.
    LaunchedEffect(isAtEnd) {
        // The effect reruns only when isAtEnd changes and reads isLoading as it is at that moment.
        // If the end is reached while a load is running, nothing is sent until the end is left and
        // reached again.
        if (isAtEnd && !isLoading)
            event(TopicDetailEvent.LoadMore)
    }
    // The refresh indicator follows isLoading from the view model rather than a local flag, and
    // pulling only sends Refresh.
    PullToRefreshBox(
        isRefreshing = isLoading,
        onRefresh = {
            event(TopicDetailEvent.Refresh)
        }
    ) {
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            state = listState,
            contentPadding = PaddingValues(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The header is the list's first item, so it scrolls with the posts. Its first
            // callback sends FollowTopicClicked directly, while the second only opens the
            // confirmation sheet, from which the unfollow is sent.
            item {
                com.selnozo.companion.feature.community.presentation.utils.ui.TopicHeader(
                    topic,
                    { topic ->
                        event(TopicDetailEvent.FollowTopicClicked(topic))
                    },
                    { _ ->
                        setShowFollowSheet(true)
                    }
                )
            }
            // Keying by post id lets Compose keep each row's state and animate moves when the list
            // is refreshed or extended. Ids must be unique within posts, or LazyColumn throws on
            // the duplicate key.
            items(
                posts,
                key = {
                    it.id
                },
                itemContent = { post ->
                    PostItem(
                        Modifier.animateItem(),
                        post,
                        { postClicked, _ ->
                            event(TopicDetailEvent.PostItemClicked(postClicked))
                        },
                        { postLiked ->
                            event(TopicDetailEvent.LikePostClicked(postLiked))
                        },
                        onSaveClick = { postSaved ->
                            event(TopicDetailEvent.SavePostClicked(postSaved))
                        }
                    )
                })
            if (hasNextPage) {
                item {
                    TopicShimmerItem()
                }
            }
        }
    }
    // Drawn outside PullToRefreshBox so the sheet is independent of the list. Dismissing it by
    // swipe or by tapping outside only hides it and sends no event.
    if (showFollowSheet) {
        MakeBottomSheet(
            onDismissRequest = {
                setShowFollowSheet(false)
            },
            sheetState = followingSheetState
        ) {
            // Tapping the option closes the sheet first, then sends UnFollowTopicClicked for the
            // same topic shown in the header.
            FollowingBottomSheetContent(
                onFollowedClicked = {
                    setShowFollowSheet(false)
                    event(TopicDetailEvent.UnFollowTopicClicked(topic))
                }
            )
        }
    }
}


@Composable
fun ColumnScope.FollowingBottomSheetContent(onFollowedClicked: () -> Unit) {
    HorizontalDivider(
        modifier = Modifier.padding(top = 42.dp),
        thickness = 0.5.dp,
        color = appColorScheme().divider()
    )
    // clickable comes after padding in the chain, so the 16 dp and 32 dp margins are not part of
    // the tap area. Only the title and description block responds.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp, horizontal = 32.dp)
            .clickable(onClick = onFollowedClicked),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.feature_careshare_058),
            style = appTypography().title.copy(color = appColorScheme().textPrimary())
        )
        Text(
            text = stringResource(R.string.feature_careshare_059),
            style = appTypography().body.copy(color = appColorScheme().textSecondary()),
            textAlign = TextAlign.Center
        )
    }
    // The 72 dp bottom padding under this closing divider sets the empty space at the bottom of
    // the sheet.
    HorizontalDivider(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 72.dp
        ),
        thickness = 0.5.dp,
        color = appColorScheme().divider()
    )
}


/**
 * LaunchedEffect(Unit) does not rerun on recomposition, so FetchData is sent once per entry into
 * composition. It is sent again if the screen leaves composition and comes back.
 */
@Composable
private fun HandleLifecycle(viewModel: TopicDetailViewModel) {
    LaunchedEffect(Unit) {
        viewModel.intent(TopicDetailEvent.FetchData)
    }
}

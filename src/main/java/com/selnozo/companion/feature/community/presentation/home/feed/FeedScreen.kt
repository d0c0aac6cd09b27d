/*
 * Renders the community feed. FeedScreen reads the view model's state and one-off effects.
 * FeedStateContent picks an error view, a shimmer or the content, and FeedContent lays out a
 * pull-to-refresh list with a topic header above the posts. User actions go back to the model as
 * FeedEvent values through model::intent. The model's navigation effects become route pushes on
 * the shared navigation controller. The first load is requested once with GetFeed, and later pages
 * are requested when the end of the list comes into view.
 */
package com.selnozo.companion.feature.community.presentation.home.feed

import com.selnozo.companion.feature.community.presentation.utils.ui.PostShimmerItem as ShimmerItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selnozo.companion.corecompose.compose.handleCommonState
import com.selnozo.companion.corecompose.compose.withViewEffect
import com.selnozo.companion.corecompose.compose.withViewState
import com.selnozo.companion.corecompose.provider.LocalNavigationController
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.backgroundColor
import com.selnozo.companion.corecompose.ui.theme.titleStyle
import com.selnozo.companion.corecompose.util.LogCompositions
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.presentation.utils.extension.isLastItemVisible
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.feature.community.presentation.utils.ui.EmptyView
import com.selnozo.companion.feature.community.presentation.utils.ui.PostItem
import com.selnozo.companion.feature.community.presentation.utils.ui.TopicCarouselItem

@Composable
fun FeedScreen(
    model: FeedViewModel = hiltViewModel(),
) {
    LogCompositions("FeedScreen", true)
    val controller = LocalNavigationController.current
    model.handleCommonState()
    // Sends the initial GetFeed request before state is rendered, so the model can leave its
    // loading state.
    HandleLifecycle(model)

    model.withViewState { state ->
        FeedStateContent(model = model, state = state)
    }
    // Each effect maps to exactly one navigate call. PostDetail and TopicDetail build a path that
    // carries the id, while TopicList uses its fixed route.
    model.withViewEffect { effect ->
        when (effect) {
            is FeedEffect.ShowPostDetail -> controller.navigate(
                CommunityRoute.PostDetail.buildPath(postId = effect.postId)
            )

            is FeedEffect.ShowTopicList -> controller.navigate(
                route = CommunityRoute.TopicList.route
            )

            is FeedEffect.ShowTopicDetail -> controller.navigate(
                route = CommunityRoute.TopicDetail.buildPath(topicId = effect.topicId)
            )
        }
    }
}

@Composable
private fun FeedStateContent(
    model: FeedViewModel,
    state: FeedState,
) {
    // Only the Success branch needs the model beyond its state. It reads isRefreshing from the
    // model directly and forwards every UI event to model::intent.
    when (state) {
        is FeedState.Error -> EmptyView(message = stringResource(R.string.feature_careshare_023))
        is FeedState.Loading -> FeedShimmer()
        is FeedState.Success -> FeedContent(
            isRefreshing = model.isRefreshing,
            hasMore = state.isLastPositionEmpty.not(),
            topics = state.topics,
            posts = state.posts,
            onEvent = model::intent,
        )
    }
}

@Composable
private fun HandleLifecycle(model: FeedViewModel) {
    // Keyed on Unit, so recomposition does not relaunch it. GetFeed is sent again only when this
    // composable leaves composition and re-enters it.
    LaunchedEffect(Unit) {
        model.intent(FeedEvent.GetFeed)
    }
}

@Composable
private fun FeedShimmer() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Shows a fixed two placeholder cards while loading, using the same horizontal padding as
        // the load-more footer.
        items(count = 2, itemContent = { (ShimmerItem(Modifier.padding(horizontal = 16.dp))) })
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FeedContent(
    isRefreshing: Boolean,
    hasMore: Boolean = false,
    topics: List<Topic>,
    posts: List<Post>,
    onEvent: (FeedEvent) -> Unit
) {
    val listState = rememberLazyListState()

    // Check if user scrolled to the end
    val isScrolledToEnd = remember { derivedStateOf { listState.isLastItemVisible() } }
    // Keyed on the boolean, so the effect restarts only when it changes. LoadMore is sent on a
    // false-to-true change and not again while the list stays at the end. It is skipped while a
    // pull-to-refresh is running.
    LaunchedEffect(isScrolledToEnd.value) {
        if (isScrolledToEnd.value && isRefreshing.not()) {
            onEvent(FeedEvent.LoadMore)
        }
    }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onEvent(FeedEvent.Refresh) }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(top = 16.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The topic header is list item 0, so post i sits at list index i + 1. When hasMore is
            // true, the shimmer footer is the last item, so scrolling it into view is what
            // triggers LoadMore.
            item {
                TopicSection(
                    topics = topics,
                    onViewAllClick = {
                        onEvent(FeedEvent.ViewAllTopicClicked)
                    },
                    onTopicClick = { topic ->
                        onEvent(FeedEvent.TopicItemClicked(topic))
                    }
                )
            }

            // Post items have no key, so the list tracks them by position.
            items(
                count = posts.size,
            ) { index ->
                val post = posts[index]
                PostItem(
                    modifier = Modifier.animateItem(),
                    post = post,
                    onPostClick = { clickedPost, _ ->
                        onEvent(FeedEvent.PostItemClicked(clickedPost))
                    },
                    onLikeClick = { likedPost ->
                        onEvent(FeedEvent.LikePostClicked(likedPost))
                    },
                    onSaveClick = { savedPost ->
                        onEvent(FeedEvent.SavePostClicked(savedPost))
                    }
                )
            }
            // Adds the footer only while more pages may exist, so the end of the list cannot
            // trigger LoadMore again through the footer.
            if (hasMore) {
                item {
                    ShimmerItem(Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}

@Composable
private fun TopicSection(
    topics: List<Topic>,
    onViewAllClick: () -> Unit = {},
    onTopicClick: (Topic) -> Unit
) {
    // An empty topic list changes the title string and hides the carousel, but the view-all button
    // is still shown.
    val isEmptyTopic = topics.isEmpty()
    Column(
        modifier = Modifier
            .background(color = appColorScheme.backgroundColor)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    if (isEmptyTopic) {
                        R.string.feature_careshare_074
                    } else {
                        R.string.feature_careshare_014
                    }
                ),
                modifier = Modifier.padding(16.dp),
                style = appTypography.titleStyle
            )
            // The weighted spacer takes the leftover row width, which pushes the button to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            TextButton(
                onClick = onViewAllClick
            ) {
                Text(
                    text = stringResource(R.string.feature_careshare_024),
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }

        if (isEmptyTopic.not()) {
            LazyRow(
                modifier = Modifier.padding(bottom = 8.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Items are keyed by topic id, so a carousel item keeps its state when the list
                // changes. Duplicate ids would make LazyRow throw.
                items(
                    count = topics.size,
                    key = { index -> topics[index].id }
                ) { index ->
                    TopicCarouselItem(topic = topics[index], onClick = onTopicClick)
                }
            }
        }
    }
}

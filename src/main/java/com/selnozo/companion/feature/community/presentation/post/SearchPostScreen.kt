/*
 * The post search screen of the community nav graph: a search bar, then the found posts, each
 * with its title, start of its text and time. Typing sends the query to SearchPostViewModel, the
 * last item asks for the next page while more are left, and a tapped item opens its post.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.withViewEffect
import com.selnozo.companion.corecompose.extensions.shimmerEffect
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.feature.community.domain.model.SearchItem
import com.selnozo.companion.feature.community.presentation.utils.DateUtils
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.feature.community.presentation.utils.ui.SearchBar

/**
 * Shows the search bar over either placeholders or results. Navigation to a post happens only
 * through the view model's ShowPostDetail effect, not directly from the click.
 */
@Composable
fun SearchPostScreen(viewModel: SearchPostViewModel) {
    val navController = LocalNavHostController.current
    viewModel.withViewEffect { effect ->
        when (effect) {
            is SearchPostEffect.ShowPostDetail -> navController.navigate(CommunityRoute.PostDetail.buildPath(effect.postId))
        }
    }
    // Falls back to an empty default SearchPostState while the view model has no state yet.
    val state = viewModel.viewState().value ?: SearchPostState()
    // Seeded from state.query only on first composition, so later state changes don't overwrite
    // typed text. rememberSaveable keeps the text across recreation.
    var query by rememberSaveable { mutableStateOf(state.query) }

    Column(modifier = Modifier.fillMaxSize()) {
        // Every keystroke both updates the local text and sends OnQueryChanged; nothing here
        // debounces it.
        SearchBar(text = query, onValueChange = {
            query = it
            viewModel.sendEvent(SearchPostEvent.OnQueryChanged(it))
        })
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // While a search runs, five placeholder rows replace the results entirely.
            if (viewModel.isSearching) {
                repeat(5) { item(content = ComposableSingletonsSearchPostScreenKt.shimmerItem) }
            } else {
                // Rows are keyed by id, so ids must be unique in state.items; LazyColumn rejects
                // duplicate keys.
                items(state.items, key = { it.id }) { item ->
                    SearchResultItem(item) { viewModel.sendEvent(SearchPostEvent.OnItemClicked(item)) }
                    // LoadMore fires when the last row is composed and more pages remain. The
                    // effect is keyed on the list size, so it runs once per size. For example, 20
                    // items send one LoadMore; when the size becomes 40, the new last row sends
                    // the next.
                    if (item == state.items.last() && !state.isAllLoaded()) {
                        LaunchedEffect(state.items.size) { viewModel.sendEvent(SearchPostEvent.LoadMore) }
                    }
                }
            }
        }
    }
}

@Composable
private fun SearchResultItem(item: SearchItem, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is also tappable.
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(item.title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(item.content, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // The date is shown relative to now through DateUtils.getRelativeTime.
        Text(DateUtils.getRelativeTime(item.date), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The grey placeholder of one result while a search runs. */
@Composable
internal fun SearchItemShimmerView() {
    // A 70%-width 16dp bar above a full-width 14dp bar, 6dp apart, roughly the title and text
    // lines of a result.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Box(Modifier.fillMaxWidth(0.7f).height(16.dp).shimmerEffect().background(Color.LightGray))
        Box(Modifier.fillMaxWidth().height(14.dp).shimmerEffect().background(Color.LightGray))
    }
}

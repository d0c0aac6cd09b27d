/*
 * Runs post search for a Compose screen. Query changes go into a state flow, are debounced, and
 * each query replaces the result state with its first page, while LoadMore appends the following
 * pages. flatMapLatest cancels a running search when a newer query arrives. An empty query resets
 * to a blank state without calling the use case, and item clicks become a one-shot navigation
 * effect.
 */
package com.selnozo.companion.feature.community.presentation.post

import javax.inject.Inject
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.domain.model.Counter
import com.selnozo.companion.feature.community.domain.model.SearchItem
import com.selnozo.companion.feature.community.domain.usecases.SearchPostUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class SearchPostViewModel @Inject constructor(
    private val searchPostUseCase: SearchPostUseCase,
) : BaseComposeViewModel<SearchPostState, SearchPostEvent, SearchPostEffect>(
    SearchPostState()
) {

    /**
     * Set before a page request and cleared when its result arrives, so a second LoadMore in
     * between is ignored rather than fetching the same page twice.
     */
    private var loadingMore: Boolean = false
    private var loadMoreJob: Job? = null
    /**
     * The initial empty value also passes through the debounce, so the first search only resets
     * the state.
     */
    private val queryFlow = MutableStateFlow("")

    var isSearching by mutableStateOf(false)
        private set

    init {
        // Only the latest query is searched, once typing pauses for 300 ms
        queryFlow
            .debounce(300)
            .flatMapLatest { doSearch(it) }
            .launchIn(viewModelScope)
    }

    override fun onEvent(event: SearchPostEvent) {
        when (event) {
            is SearchPostEvent.LoadMore -> loadMore()
            is SearchPostEvent.OnQueryChanged -> onQueryChanged(event.query)
            is SearchPostEvent.OnItemClicked -> showPostDetail(event.item.id)
        }
    }

    //region Search
    private fun loadMore() {
        val state = state ?: return
        // With page 1 stored, this requests page 2 and stores 2 once it arrives.
        val nextPage = state.page + 1

        if (state.isAllLoaded() || loadingMore) return

        loadingMore = true
        loadMoreJob = searchPostUseCase.searchPosts(state.query, nextPage)
            .catchAndEmit(Counter(0, emptyList()))
            .onEach {
                loadingMore = false
                // Appends to the items of the state captured when LoadMore started.
                val items = state.items + it.data
                setState(
                    (this@SearchPostViewModel.state ?: state).copy(
                        items = items,
                        page = nextPage
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    private fun onQueryChanged(query: String) {
        viewModelScope.launch {
            // MutableStateFlow drops a value equal to its current one, so sending the same query
            // again starts no new search.
            queryFlow.emit(query)
        }
    }

    private fun doSearch(query: String): Flow<Counter<List<SearchItem>>> {
        loadMoreJob?.cancel()
        loadingMore = false
        if (query.isEmpty()) {
            isSearching = false
            setState(SearchPostState())
            return emptyFlow()
        }

        return searchPostUseCase.searchPosts(query)
            .onStart { isSearching = true }
            .onCompletion { isSearching = false }
            .catchAndEmit(Counter(0, emptyList()))
            .onEach {
                // Replaces the whole state, so page goes back to its default and pages loaded for
                // the previous query are dropped.
                setState(
                    SearchPostState(
                        query = query,
                        items = it.data,
                        total = it.total
                    )
                )
            }
    }
    //endregion

    //region Navigation
    private fun showPostDetail(postId: String) {
        emitEffect(SearchPostEffect.ShowPostDetail(postId))
    }
    //endregion

}

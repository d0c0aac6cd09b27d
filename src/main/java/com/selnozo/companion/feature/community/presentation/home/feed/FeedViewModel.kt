/*
 * Drives the community home feed screen; the UI sends events to onEvent, which routes them to feed
 * loading, paging, like and save toggles, or navigation effects. The first load fetches suggested
 * topics and the first feed page together and publishes them as one Success state, and paging
 * appends later pages to that state. Like and save results are never written to state directly;
 * they are sent on PostEventBus, and the bus observers started in init fold them back into the
 * current Success state. Topic changes arrive the same way through TopicEventBus, so every change
 * to the shown data needs the state to already be Success.
 */
package com.selnozo.companion.feature.community.presentation.home.feed

import javax.inject.Inject
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.domain.usecases.GetListFeedUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetListSuggestedTopicUseCase
import com.selnozo.companion.feature.community.domain.usecases.LikePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.SavePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.UnSavePostUseCase
import com.selnozo.companion.feature.community.presentation.utils.PostEventBus
import com.selnozo.companion.feature.community.presentation.utils.TopicEventBus
import com.selnozo.companion.feature.community.presentation.utils.applyTopicChange
import com.selnozo.companion.feature.community.presentation.utils.replacePost
import com.selnozo.companion.feature.community.presentation.utils.updatePostCounts
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * Starts in FeedState.Loading and reaches Success only through loadFeed, so paging and bus updates
 * are ignored until that first load has emitted.
 */
@HiltViewModel
class FeedViewModel @Inject constructor(
    private val listFeedUseCase: GetListFeedUseCase,
    private val suggestedTopicUseCase: GetListSuggestedTopicUseCase,
    private val likePostUseCase: LikePostUseCase,
    private val savePostUseCase: SavePostUseCase,
    private val unSavePostUseCase: UnSavePostUseCase
) : BaseComposeViewModel<FeedState, FeedEvent, FeedEffect>(FeedState.Loading) {

    /**
     * Set before a page request and cleared when its page arrives, so repeated LoadMore events
     * while scrolling start only one request at a time.
     */
    private var loadingMore = false
    /**
     * Holds ids of posts whose like or unlike request is still running, so repeated taps on the
     * same post are dropped instead of sending opposite requests at once.
     */
    private val likingPostIds = mutableSetOf<String>()
    private val savingPostIds = mutableSetOf<String>()
    /**
     * Kept as Compose state so that reading isRefreshing during composition recomposes the
     * pull-to-refresh indicator whenever a refresh starts or finishes.
     */
    private val _isRefreshing = mutableStateOf(false)
    val isRefreshing: Boolean get() = _isRefreshing.value

    /**
     * The observers are started here so that bus events sent by this model's own like and save
     * actions are applied to its own feed.
     */
    init {
        observePostUpdates()
        observeTopicUpdates()
    }

    // region Feed loading
    private fun loadFeed(isPullToRefresh: Boolean) {
        if (isPullToRefresh) {
            _isRefreshing.value = true
        } else {
            // A plain GetFeed does nothing once content is shown, so returning to the screen does
            // not reload it; only a pull-to-refresh forces a new fetch.
            if (state is FeedState.Success) return
        }

        // Both requests are given an empty fallback through catchAndEmit, so a failure in one is
        // meant to yield an empty topics list or an empty page.
        val topics = suggestedTopicUseCase().catchAndEmit(emptyList())
        val posts = listFeedUseCase().catchAndEmit(Page(null, emptyList()))
        // zip pairs the first emission of each flow, so one Success appears only after both topics
        // and posts have arrived, and it completes when either flow completes.
        topics
            .zip(posts) { list, page -> list to page }
            .onEach { (list, page) ->
                _isRefreshing.value = false
                setState(
                    FeedState.Success(
                        list,
                        page.data,
                        page.position
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    private fun loadMore() {
        // Paging needs an already loaded feed, because the next request is keyed by the
        // lastPosition kept in that Success state.
        val current = state as? FeedState.Success ?: return
        if (current.isLastPositionEmpty || loadingMore) return
        loadingMore = true
        // With 20 posts shown and a 10-post page returned, the new state holds 30 posts, and
        // lastPosition becomes the page's position, which sets the key for the next LoadMore.
        listFeedUseCase(current.lastPosition)
            .catchAndEmit(Page(current.lastPosition, emptyList()))
            .onEach { page ->
                loadingMore = false
                val latest = state as? FeedState.Success ?: return@onEach
                if (latest.lastPosition != current.lastPosition) return@onEach
                setState(
                    latest.copy(
                        posts = latest.posts + page.data,
                        lastPosition = page.position
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    // endregion

    // region Event bus
    private fun observePostUpdates() {
        PostEventBus.eventFlow
            .onEach { event ->
                when (event) {
                    is PostEventBus.Event.Delete -> {
                        // Events that arrive before the first load succeeds are dropped, because
                        // there is no list to change yet.
                        val current = state as? FeedState.Success ?: return@onEach
                        val updatedPosts = current.posts.toMutableList()
                        // Removes every entry with the deleted id, so a duplicated post disappears
                        // completely.
                        updatedPosts.removeAll { it.id == event.postId }
                        setState(current.copy(posts = updatedPosts))
                    }

                    is PostEventBus.Event.Update -> {
                        val current = state as? FeedState.Success ?: return@onEach
                        // The changed post comes from updatePostCounts, and the toggles below send
                        // Update events through this same branch.
                        val updatedPosts = current.posts.updatePostCounts(event.post)
                        setState(current.copy(posts = updatedPosts))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeTopicUpdates() {
        TopicEventBus.getEventFlow()
            .onEach { event ->
                val topic = when (event) {
                    is TopicEventBus.Event.Update -> event.topic
                }
                // The when has only the Update case, so every topic event leads to
                // applyTopicChange on the current topic list.
                val current = state as? FeedState.Success ?: return@onEach
                val updatedTopics = current.topics.applyTopicChange(topic)
                setState(current.copy(topics = updatedTopics))
            }
            .launchIn(viewModelScope)
    }

    // endregion

    // region Navigation
    private fun openPostDetail(post: Post): Job {
        // Only the post id goes into the effect, so the detail screen loads its own copy of the
        // post.
        return emitEffect(FeedEffect.ShowPostDetail(post.id))
    }

    private fun openTopicDetail(topic: Topic): Job {
        return emitEffect(FeedEffect.ShowTopicDetail(topic.id))
    }

    private fun openTopicList(): Job {
        return emitEffect(FeedEffect.ShowTopicList)
    }
    // endregion

    // region Actions
    private fun toggleLike(post: Post) {
        // The check and the insert guard the set separately, and the id is removed only when the
        // request's flow finishes.
        val alreadyLiking = synchronized(likingPostIds) { post.id in likingPostIds }
        if (alreadyLiking) return
        synchronized(likingPostIds) { likingPostIds.add(post.id) }

        viewModelScope.launch(Dispatchers.IO) {
            // The branch depends on the isLiked value of the post passed from the UI, so a tap on
            // a post that shows as liked sends an unlike.
            if (post.isLikedByCurrentUser) {
                flow { emit(likePostUseCase.likePost(post.id)) }
                    .catchAndEmit()
                    .onEach {
                        // A failed request emits nothing, so the shown like state and count stay as
                        // they were.
                        PostEventBus.emit(
                            PostEventBus.Event.Update(
                                post.copy(isLikedByCurrentUser = false, likeCount = maxOf(0, post.likeCount - 1))
                            )
                        )
                    }
                    .onCompletion {
                        // onCompletion runs on success, failure and cancellation alike, so the id
                        // is always released and the post can be tapped again.
                        synchronized(likingPostIds) { likingPostIds.remove(post.id) }
                    }
                    .collect()
            } else {
                flow { emit(likePostUseCase.likePost(post.id)) }
                    .catchAndEmit()
                    .onEach {
                        PostEventBus.emit(
                            PostEventBus.Event.Update(
                                post.copy(isLikedByCurrentUser = true, likeCount = post.likeCount + 1)
                            )
                        )
                    }
                    .onCompletion {
                        synchronized(likingPostIds) { likingPostIds.remove(post.id) }
                    }
                    .collect()
            }
        }
    }

    private fun toggleSave(post: Post) {
        val alreadySaving = synchronized(savingPostIds) { post.id in savingPostIds }
        if (alreadySaving) return
        synchronized(savingPostIds) { savingPostIds.add(post.id) }

        viewModelScope.launch(Dispatchers.IO) {
            if (post.isSaved) {
                runCatching { unSavePostUseCase.unsavePost(post.id) }.isSuccess.let {
                    if (!it) return@let
                    // Negates isSaved.
                    PostEventBus.emit(
                        PostEventBus.Event.Update(
                            post.copy(
                                isSaved = !post.isSaved
                            )
                        )
                    )
                }
            } else {
                runCatching { savePostUseCase.savePost(post.id) }.isSuccess.let {
                    if (!it) return@let
                    // Negates isSaved, and the bus observer then writes the changed post into the list.
                    PostEventBus.emit(
                        PostEventBus.Event.Update(
                            post.copy(
                                isSaved = !post.isSaved
                            )
                        )
                    )
                }
            }
            // Runs after the save or unsave branch has finished collecting, which releases the
            // post for another save tap.
            synchronized(savingPostIds) { savingPostIds.remove(post.id) }
        }
    }
    // endregion

    // region MVI event dispatch
    override fun onEvent(event: FeedEvent) {
        // GetFeed and Refresh both go to loadFeed, and only Refresh skips the check that stops a
        // reload once content is shown.
        when (event) {
            FeedEvent.GetFeed -> loadFeed(false)
            FeedEvent.Refresh -> loadFeed(true)
            FeedEvent.LoadMore -> loadMore()
            is FeedEvent.LikePostClicked -> toggleLike(event.post)
            is FeedEvent.SavePostClicked -> toggleSave(event.post)
            is FeedEvent.PostItemClicked -> openPostDetail(event.post)
            is FeedEvent.TopicItemClicked -> openTopicDetail(event.topic)
            FeedEvent.ViewAllTopicClicked -> openTopicList()
        }
    }
    // endregion
}

/*
 * Drives the topic detail screen: it loads one topic together with the first page of its posts,
 * pages in more posts, follows or unfollows the topic, and likes, saves or unsaves posts. UI
 * events come in through onEvent and are dispatched to private handlers that move the screen state
 * to Success or Error. Paging is cursor-based: the power value of the last page is passed back to
 * the feed use case. A PostEventBus listener is started in init and runs for the ViewModel's
 * lifetime, so changes made to posts elsewhere are merged into the list shown here. Id sets guard
 * against sending a second like or save request for the same post while one is still running.
 */
package com.selnozo.companion.feature.community.presentation.topic

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.domain.usecases.FollowTopicUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetListTopicFeedUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetTopicDetailUseCase
import com.selnozo.companion.feature.community.domain.usecases.LikePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.SavePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.UnFollowTopicUseCase
import com.selnozo.companion.feature.community.domain.usecases.UnSavePostUseCase
import com.selnozo.companion.feature.community.presentation.utils.PostEventBus
import com.selnozo.companion.feature.community.presentation.utils.TopicEventBus
import com.selnozo.companion.feature.community.presentation.utils.updatePostCounts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class TopicDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getTopicDetailUseCase: GetTopicDetailUseCase,
    private val getListTopicFeedUseCase: GetListTopicFeedUseCase,
    private val followTopicUseCase: FollowTopicUseCase,
    private val unfollowTopicUseCase: UnFollowTopicUseCase,
    private val likePostUseCase: LikePostUseCase,
    private val savePostUseCase: SavePostUseCase,
    private val unsavePostUseCase: UnSavePostUseCase,
) : BaseComposeViewModel<TopicDetailState, TopicDetailEvent, TopicDetailEffect>(TopicDetailState.Loading) {

    /**
     * Read from the saved state on every access, so it gives an empty string when no topicId
     * argument was supplied.
     */
    private val topicId: String
        get() = savedStateHandle["topicId"] ?: ""

    /**
     * Set before a page request starts and cleared when that page arrives, so a LoadMore that
     * comes in meanwhile is ignored.
     */
    private var isLoadingMore = false

    private var fetchJob: Job? = null

    // Throttle state
    private val likedPostIds = linkedSetOf<String>()
    /**
     * Each set holds the ids of posts whose like or save request is still running. An id is
     * removed in a finally block, so success, failure and cancellation all allow the next tap on
     * that post.
     */
    private val savedPostIds = linkedSetOf<String>()
    /**
     * Set to true only by a refresh and cleared when the combined result emits or fails; the first
     * load does not touch it.
     */
    var loading by mutableStateOf(false)
        private set

    init {
        observePostUpdates()
    }

    /**
     * A plain FetchData does nothing once Success is reached, so repeating it cannot reload the
     * screen; only Refresh forces a new load.
     */
    private fun fetchData(isRefresh: Boolean = false) {
        if (isRefresh) {
            loading = true
        } else if (state is TopicDetailState.Success) {
            return
        }

        val topicFlow = getTopicDetailUseCase.observeTopicDetail(topicId)
        // A null cursor asks for the first page. A feed failure becomes an empty page, so the
        // topic still shows and only a topic failure reaches catch and sets Error.
        val postsFlow = getListTopicFeedUseCase(topicId, null)
            .catchAndEmit(Page<List<Post>>(null, emptyList()))

        // combine emits only after both flows have emitted once, and each later value from either
        // flow replaces the whole Success state.
        fetchJob?.cancel()
        fetchJob = topicFlow.combine(postsFlow) { topic, page -> topic to page }
            .onEach { (topic, page) ->
                loading = false
                setState(
                    TopicDetailState.Success(
                        topic = topic,
                        posts = page.data,
                        lastPosition = page.position
                    )
                )
            }
            .catch {
                loading = false
                setState(TopicDetailState.Error)
            }
            .launchIn(viewModelScope)
    }

    private fun loadMore() {
        val s = state as? TopicDetailState.Success ?: return
        // Returns without a request when the state reports the end of the feed or a page request
        // is already running.
        if (s.isLastPositionEmpty() || isLoadingMore) return

        isLoadingMore = true
        // The cursor from the current state picks the next page; for example, 10 shown posts plus
        // a 10-post page give a list of 20 and the new page's position.
        getListTopicFeedUseCase(topicId, s.lastPosition)
            .catchAndEmit(Page<List<Post>>(s.lastPosition, emptyList()))
            .onEach { page ->
                isLoadingMore = false
                val current = state as? TopicDetailState.Success ?: return@onEach
                // A page requested with a cursor that no longer matches the shown list is dropped.
                if (current.lastPosition != s.lastPosition) return@onEach
                setState(
                    current.copy(
                        posts = current.posts + page.data,
                        lastPosition = page.position
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    private fun followTopic(topic: Topic) {
        followTopicUseCase(topic.id)
            .runWithLoading()
            .onEach {
                val s = state as TopicDetailState.Success
                // The new count is derived from the topic passed in, so 5 followers become 6. The
                // update is broadcast on TopicEventBus so other screens can apply it too.
                val updatedTopic = topic.copy(
                    followedCount = topic.followedCount + 1,
                    isFollowedByMe = true
                )
                TopicEventBus.emit(TopicEventBus.Event.Update(updatedTopic))
                setState(s.copy(topic = updatedTopic))
            }
            .launchIn(viewModelScope)
    }

    private fun unfollowTopic(topic: Topic) {
        unfollowTopicUseCase.unfollowTopic(topic.id)
            .runWithLoading()
            .onEach {
                val s = state as TopicDetailState.Success
                // Mirrors followTopic: 6 followers become 5 and isFollowedByMe turns false before the
                // update is broadcast and stored.
                val updatedTopic = topic.copy(
                    followedCount = topic.followedCount - 1,
                    isFollowedByMe = false
                )
                TopicEventBus.emit(TopicEventBus.Event.Update(updatedTopic))
                setState(s.copy(topic = updatedTopic))
            }
            .launchIn(viewModelScope)
    }

    private fun observePostUpdates() {
        PostEventBus.eventFlow
            .onEach { event ->
                val s = state as? TopicDetailState.Success ?: return@onEach
                // An Update merges the new counts into the matching post, a Delete drops the post
                // with that id, and any other event is ignored.
                when (event) {
                    is PostEventBus.Event.Update -> {
                        val updated = s.posts.updatePostCounts(event.post)
                        setState(s.copy(posts = updated))
                    }
                    is PostEventBus.Event.Delete -> {
                        val updated = s.posts.toMutableList().apply {
                            removeIf { it.id == event.postId }
                        }
                        setState(s.copy(posts = updated))
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    private fun toggleLikePost(post: Post) {
        // Returns at once while a request for this post is still running, so fast repeated taps
        // send only one request.
        if (synchronized(likedPostIds) { likedPostIds.contains(post.id) }) return
        synchronized(likedPostIds) { likedPostIds += post.id }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                likePostUseCase.likePost(post.id)
            } finally {
                synchronized(likedPostIds) { likedPostIds -= post.id }
            }
        }
    }

    private fun toggleSavePost(post: Post) {
        if (synchronized(savedPostIds) { savedPostIds.contains(post.id) }) return
        synchronized(savedPostIds) { savedPostIds += post.id }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Chooses the call from the isSaved flag of the post carried by the event; this
                // state does not change isSaved itself.
                if (post.isSaved) {
                    unsavePostUseCase.unsavePost(post.id)
                } else {
                    savePostUseCase.savePost(post.id)
                }
            } finally {
                synchronized(savedPostIds) { savedPostIds -= post.id }
            }
        }
    }

    /**
     * Emits a one-shot effect that carries only the post id for opening the post detail.
     */
    private fun showPostDetail(post: Post): Job = emitEffect(TopicDetailEffect.ShowPostDetail(post.id))

    /**
     * Single entry point for UI events, each mapped to exactly one handler.
     */
    override fun onEvent(event: TopicDetailEvent) {
        when (event) {
            is TopicDetailEvent.FetchData -> fetchData()
            is TopicDetailEvent.Refresh -> fetchData(true)
            is TopicDetailEvent.LoadMore -> loadMore()
            is TopicDetailEvent.FollowTopicClicked -> followTopic(event.topic)
            is TopicDetailEvent.UnFollowTopicClicked -> unfollowTopic(event.topic)
            is TopicDetailEvent.LikePostClicked -> toggleLikePost(event.post)
            is TopicDetailEvent.SavePostClicked -> toggleSavePost(event.post)
            is TopicDetailEvent.PostItemClicked -> showPostDetail(event.post)
        }
    }
}

/*
 * Backs a screen that shows the user's own posts and saved posts, holding both lists plus a
 * filtered list chosen by isMine inside one MyPostState.Success. UI events enter through onEvent
 * and fan out to loading, paging, filtering and like, save, delete and revert actions. Delete and
 * revert results are not written to state directly: they are published on PostEventBus, and
 * observePostUpdates, started in init, folds every bus event back into state. Refresh and paging
 * progress are kept in separate Compose fields, so the lists stay visible while loading.
 */
package com.selnozo.companion.feature.community.presentation.home.myposts

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.usecases.DeletePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetListMyPostUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetListSavedPostUseCase
import com.selnozo.companion.feature.community.domain.usecases.LikePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.RevertPostUseCase
import com.selnozo.companion.feature.community.domain.usecases.SavePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.UnSavePostUseCase
import com.selnozo.companion.feature.community.presentation.utils.PostEventBus
import com.selnozo.companion.feature.community.presentation.utils.replacePost
import com.selnozo.companion.feature.community.presentation.utils.updatePostCounts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

@HiltViewModel
class MyPostViewModel @Inject constructor(
    private val myPostsUseCase: GetListMyPostUseCase,
    private val savedPostsUseCase: GetListSavedPostUseCase,
    private val deletePostUseCase: DeletePostUseCase,
    private val revertPostUseCase: RevertPostUseCase,
    private val likePostUseCase: LikePostUseCase,
    private val savePostUseCase: SavePostUseCase,
    private val unsavePostUseCase: UnSavePostUseCase,
) : BaseComposeViewModel<MyPostState, MyPostEvent, MyPostEffect>(MyPostState.Loading) {

    /**
     * Holds the running load-more collection so that a later loadMore can cancel it before
     * starting a new page request.
     */
    private var myPostsLoadJob: Job? = null
    private var savedPostsLoadJob: Job? = null

    // Ids of posts with a like / save request in flight, to ignore repeated clicks
    private val likingPostIds = mutableSetOf<String>()
    private val savingPostIds = mutableSetOf<String>()

    /**
     * Compose-observable flag kept outside the main state, so a refresh can show progress without
     * replacing the Success lists; fetchData sets it and clears it when the zipped pages arrive.
     */
    var isRefreshing by mutableStateOf(false)
        private set

    var isLoadingMore by mutableStateOf(false)
        private set

    /**
     * The bus observer must start here, before any event is handled, so that deletes and reverts
     * published by this view model also update its own lists.
     */
    init {
        observePostUpdates()
    }

    override fun onEvent(event: MyPostEvent) {
        when (event) {
            is MyPostEvent.FetchData -> fetchData(isRefresh = false)
            is MyPostEvent.Refresh -> fetchData(isRefresh = true)
            is MyPostEvent.LoadMore -> loadMore()
            is MyPostEvent.Filter -> filterPosts(event.isMine)
            is MyPostEvent.LikePostClicked -> toggleLike(event.post)
            is MyPostEvent.SavePostClicked -> toggleSave(event.post)
            is MyPostEvent.PostItemClicked -> emitShowPostDetail(
                event.post,
                event.isMyPost
            )

            is MyPostEvent.DeletePostClicked -> handleDeletePost(event.post)
            is MyPostEvent.EditPostClicked -> emitShowEditPost(event.post)
            is MyPostEvent.RevertPostClicked -> handleRevertPost(event.post)
        }
    }

    /**
     * A plain FetchData after a successful load does nothing, so sending it again does not reload;
     * Refresh always reloads both lists together.
     */
    private fun fetchData(isRefresh: Boolean) {
        if (isRefresh) isRefreshing = true
        else if (state is MyPostState.Success) return

        // Keeps the currently selected tab across a refresh and defaults to the user's own posts
        // on the first load.
        val currentIsMine = (state as? MyPostState.Success)?.isMine ?: true

        // A failed request becomes an empty page with a null position, so that tab shows no posts
        // and loadMore stops at the null position instead of the whole load failing.
        val myFlow = myPostsUseCase().catchAndEmit(Page(position = null, data = emptyList()))
        val followingFlow = savedPostsUseCase().catchAndEmit(Page(position = null, data = emptyList()))

        // zip pairs one page from each source, so state is only set once both requests have
        // produced a page.
        myFlow.zip(followingFlow) { myPage, followingPage ->
            myPage to followingPage
        }.onEach { (myPage, followingPage) ->
            val filtered = if (currentIsMine) myPage.data else followingPage.data
            isRefreshing = false
            state = MyPostState.Success(
                myPosts = myPage.data,
                savedPosts = followingPage.data,
                postsFiltered = filtered,
                isMine = currentIsMine,
                lastPositionOfMyPost = myPage.position,
                lastPositionOfPostFollowing = followingPage.position
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Switches tabs using the lists already loaded, with no network call; it is ignored until a
     * Success state exists.
     */
    private fun filterPosts(showMyPost: Boolean) {
        val currentState = state as? MyPostState.Success ?: return
        val filtered = if (showMyPost) currentState.myPosts else currentState.savedPosts
        state = currentState.copy(
            postsFiltered = filtered,
            isMine = showMyPost
        )
    }

    private fun handleDeletePost(post: Post) {
        deletePostUseCase(post.id).transformLoading().onEach {
            // The local lists are not edited here; this view model's own observePostUpdates
            // receives the Delete event and removes the post, just as other screens listening on
            // the bus do.
            PostEventBus.emit(PostEventBus.Event.Delete(post.id))
            emitDeleteSuccess()
        }.launchIn(viewModelScope)
    }

    private fun handleRevertPost(post: Post) {
        revertPostUseCase.revertPost(post.id).transformLoading().onEach { reverted ->
            PostEventBus.emit(PostEventBus.Event.Revert(reverted))
        }.launchIn(viewModelScope)
    }

    /**
     * Only one page request runs at a time: any earlier load-more for either list is cancelled,
     * then the active tab decides which cursor is used.
     */
    private fun loadMore() {
        val currentState = state as? MyPostState.Success ?: return
        myPostsLoadJob?.cancel()
        savedPostsLoadJob?.cancel()
        isLoadingMore = false

        if (currentState.isMine) {
            loadMoreMyPost(currentState, currentState.lastPositionOfMyPost)
        } else {
            loadMoreSavedPost(currentState, currentState.lastPositionOfPostFollowing)
        }
    }

    private fun loadMoreMyPost(current: MyPostState.Success, position: String?) {
        // A null or empty cursor means there are no more pages, so paging stops here.
        if (position.isNullOrEmpty()) return
        isLoadingMore = true
        // On failure the fallback page keeps the cursor, so a later LoadMore asks for the same
        // page again. The new page is appended to the state current when it arrives: if myPosts
        // is [A, B] and the page returns [C], the new state holds [A, B, C]. A page whose cursor
        // no longer matches the state is dropped.
        myPostsLoadJob = myPostsUseCase(position).catchAndEmit(Page(position = position, data = emptyList()))
            .onEach { data ->
                isLoadingMore = false
                val latest = state as? MyPostState.Success ?: return@onEach
                if (latest.lastPositionOfMyPost != position) return@onEach
                val allNodes = latest.myPosts + data.data
                // postsFiltered follows whichever tab is active when the page arrives.
                state = latest.copy(myPosts = allNodes, postsFiltered = if (latest.isMine) allNodes else latest.savedPosts, lastPositionOfMyPost = data.position)
            }.launchIn(viewModelScope)
    }

    private fun loadMoreSavedPost(current: MyPostState.Success, position: String?) {
        if (position.isNullOrEmpty()) return
        isLoadingMore = true
        // Same paging as loadMoreMyPost, applied to the saved list and its cursor.
        savedPostsLoadJob = savedPostsUseCase(position).catchAndEmit(Page(position = position, data = emptyList()))
            .onEach { data ->
                isLoadingMore = false
                val latest = state as? MyPostState.Success ?: return@onEach
                if (latest.lastPositionOfPostFollowing != position) return@onEach
                val allNodes = latest.savedPosts + data.data
                state = latest.copy(savedPosts = allNodes, postsFiltered = if (latest.isMine) latest.myPosts else allNodes, lastPositionOfPostFollowing = data.position)
            }.launchIn(viewModelScope)
    }

    private fun observePostUpdates() {
        PostEventBus.eventFlow.onEach { event ->
            when (event) {
                is PostEventBus.Event.Create -> fetchData(isRefresh = true)
                is PostEventBus.Event.Edit -> fetchData(isRefresh = true)
                is PostEventBus.Event.Delete -> {
                    // Bus events that arrive before the first successful load are dropped, because
                    // there are no lists to update yet.
                    val current = state as? MyPostState.Success ?: return@onEach
                    // Removes the post from both lists by id, so myPosts [A, B, C] with B deleted
                    // becomes [A, C], and it also disappears from the saved tab.
                    val myUpdated = current.myPosts.toMutableList().apply { removeAll { it.id == event.postId } }
                    val savedUpdated = current.savedPosts.toMutableList().apply { removeAll { it.id == event.postId } }
                    state = current.copy(myPosts = myUpdated, savedPosts = savedUpdated, postsFiltered = if (current.isMine) myUpdated else savedUpdated)
                }
                is PostEventBus.Event.Revert -> {
                    val current = state as? MyPostState.Success ?: return@onEach
                    val updated = current.myPosts.replacePost(event.post)
                    // A reverted post only replaces its entry in myPosts, and the screen switches
                    // to the own-posts tab to show it.
                    state = current.copy(myPosts = updated, postsFiltered = updated, isMine = true)
                }
                is PostEventBus.Event.Update -> {
                    val current = state as? MyPostState.Success ?: return@onEach
                    val updatedPost = event.post
                    val myUpdated = current.myPosts.updatePostCounts(updatedPost)
                    val isInSaved = current.savedPosts.any { it.id == updatedPost.id }
                    // Keeps the saved list in line with the post's isSaved flag. With saved [A,
                    // B], an update for C with isSaved true gives [C, A, B]; an update for A with
                    // isSaved false gives [B]; otherwise only the counts are updated in place.
                    val savedUpdated = when {
                        isInSaved && !updatedPost.isSaved -> current.savedPosts.filter { it.id != updatedPost.id }
                        !isInSaved && updatedPost.isSaved -> listOf(updatedPost) + current.savedPosts
                        else -> current.savedPosts.updatePostCounts(updatedPost)
                    }
                    state = current.copy(myPosts = myUpdated, savedPosts = savedUpdated, postsFiltered = if (current.isMine) myUpdated else savedUpdated)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun emitShowPostDetail(post: Post, myPost: Boolean) = emitEffect(
        MyPostEffect.ShowPostDetail(
            postId = post.id,
            isMyPost = myPost,
        )
    )

    private fun emitShowEditPost(post: Post) = emitEffect(
        MyPostEffect.ShowEditPost(
            post = post,
        )
    )

    private fun emitDeleteSuccess() = emitEffect(
        MyPostEffect.OnDeletePostSuccess
    )

    private fun toggleLike(post: Post) {
        // add returns true only when the id was not already present, so the check and the claim
        // happen in one locked step; a second tap on the same post while its request is running
        // returns false and is ignored.
        val canLike = synchronized(likingPostIds) {
            if (likingPostIds.contains(post.id)) false
            else likingPostIds.add(post.id)
        }

        if (!canLike) return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The result is discarded; the updated like state is expected to come back to the
                // lists through a PostEventBus Update event.
                likePostUseCase.likePost(post.id)
            } finally {
                // Runs even if the request fails or is cancelled, so the post can be liked again
                // afterwards.
                synchronized(likingPostIds) { likingPostIds.remove(post.id) }
            }
        }
    }

    private fun toggleSave(post: Post) {
        val canSave = synchronized(savingPostIds) {
            if (savingPostIds.contains(post.id)) false
            else savingPostIds.add(post.id)
        }

        if (!canSave) return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The post's isSaved value at the time of the click decides the direction: saved
                // posts are unsaved, and others are saved.
                if (post.isSaved) unsavePostUseCase.unsavePost(post.id)
                else savePostUseCase.savePost(post.id)
            } finally {
                synchronized(savingPostIds) { savingPostIds.remove(post.id) }
            }
        }
    }
}

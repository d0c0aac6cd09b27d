/*
 * The view model loads one community post together with its first page of comments, and keeps that
 * screen state current as the user comments, likes, saves, deletes or reverts. fetchData zips the
 * post flow with the comment flow into a single Success state. Later handlers copy that Success
 * and replace it through setState. PostEventBus links this screen to others: handlers here emit
 * Update, Delete or Revert events, and observePostUpdates, started in init, folds incoming events
 * back into the state. Like and save requests run on the IO dispatcher, and id sets limit them to
 * one request per id at a time.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.usecases.DeleteCommentUseCase
import com.selnozo.companion.feature.community.domain.usecases.DeletePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetListCommentUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetMyPostUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetPublishedPostUseCase
import com.selnozo.companion.feature.community.domain.usecases.LikeCommentUseCase
import com.selnozo.companion.feature.community.domain.usecases.LikePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.RevertPostUseCase
import com.selnozo.companion.feature.community.domain.usecases.SavePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.UnSavePostUseCase
import com.selnozo.companion.feature.community.presentation.utils.PostEventBus
import com.selnozo.companion.feature.community.presentation.utils.mergePostCounts
import com.selnozo.companion.feature.community.presentation.utils.updateCommentContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import timber.log.Timber

/**
 * Starts in Loading and only fetchData moves it to Success or Error. Every mutating handler
 * expects Success and either returns early or casts to it, so nothing changes the list before the
 * first successful load.
 */
@HiltViewModel
class PostDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val publishedPostUseCase: GetPublishedPostUseCase,
    private val myPostUseCase: GetMyPostUseCase,
    private val listCommentUseCase: GetListCommentUseCase,
    private val likePostUseCase: LikePostUseCase,
    private val likeCommentUseCase: LikeCommentUseCase,
    private val savePostUseCase: SavePostUseCase,
    private val unsavePostUseCase: UnSavePostUseCase,
    private val deletePostUseCase: DeletePostUseCase,
    private val revertPostUseCase: RevertPostUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase
) : BaseComposeViewModel<PostDetailState, PostDetailEvent, PostDetailEffect>(
    initialState = PostDetailState.Loading
) {
    // Ids with a like / save request still in flight
    private val pendingLikeIds = mutableSetOf<String>()
    /**
     * Kept apart from pendingLikeIds, so a save and a like on the same post can overlap.
     * pendingLikeIds is keyed only by id and serves both post likes and comment likes.
     */
    private val pendingSaveIds = mutableSetOf<String>()
    /**
     * Read from the saved-state arguments on every access rather than cached.
     */
    private val postId get() = savedStateHandle.get<String>("postId").orEmpty()
    /**
     * Defaults to false, which makes fetchData use the published-post source.
     */
    private val isMyPostList get() = savedStateHandle.get<Boolean>(KEY_IS_GET_MY_POST) ?: false

    /**
     * Backed by Compose state, so a composable reading getRefreshing recomposes when a refresh
     * starts or ends.
     */
    @set:JvmName("assignRefreshing")
    private var isRefreshing by mutableStateOf(false)

    init {
        // Runs at construction so bus events are collected from the start. Update and Revert
        // events that arrive before the first Success are dropped.
        observePostUpdates()
    }

    override fun onEvent(event: PostDetailEvent) {
        // EditCommentClicked passes this view model's postId, while CommentClicked uses the postId
        // carried by the event.
        when (event) {
            is PostDetailEvent.FetchData -> fetchData()
            is PostDetailEvent.Refresh -> fetchData(true)
            is PostDetailEvent.AddComment -> addComment(event.comment)
            is PostDetailEvent.EditComment -> editComment(event.comment)
            is PostDetailEvent.LikePostClicked -> toggleLikePost(event.post)
            is PostDetailEvent.SavePostClicked -> toggleSavePost(event.post)
            is PostDetailEvent.DeletePostClicked -> deletePost(event.post)
            is PostDetailEvent.RevertPostClicked -> revertPost(event.post)
            is PostDetailEvent.DeleteCommentClicked -> deleteComment(event.comment)
            is PostDetailEvent.EditCommentClicked -> showEditComment(postId, event.comment)
            is PostDetailEvent.LikeCommentClicked -> toggleLikeComment(event.comment)
            is PostDetailEvent.CommentClicked -> showCreateComment(event.postId, event.parentId)
            is PostDetailEvent.LoadMoreComment -> loadMoreComment(event.position)
            is PostDetailEvent.LoadMoreSubComment ->
                loadMoreSubComment(event.comment, event.isParent)

            is PostDetailEvent.EditPostClicked -> showEditPost(event.post)
        }
    }

    /**
     * Without isRefresh, a repeated FetchData is ignored once Success is reached. A refresh always
     * reloads and turns on the indicator. Each call launches a new collection in viewModelScope.
     */
    private fun fetchData(isRefresh: Boolean = false) {
        if (isRefresh) {
            setRefreshing(true)
        } else {
            if (state is PostDetailState.Success) return
        }
        // A failed comment load becomes an empty page with a null position, so the post can still
        // show. Only a failure of the post flow reaches catch and sets Error.
        val comments =
            listCommentUseCase(this.postId).catchAndEmit(Page(data = emptyList(), position = null))
        val posts = if (isMyPostList) {
            myPostUseCase(postId)
        } else {
            publishedPostUseCase.observePublishedPost(postId)
        }

        // zip pairs emissions one to one and completes when either flow completes. If the post
        // flow emits twice but the comments flow emits once, only one Success is produced.
        posts.zip(comments, ::Pair)
            .onEach { (post, page) ->
                setRefreshing(false)
                setState(
                    PostDetailState.Success(
                        post = post,
                        comments = page.data,
                        lastPosition = page.position,
                        remainingCommentCount = page.total - page.data.size
                    )
                )
            }
            .catch {
                setRefreshing(false)
                setState(PostDetailState.Error)
            }
            .launchIn(viewModelScope)
    }

    /**
     * A comment whose parentId equals the post id is top level, so it goes at index 0 with level
     * 0. A reply goes directly after its parent, one level deeper. For example, a parent at index
     * 3 and level 1 gives index 4 and level 2.
     */
    private fun addComment(comment: Comment) = viewModelScope.launch {
        (state as PostDetailState.Success).run {
            val postComments = this.comments.toMutableList()
            val (index, level) = if (comment.parentId == this@PostDetailViewModel.postId) {
                0 to 0
            } else {
                val parentIndex = this.comments.indexOfFirst { it.id == comment.parentId }
                val parent = this.comments[parentIndex]

                parentIndex + 1 to parent.level + 1
            }
            val newComment = comment.copy(level = level)
            postComments.add(index, newComment)
            // The incremented count is broadcast so other screens holding this post see the new
            // total.
            val newPost = post.copy(commentCount = post.commentCount + 1)
            PostEventBus.emit(PostEventBus.Event.Update(newPost))
            val success = copy(post = newPost, comments = postComments)
            setState(success)
        }
    }

    /**
     * Runs only after the server confirms the delete. A breadth-first walk over parentId then
     * collects the comment and every loaded descendant. For example, deleting A with reply B and
     * B's reply C removes three items.
     */
    private fun deleteComment(comment: Comment) {
        val success = state as? PostDetailState.Success ?: return
        deleteCommentUseCase(comment.id).withLoading()
            .onEach {
                val success = state as? PostDetailState.Success ?: return@onEach
                val deletedIds = mutableSetOf<String>()
                val queue = ArrayDeque<String>().apply { add(comment.id) }

                while (queue.isNotEmpty()) {
                    val currentId = queue.removeFirst()
                    deletedIds.add(currentId)
                    success.run {
                        // Children are looked up in the current state once the request succeeds.
                        val children = this.comments.filter { it.parentId == currentId }
                        children.forEach { queue.add(it.id) }
                    }
                }

                success.run {
                    val updatedComments = this.comments.filter { it.id !in deletedIds }
                    // The post's commentCount is the old count minus the removed items.
                    val newPost = this.post.copy(
                        commentCount = this.post.commentCount - (this.comments.size - updatedComments.size)
                    )
                    PostEventBus.emit(PostEventBus.Event.Update(newPost))
                    setState(copy(post = newPost, comments = updatedComments))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the local list changes here. Unlike addComment, nothing is emitted on PostEventBus.
     */
    private fun editComment(comment: Comment) = viewModelScope.launch {
        (state as PostDetailState.Success).run {
            val editedComments = comments.updateCommentContent(comment)
            setState(copy(comments = editedComments))
        }
    }

    /**
     * Exposes the Compose-backed flag to the UI for the pull-to-refresh indicator.
     */
    fun getRefreshing(): Boolean {
        return isRefreshing
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        this.isRefreshing = isRefreshing
    }


    /**
     * This screen's own state is left alone. The Delete event tells other screens to drop the
     * post, and the effect lets the UI react, for example by leaving.
     */
    private fun deletePost(post: Post) {
        deletePostUseCase(post.id).withLoading()
            .onEach {
                PostEventBus.emit(PostEventBus.Event.Delete(post.id))
                emitDeletePostSuccess()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Appends the next page of top-level comments after the loaded ones and subtracts its size
     * from the remaining count. For example, 15 remaining and a page of 10 leaves 5. Errors are
     * only logged and the state stays as it was.
     */
    private fun loadMoreComment(position: String) {
        val success = state as? PostDetailState.Success ?: return
        listCommentUseCase(postId, position = position)
            .onEach { page ->
                setState(
                    success.copy(
                        comments = success.comments + page.data,
                        lastPosition = page.position,
                        remainingCommentCount = success.remainingCommentCount - page.data.size
                    )
                )
            }
            .catch { e -> Timber.e("[HERE-203] ===> #loadMoreComment error: ${e.localizedMessage}") }
            .launchIn(viewModelScope)
    }

    /**
     * With isParent false, the clicked comment is the one whose replies load. With isParent true,
     * the clicked comment is the last loaded reply, and the load continues for its parent. With
     * isParent true the cursor is taken from the clicked comment's nextPositionOfParent; otherwise
     * the first page is requested.
     */
    private fun loadMoreSubComment(comment: Comment, isParent: Boolean) {
        val success = state as? PostDetailState.Success ?: return

        val old = success.comments.toMutableList()
        val current = if (isParent) {
            old.find { it.id == comment.parentId }
        } else {
            comment
        } ?: run {
            Timber.w("Can't find parent comment with id: ${comment.parentId}")
            return
        }
        val nextPosition = if (isParent) comment.nextPositionOfParent else null
        listCommentUseCase(postId, current.id, nextPosition)
            .onEach { page ->
                val currentIndex = old.indexOfFirst { it.id == current.id }
                val remainingCount = current.remainingCount - page.data.size
                // The expanded comment's remaining reply count drops by the page size, and
                // showMore is cleared.
                old[currentIndex] = current.copy(remainingCount = remainingCount, showMore = false)
                if (isParent) {
                    // The previous last reply loses its cursor and count, so only the newly added
                    // last reply carries the continue-loading data.
                    val parentIndex = old.indexOfFirst { it.id == comment.id }
                    old[parentIndex] =
                        comment.copy(
                            nextPositionOfParent = null,
                            remainingCountOfParent = 0
                        )
                }

                val subComments = page.data.mapIndexed { index, item ->
                    val maxLevel = 2
                    // Levels are capped at 2, so replies to a level-2 comment also show at level 2
                    // instead of nesting further.
                    val level = minOf(current.level + 1, maxLevel)
                    // Only the last reply of the page stores the next cursor and remaining count.
                    // A later LoadMoreSubComment on it, with isParent true, continues from there.
                    if (index == page.data.lastIndex) {
                        item.copy(
                            level = level,
                            parentId = current.id,
                            nextPositionOfParent = page.position,
                            remainingCountOfParent = remainingCount
                        )
                    } else {
                        item.copy(level = level, parentId = current.id)
                    }
                }

                // New replies go after the current comment's existing direct replies and their
                // nested replies, or right after it if there are none. For example, a parent at 5
                // with replies at 6 and 7 gets the new page inserted at 8.
                val lastSubCommentIndex = old.indexOfLast { it.parentId == current.id }
                val indexToInsert = if (lastSubCommentIndex == -1) {
                    currentIndex + 1
                } else {
                    endOfReplies(old, lastSubCommentIndex)
                }
                old.addAll(indexToInsert, subComments)

                // The update is built from the Success captured before the request, with the
                // edited copy of its list.
                setState(success.copy(comments = old))
            }
            .catch { showError(it) }
            .launchIn(viewModelScope)
    }

    private fun endOfReplies(comments: List<Comment>, index: Int): Int {
        val ids = mutableSetOf(comments[index].id)
        var end = index + 1
        while (end < comments.size && comments[end].parentId in ids) {
            ids.add(comments[end].id)
            end++
        }
        return end
    }

    /**
     * An Edit event triggers a full refresh. A Revert event replaces the post wholesale. An Update
     * event goes through mergePostCounts with the current post, instead of replacing the post.
     */
    private fun observePostUpdates() {
        PostEventBus.eventFlow.onEach { event ->
            when (event) {
                is PostEventBus.Event.Edit -> fetchData(isRefresh = true)

                is PostEventBus.Event.Revert -> {
                    if (state !is PostDetailState.Success) return@onEach

                    val success = state as PostDetailState.Success
                    setState(success.copy(post = event.post))
                }

                is PostEventBus.Event.Update -> {
                    if (state !is PostDetailState.Success) return@onEach

                    val success = state as PostDetailState.Success
                    val post = success.post.mergePostCounts(event.post)
                    setState(success.copy(post = post))
                }

                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The state is not set here. It changes only when the Revert event carrying the returned post
     * reaches the handler in observePostUpdates.
     */
    private fun revertPost(post: Post) {
        revertPostUseCase.revertPost(post.id).withLoading()
            .onEach {
                PostEventBus.emit(PostEventBus.Event.Revert(post = it))
            }
            .launchIn(viewModelScope)
    }

    private fun showEditComment(postId: String, comment: Comment) =
        emitEffect(PostDetailEffect.ShowEditComment(postId, comment))

    private fun showCreateComment(postId: String, parentId: String) =
        emitEffect(PostDetailEffect.ShowCreateComment(postId, parentId))

    private fun showEditPost(post: Post) =
        emitEffect(PostDetailEffect.ShowEditPost(post))

    /**
     * The effect holds no state. The UI decides what a successful post delete leads to.
     */
    private fun emitDeletePostSuccess() =
        emitEffect(PostDetailEffect.OnDeletePostSuccess)

    /**
     * The new like value is derived from the comment as passed in, not from the current state. For
     * example, isLikedByCurrentUser false sends true, and each emission sets the matching item to true. The
     * finally block frees the id on success, failure or cancellation, so a later tap can send
     * again.
     */
    private fun toggleLikeComment(comment: Comment) {
        if (synchronized(pendingLikeIds) { pendingLikeIds.contains(comment.id) }) return

        synchronized(pendingLikeIds) { pendingLikeIds.add(comment.id) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                likeCommentUseCase.likeComment(comment.id).let { withContext(Dispatchers.Main) {
                    val success = state as? PostDetailState.Success ?: return@withContext
                    setState(
                        success.copy(
                            comments = success.comments.map { item ->
                                if (item.id == comment.id) item.copy(isLikedByCurrentUser = !comment.isLikedByCurrentUser) else item
                            }
                        )
                    )
                } }
            } catch (e: Exception) {
                showError(e)
            } finally {
                synchronized(pendingLikeIds) { pendingLikeIds.remove(comment.id) }
            }
        }
    }

    /**
     * Works like toggleLikeComment, but on the post: the like is sent for the clicked post and !post.isLikedByCurrentUser is
     * and then written into the current Success post.
     */
    private fun toggleLikePost(post: Post) {
        if (synchronized(pendingLikeIds) { pendingLikeIds.contains(post.id) }) return

        synchronized(pendingLikeIds) { pendingLikeIds.add(post.id) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                likePostUseCase.likePost(post.id).let { withContext(Dispatchers.Main) {
                    val success = state as? PostDetailState.Success ?: return@withContext
                    setState(success.copy(post = success.post.copy(isLikedByCurrentUser = !post.isLikedByCurrentUser)))
                } }
            } catch (e: Exception) {
                showError(e)
            } finally {
                synchronized(pendingLikeIds) { pendingLikeIds.remove(post.id) }
            }
        }
    }

    private fun toggleSavePost(post: Post) {
        if (synchronized(pendingSaveIds) { pendingSaveIds.contains(post.id) }) return

        synchronized(pendingSaveIds) { pendingSaveIds.add(post.id) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The request is chosen from the clicked post's isSaved: a saved post is unsaved,
                // an unsaved one is saved. Each emission writes the flipped value into the state.
                val request = if (post.isSaved) unsavePostUseCase.unsavePost(post.id) else savePostUseCase.savePost(post.id)
                request.let { withContext(Dispatchers.Main) {
                    val success = state as? PostDetailState.Success ?: return@withContext
                    setState(success.copy(post = success.post.copy(isSaved = !post.isSaved)))
                } }
            } catch (e: Exception) {
                showError(e)
            } finally {
                synchronized(pendingSaveIds) { pendingSaveIds.remove(post.id) }
            }
        }
    }

    companion object {
        /**
         * The saved-state argument key that selects the my-post source in fetchData.
         */
        private const val KEY_IS_GET_MY_POST = "IS_GET_MY_POST"
    }
}

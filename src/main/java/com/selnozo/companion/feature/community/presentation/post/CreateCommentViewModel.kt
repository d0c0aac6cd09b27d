/*
 * Backs a screen that writes a new comment or edits an existing one on a post. onActive fills the
 * form state from an optional Comment stored under "EDIT_COMMENT", then clears that entry.
 * onPostClicked picks edit or add by whether the state holds an id, and sends trimmed text and
 * images to the matching use case. A successful result becomes a Comment that goes out as a
 * one-off success effect, flagged as an edit or not.
 */
package com.selnozo.companion.feature.community.presentation.post

import com.selnozo.companion.core.extensions.catchAndEmit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.feature.community.data.common.CommunityUserProvider
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.usecases.AddCommentUseCase
import com.selnozo.companion.feature.community.domain.usecases.EditCommentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CreateCommentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val addCommentUseCase: AddCommentUseCase,
    private val editCommentUseCase: EditCommentUseCase,
    private val userProvider: CommunityUserProvider,
) : CreatorViewModel(
    initialState = CreatorState.Comment(),
) {
    /**
     * Both ids are read from the handle on each access, not cached; a missing key yields an empty
     * string, which is passed on as is.
     */
    private val parentId: String
        get() = savedStateHandle["parentId"] ?: ""

    private val postId: String
        get() = savedStateHandle["postId"] ?: ""

    override fun onActive(savedStateHandle: SavedStateHandle?) {
        // If there is no handle or no stored comment, every field falls back, giving an empty
        // create form with a null id, empty content and no images.
        val comment = savedStateHandle?.get<Comment>("EDIT_COMMENT")
        setState(
            CreatorState.Comment(
                id = comment?.id,
                content = comment?.text ?: "",
                images = listOfNotNull(comment?.imageUrl),
            )
        )
        // Consume the edit argument so it is not applied again
        savedStateHandle?.set("EDIT_COMMENT", null)
    }

    override fun onPostClicked() {
        val data = state as? CreatorState.Comment ?: return

        // A non-null id in state means edit mode. Edit sends only the first image, while add
        // passes the whole image list.
        val onAction = if (data.id != null) {
            editCommentUseCase(
                postId = postId,
                comment = Comment(
                    id = data.id,
                    text = data.content.trim(),
                    imageUrl = data.images.firstOrNull(),
                    parentId = parentId,
                ),
            )
        } else {
            addCommentUseCase(
                postId = postId,
                parentId = parentId,
                content = data.content.trim(),
                images = data.images,
            ).map { id ->
                Comment(
                    id = id.orEmpty(),
                    text = data.content.trim(),
                    imageUrl = data.images.firstOrNull(),
                    parentId = parentId,
                    user = userProvider.user,
                )
            }
        }
        // Collection runs in viewModelScope and stops when the ViewModel is cleared. Each emitted
        // comment triggers one success effect.
        onAction.catchAndEmit()
            .onEach { comment -> sendCommentSuccess(comment, data.hasId) }
            .launchIn(viewModelScope)
    }

    /**
     * isEdit lets the receiver tell an updated comment from a newly added one.
     */
    private fun sendCommentSuccess(comment: Comment, isEdit: Boolean): Job {
        return emitEffect(CreatorEffect.OnCreateCommentSuccess(comment, isEdit))
    }
}

/*
 * Runs the screen for writing a new community post or editing an existing one. The draft lives in
 * a CreatorState.Post held by the CreatorViewModel base. onActive resets that state from an
 * optional post passed through the SavedStateHandle, keeping the topics if they have already
 * loaded (the screen asks for them first, and they may come back before onActive runs). The title and topic
 * handlers then copy user input into the state, and topics load into it separately. onPostClicked
 * chooses edit or create, broadcasts the saved post on PostEventBus, and emits a success effect.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.feature.community.data.common.CommunityUserProvider
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.domain.usecases.CreatePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.EditPostUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetListTopicByCustomerUseCase
import com.selnozo.companion.feature.community.presentation.utils.PostEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CreatePostViewModel @Inject constructor(
    private val topicUseCase: GetListTopicByCustomerUseCase,
    private val createPostUseCase: CreatePostUseCase,
    private val editPostUseCase: EditPostUseCase,
    private val userProvider: CommunityUserProvider
) : CreatorViewModel(CreatorState.Post()) {

    override fun loadTopics() {
        // Each emission replaces only the topics field, so a topic list that arrives late keeps
        // the title and content the user has already typed.
        topicUseCase().withLoading(defaultValue = emptyList()).onEach {
            setState((state as CreatorState.Post).copy(topics = it))
        }.launchIn(viewModelScope)
    }

    override fun onActive(savedStateHandle: SavedStateHandle?) {
        val post = savedStateHandle?.get<Post>("EDIT_POST")
        // Starts from a fresh state filled with the post being edited, if any, and the topics loaded
        setState(
            CreatorState.Post(
                topics = (state as? CreatorState.Post)?.topics.orEmpty(),
                id = post?.id,
                topicSelected = post?.topic,
                title = post?.title.orEmpty(),
                content = post?.content.orEmpty(),
                images = post?.imageUrls.orEmpty()
            )
        )
        // Clearing the key means a later onActive with the same handle finds no post, so it starts
        // a blank draft instead of reopening the same post.
        savedStateHandle?.set("EDIT_POST", null)
    }

    override fun onPostClicked() {
        (state as? CreatorState.Post)?.run {
            // A non-null id means edit mode. The edited Post carries only id, trimmed text and
            // images, with no author or topic.
            val source = if (id != null) {
                editPostUseCase(
                    Post(
                        id = id,
                        title = title.trim(),
                        content = content.trim(),
                        imageUrls = images
                    )
                )
            } else {
                // When no topic is chosen, the topic id sent is an empty string rather than null.
                createPostUseCase(
                    title.trim(),
                    content.trim(),
                    topicSelected?.id.orEmpty(),
                    images
                ).map {
                    // The create call yields only the new id. A full Post is rebuilt locally with
                    // the current user and selected topic so that listeners can show it at once.
                    Post(
                        id = it.orEmpty(),
                        title.trim(),
                        content.trim(),
                        images,
                        userProvider.user,
                        topicSelected
                    )
                }
            }

            // Every value here comes from the state captured at click time. Each emitted post is
            // announced as Edit or Create, then the success effect fires.
            source.withLoading().onEach {
                if (hasId) {
                    PostEventBus.emit(PostEventBus.Event.Edit(it))
                } else {
                    PostEventBus.emit(PostEventBus.Event.Create(it))
                }
                emitCreatePostSuccess()
            }.launchIn(viewModelScope)
        }
    }

    override fun onTitleChanged(title: String) {
        setState((state as CreatorState.Post).copy(title = title))
    }

    override fun onTopicChanged(topic: Topic?) {
        setState((state as CreatorState.Post).copy(topicSelected = topic))
    }

    private fun emitCreatePostSuccess() = emitEffect(CreatorEffect.OnCreatePostSuccess)
}

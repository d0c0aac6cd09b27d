/*
 * Routes creator screen events to overridable handlers that all act on one shared CreatorState, so
 * a single base serves both the post and the comment editors. Activation, topic loading, topic and
 * title changes, and submit do nothing here and are left to subclasses. Content and image edits
 * are implemented for both variants by building a copy of the current state and assigning it back
 * to state.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.lifecycle.SavedStateHandle
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.domain.model.Topic

abstract class CreatorViewModel(
    initialState: CreatorState,
) : BaseComposeViewModel<CreatorState, CreatorEvent, CreatorEffect>(initialState) {

    override fun onEvent(event: CreatorEvent) = handleEvent(event)

    fun handleEvent(event: CreatorEvent) {
        when (event) {
            is CreatorEvent.OnActive -> onActive(event.savedStateHandle)
            is CreatorEvent.GetTopic -> loadTopics()
            is CreatorEvent.PostClicked -> onPostClicked()
            is CreatorEvent.TopicChanged -> onTopicChanged(event.topic)
            is CreatorEvent.TitleChanged -> onTitleChanged(event.title)
            is CreatorEvent.ContentChanged -> onContentChanged(event.content)
            is CreatorEvent.ImagePicked -> addImage(event.path)
            is CreatorEvent.DeleteImageClicked -> removeImage(event.path)
        }
    }

    /**
     * Empty defaults let a subclass override only the events its screen actually handles.
     */
    open fun onActive(savedStateHandle: SavedStateHandle?) {}
    open fun loadTopics() {}
    open fun onPostClicked() {}
    open fun onTopicChanged(topic: Topic?) {}
    open fun onTitleChanged(title: String) {}
    open fun onContentChanged(content: String) {
        state = when(val it = state) {
            is CreatorState.Comment -> it.copy(content = content)
            is CreatorState.Post -> it.copy(content = content)
            // When state is null the handler returns before any assignment, so state stays null.
            null -> return
        }
    }
    open fun addImage(path: String) {
        state = when(val it = state) {
            is CreatorState.Comment -> {
                // Copying into a new list leaves the previous state's list untouched; duplicates
                // are kept, so picking the same path twice gives two entries.
                val images = it.images.toMutableList()
                images.add(path)
                it.copy(images = images)
            }
            is CreatorState.Post -> {
                val images = it.images.toMutableList()
                images.add(path)
                it.copy(images = images)
            }
            null -> return
        }
    }
    open fun removeImage(path: String) {
        state = when(val it = state) {
            is CreatorState.Comment -> {
                val images = it.images.toMutableList()
                // remove drops only the first matching entry, so a path added twice needs two
                // deletes; an absent path leaves the list as it was, but an equal copy is still
                // assigned.
                images.remove(path)
                it.copy(images = images)
            }
            is CreatorState.Post -> {
                val images = it.images.toMutableList()
                images.remove(path)
                it.copy(images = images)
            }
            null -> return
        }
    }
}

/*
 * User actions and lifecycle signals sent to a creator screen's view model. Cases that carry data
 * hold the new value, the chosen topic, an image path, or the saved state handle.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.lifecycle.SavedStateHandle
import com.selnozo.companion.feature.community.domain.model.Topic

sealed interface CreatorEvent {

    object GetTopic : CreatorEvent

    object PostClicked : CreatorEvent

    data class OnActive(val savedStateHandle: SavedStateHandle?) : CreatorEvent

    data class TopicChanged(val topic: Topic?) : CreatorEvent

    data class TitleChanged(val title: String) : CreatorEvent

    data class ContentChanged(val content: String) : CreatorEvent

    data class ImagePicked(val path: String) : CreatorEvent

    data class DeleteImageClicked(val path: String) : CreatorEvent
}

/*
 * Models the topic detail screen as loading, error, or success holding the topic, its posts and a
 * nullable lastPosition string.
 */
package com.selnozo.companion.feature.community.presentation.topic

import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic

sealed interface TopicDetailState {
    object Loading : TopicDetailState
    data class Success constructor(val topic: Topic, val posts: List<Post>, val lastPosition: String?):
            TopicDetailState{
        /**
         * True when lastPosition is null or has zero length.
         */
        fun isLastPositionEmpty(): Boolean {
            return lastPosition.isNullOrEmpty()
        }
    }

    object Error : TopicDetailState
}

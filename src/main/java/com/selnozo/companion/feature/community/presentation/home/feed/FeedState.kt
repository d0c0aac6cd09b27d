/*
 * Screen state for the feed, which is exactly one of loading, a loaded topic and post list, or
 * error.
 */
package com.selnozo.companion.feature.community.presentation.home.feed

import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic

sealed interface FeedState {
    object Loading: FeedState
    data class Success(
        val topics: List<Topic>,
        val posts: List<Post>,
        val lastPosition: String?
    ): FeedState {

        /**
         * True for both null and "" alike. For example, `lastPosition = ""` yields true, so
         * callers need not check the two cases separately.
         */
        val isLastPositionEmpty: Boolean
            get() = lastPosition == null || lastPosition.isEmpty()
    }
    object Error: FeedState
}

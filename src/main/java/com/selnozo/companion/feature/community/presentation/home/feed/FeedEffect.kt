/*
 * One-off navigation outcomes for the feed; post and topic targets are identified by string id
 * only.
 */
package com.selnozo.companion.feature.community.presentation.home.feed

sealed interface FeedEffect {
    class ShowPostDetail(val postId: String): FeedEffect
    object ShowTopicList: FeedEffect
    class ShowTopicDetail(val topicId: String): FeedEffect
}

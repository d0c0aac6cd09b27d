/*
 * Inputs sent from the feed screen: three loading requests, then topic and post interactions.
 */
package com.selnozo.companion.feature.community.presentation.home.feed

import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic

sealed interface FeedEvent {
    object GetFeed: FeedEvent
    object LoadMore: FeedEvent
    object Refresh: FeedEvent

    object ViewAllTopicClicked : FeedEvent
    /**
     * Unlike `FeedEffect`, these click events carry the whole domain object rather than just its
     * id.
     */
    class TopicItemClicked(val topic: Topic) : FeedEvent

    class PostItemClicked(val post: Post): FeedEvent
    class SavePostClicked(val post: Post): FeedEvent
    class LikePostClicked(val post: Post): FeedEvent
}

/*
 * Lists the topic detail screen's inputs. Refresh, fetch and load-more requests take no arguments.
 * Like, save, open and follow actions carry the affected Post or Topic.
 */
package com.selnozo.companion.feature.community.presentation.topic

import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic

sealed interface TopicDetailEvent {
    object Refresh : TopicDetailEvent
    class LikePostClicked(val post: Post) : TopicDetailEvent

    class SavePostClicked(val post: Post) : TopicDetailEvent
    class PostItemClicked(val post: Post) : TopicDetailEvent

    object FetchData : TopicDetailEvent

    object LoadMore : TopicDetailEvent

    class FollowTopicClicked(val topic: Topic) : TopicDetailEvent
    class UnFollowTopicClicked(val topic: Topic) : TopicDetailEvent
}

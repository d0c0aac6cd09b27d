/*
 * User actions sent by the topic list screen to its view model: load, refresh, open a topic, and
 * follow or unfollow one.
 */
package com.selnozo.companion.feature.community.presentation.topic

import com.selnozo.companion.feature.community.domain.model.Topic

sealed interface TopicListEvent {
    object GetTopic : TopicListEvent

    object Refresh : TopicListEvent

    data class TopicItemClicked(val topic: Topic) : TopicListEvent
    data class FollowTopicClicked(val topic: Topic) : TopicListEvent
    data class UnFollowTopicClicked(val topic: Topic) : TopicListEvent


}

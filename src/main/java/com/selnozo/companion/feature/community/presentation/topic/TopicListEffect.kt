/*
 * One-shot effect that carries a topic id for opening that topic's detail screen.
 */
package com.selnozo.companion.feature.community.presentation.topic

sealed interface TopicListEffect {
    class ShowTopicDetail(val topicId: String) : TopicListEffect
}

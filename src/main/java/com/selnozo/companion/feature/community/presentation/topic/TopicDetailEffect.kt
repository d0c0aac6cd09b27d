/*
 * A one-off effect carrying the id of the post whose detail should open.
 */
package com.selnozo.companion.feature.community.presentation.topic

sealed interface TopicDetailEffect {
    class ShowPostDetail(val postId: String) : TopicDetailEffect
}

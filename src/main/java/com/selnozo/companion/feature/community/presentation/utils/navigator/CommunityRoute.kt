/*
 * Defines the community route patterns that the nav graph registers, while the buildPath helpers
 * fill the placeholders to give concrete navigation paths.
 */
package com.selnozo.companion.feature.community.presentation.utils.navigator

sealed class CommunityRoute(val route: String) {
    object Terms : CommunityRoute("terms")
    object Home : CommunityRoute("home")
    object Onboard : CommunityRoute("onboard")
    object Notification : CommunityRoute("notifications-post")
    object CreatePost : CommunityRoute("create-post")
    object SearchPost : CommunityRoute("search-post")
    object CreateComment : CommunityRoute("create-comment/{postId}/{parentId}") {
        /**
         * buildPath("p1", "c2") gives create-comment/p1/c2.
         */
        fun buildPath(postId: String, parentId: String) =
            "create-comment/$postId/$parentId"
    }
    /**
     * The query key isMyPost feeds the argument IS_GET_MY_POST, and buildPath("42") gives
     * post/42?isMyPost=false.
     */
    object PostDetail : CommunityRoute("post/{postId}?isMyPost={IS_GET_MY_POST}") {
        fun buildPath(postId: String, isMyPost: Boolean = false) =
            "post/$postId?isMyPost=$isMyPost"
    }
    object TopicList : CommunityRoute("topic")
    object TopicDetail : CommunityRoute("topic/{topicId}") {
        fun buildPath(topicId: String) = "topic/$topicId"
    }
}

/*
 * Declares the community data contract that the use cases in this package call. Reads and most
 * writes return flows typed only as Flow<*>. A set of one-shot writes are suspend functions
 * returning Any?, so callers must cast their results or ignore them.
 */
package com.selnozo.companion.feature.community.domain.repositories

import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.Post
import kotlinx.coroutines.flow.Flow

interface CommunityRepository {
    /**
     * Suspend members return Any?, and the shown use cases call them only for their effect and
     * drop the result.
     */
    suspend fun deleteAllCommunityMessages(): Any?
    suspend fun deleteCommunityMessages(ids: Array<String>): Any?
    fun getCommunityMessages(position: String?): Flow<*>

    suspend fun setLanguage(language: String): Any?
    suspend fun refreshFeed(): Any?
    fun getFeed(position: String?): Flow<*>
    fun getTopics(): Flow<*>
    fun getSuggestedTopics(): Flow<*>
    fun getCustomerTopics(): Flow<*>
    fun getTopicsByIds(topicIds: List<String>): Flow<*>
    fun getFollowedTopics(): Flow<*>
    fun followTopic(topicId: String): Flow<*>
    fun unfollowTopic(topicId: String): Flow<*>
    fun getTopicDetail(topicId: String): Flow<*>
    fun getTrendingPosts(): Flow<*>
    fun createPost(title: String, content: String, categoryId: String, images: List<String>): Flow<*>
    fun getPost(postId: String): Flow<*>
    fun deletePost(postId: String): Flow<*>
    fun editPost(post: Post): Flow<*>
    suspend fun likePost(postId: String): Any?
    suspend fun unlikePost(postId: String): Any?
    fun getPostLikes(postId: String): Flow<*>
    /**
     * The nullable position arguments of the listing methods arrive untouched, and the list use
     * cases default them to null.
     */
    fun getMyPosts(position: String?): Flow<*>
    fun getSavedPosts(position: String?): Flow<*>
    /**
     * GetListCommentUseCase picks this when it has no commentId and picks getCommentReplies
     * otherwise.
     */
    fun getPostComments(postId: String, position: String?): Flow<*>
    fun getCommentReplies(postId: String, commentId: String, position: String?): Flow<*>
    fun addComment(postId: String, parentId: String, content: String, images: List<String>): Flow<*>
    fun editComment(postId: String, comment: Comment): Flow<*>
    fun deleteComment(commentId: String): Flow<*>
    suspend fun markCommentHelpful(commentId: String): Any?
    fun searchPosts(query: String, page: Int): Flow<*>
    fun getNotifications(): Flow<*>
    suspend fun markNotificationRead(notificationId: String): Any?
    suspend fun deleteNotification(notificationId: String): Any?
    suspend fun setNotificationsEnabled(isOn: Boolean): Any?
    suspend fun getDrafts(): Any?
    suspend fun savePost(postId: String): Any?
    fun unsavePost(postId: String): Flow<*>
}

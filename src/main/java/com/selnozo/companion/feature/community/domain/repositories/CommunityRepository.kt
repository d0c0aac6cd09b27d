/*
 * Declares the community data contract that the use cases in this package call. Reads and most
 * writes return typed flows. A set of one-shot writes are suspend functions
 * returning Any?, so callers must cast their results or ignore them.
 */
package com.selnozo.companion.feature.community.domain.repositories

import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.CommunityMessage
import com.selnozo.companion.feature.community.domain.model.Counter
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.SearchItem
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.domain.model.Post
import kotlinx.coroutines.flow.Flow

interface CommunityRepository {
    /**
     * Suspend members return Any?, and the shown use cases call them only for their effect and
     * drop the result.
     */
    suspend fun deleteAllCommunityMessages(): Any?
    suspend fun deleteCommunityMessages(vararg ids: String?): Any?
    fun getCommunityMessages(position: String?): Flow<Page<List<CommunityMessage>>>

    suspend fun setLanguage(language: String?): Any?
    suspend fun refreshFeed(): Boolean
    fun getFeed(position: String?): Flow<Page<List<Post>>>
    fun getTopics(): Flow<List<Topic>>
    fun getSuggestedTopics(): Flow<List<Topic>>
    fun getCustomerTopics(): Flow<List<Topic>>
    fun getTopicsByIds(topicIds: List<String?>): Flow<Unit>
    fun getFollowedTopics(): Flow<String>
    fun followTopic(topicId: String): Flow<Unit?>
    fun unfollowTopic(topicId: String): Flow<Topic>
    fun getTopicDetail(topicId: String): Flow<Unit?>
    fun getTrendingPosts(): Flow<Unit>
    fun getTopicFeed(topicId: String, position: String?): Flow<Page<List<Post>>>
    fun createPost(title: String, content: String, categoryId: String, images: List<String?>): Flow<String?>
    fun getPost(postId: String): Flow<Post>
    fun getPostDetail(postId: String): Flow<Post>
    fun deletePost(postId: String): Flow<Unit>
    fun editPost(post: Post): Flow<Post>
    fun getPublishedPostPlaceholder(postId: String): Flow<Post>
    suspend fun unlikePost(postId: String?): Any?
    suspend fun unlikePostOnce(postId: String?): Any?
    /**
     * The nullable position arguments of the listing methods arrive untouched, and the list use
     * cases default them to null.
     */
    fun getMyPosts(position: String?): Flow<Page<List<Post>>>
    fun getSavedPosts(position: String?): Flow<Page<List<Post>>>
    /**
     * GetListCommentUseCase picks this when it has no commentId and picks getCommentReplies
     * otherwise.
     */
    fun getPostComments(postId: String, position: String?): Flow<Page<List<Comment>>>
    fun getCommentReplies(postId: String, commentId: String, position: String?): Flow<Page<List<Comment>>>
    fun addComment(postId: String, parentId: String, content: String, images: List<String?>): Flow<String?>
    fun editComment(postId: String, comment: Comment): Flow<Comment>
    fun deleteComment(commentId: String): Flow<Unit>
    suspend fun markCommentHelpful(commentId: String?): Any?
    fun searchPosts(query: String, page: Int): Flow<Counter<List<SearchItem>>>
    fun getNotifications(): Flow<Int>
    suspend fun markNotificationRead(notificationId: String?): Any?
    suspend fun deleteNotification(notificationId: String?): Any?
    suspend fun setNotificationsEnabled(isOn: Boolean): Any?
    suspend fun getDrafts(): Boolean
    suspend fun savePost(postId: String?): Any?
}

/*
 * Implements CommunityRepository by answering every call from JSON files in the app's assets or
 * from fixed values, each after a short coroutine delay. Read methods return cold flows: each time
 * one is collected, it reads an asset with readAssetFile, parses it with Gson into an entity
 * response, converts each entity through CommunityMapper and emits one value. Write and action
 * methods only wait, then emit Unit or an empty string, or return nothing. The only shared state
 * is the cached topic list. The three topic-listing flows overwrite it and unfollowTopic searches
 * it, so unfollowTopic only succeeds after one of those flows has been collected.
 */
package com.selnozo.companion.feature.community.data.repository

import javax.inject.Inject
import android.content.Context
import com.google.gson.Gson
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.readAssetFile
import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.data.model.CategoryEntityResponse
import com.selnozo.companion.feature.community.data.model.CommentEntityResponse
import com.selnozo.companion.feature.community.data.model.NotificationEntityResponse
import com.selnozo.companion.feature.community.data.model.PostEntity
import com.selnozo.companion.feature.community.data.model.PostEntityResponse
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.Counter
import com.selnozo.companion.feature.community.domain.model.SearchItem
import com.selnozo.companion.feature.community.domain.model.CommunityMessage
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Context is needed only to open asset files. Gson turns their text into entity classes, and prefs
 * backs getToken alone.
 */
class CommunityRepositoryMock @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val prefs: AppSharedPreference
): CommunityRepository {

    /**
     * Replaced, not merged, whenever getTopics, getSuggestedTopics or getCustomerTopics runs, so
     * it holds the categories from the most recent collection. It starts empty, and the field is
     * unsynchronized, so concurrent collections simply race to assign it.
     */
    private var topics = listOf<Topic>()

    /**
     * Reads the "token" preference. The elvis operator covers both a missing key and a null result
     * from prefs, so callers always get a non-null String.
     */
    fun getToken(): String = prefs.getString("token", "") ?: ""

    /**
     * The position argument is ignored. Every collection re-reads the same asset and emits the
     * same single page, so paging never advances.
     */
    override fun getFeed(position: String?): Flow<Page<List<Post>>> = flow {
        delay(200)
        val json = context.readAssetFile("mock_list_feed.json")
        val res = gson.fromJson(json, PostEntityResponse::class.java)
        // When the parsed response has no posts array, posts is null and the page carries an empty
        // list instead of failing. The page position is a fixed empty string, not a value from the
        // response.
        emit(Page("", res.posts?.map { CommunityMapper.toPost(it) } ?: listOf()))
    }

    override fun searchPosts(query: String, page: Int): Flow<Counter<List<SearchItem>>> {
        TODO("Not yet implemented")
    }

    /**
     * Emits Unit only after a full second, a longer wait than the other calls, so collectors see a
     * noticeably slower completion here.
     */
    override fun getTrendingPosts(): Flow<Unit> = flow {
        delay(1000)
        emit(Unit)
    }

    /**
     * Both the post and comment ids are ignored. Replies come from the same asset as top-level
     * post comments, so both flows emit identical pages.
     */
    override fun getCommentReplies(
        postId: String,
        commentId: String,
        position: String?
    ): Flow<Page<List<Comment>>> = flow {
        delay(200)
        val json = context.readAssetFile("mock_list_comment.json")
        val res = gson.fromJson(json, CommentEntityResponse::class.java)
        // Unlike the feed pages, comment pages pass through lastPosition from the parsed response
        // as the page position.
        emit(Page(res.lastPosition, res.comments?.map { CommunityMapper.toComment(it) } ?: listOf()))
    }

    override fun getPostComments(
        postId: String,
        position: String?
    ): Flow<Page<List<Comment>>> = flow {
        delay(200)
        val json = context.readAssetFile("mock_list_comment.json")
        val res = gson.fromJson(json, CommentEntityResponse::class.java)
        emit(Page(res.lastPosition, res.comments?.map { CommunityMapper.toComment(it) } ?: listOf()))
    }

    /**
     * Nothing is stored, so a later getPostComments still emits the unchanged asset contents.
     */
    override fun addComment(
        postId: String,
        parentId: String,
        content: String,
        images: List<String?>
    ): Flow<String> = flow {
        delay(200)
        emit("")
    }

    override fun editComment(
        postId: String,
        comment: Comment
    ): Flow<Comment> {
        TODO("Not yet implemented")
    }

    override fun deleteComment(commentId: String): Flow<Unit> = flow {
        delay(200)
        emit(Unit)
    }

    /**
     * A suspend function rather than a flow: the caller is simply held for the delay, and no
     * result is reported.
     */
    override suspend fun markCommentHelpful(commentId: String?) {
        delay(200)
    }

    override suspend fun deleteAllCommunityMessages() {
        delay(100)
    }

    override suspend fun deleteCommunityMessages(vararg ids: String?) {
        delay(100)
    }

    /**
     * Parses the notification asset into CommunityMessage items. As with the feed, the incoming
     * position is ignored and the emitted page position is empty.
     */
    override fun getCommunityMessages(position: String?): Flow<Page<List<CommunityMessage>>> = flow {
        delay(200)
        val json = context.readAssetFile("mock_list_notification.json")
        val res = gson.fromJson(json, NotificationEntityResponse::class.java)
        emit(Page("", res.notifications?.map { CommunityMapper.toCommunityMessage(it) } ?: listOf()))
    }

    override suspend fun markNotificationRead(notificationId: String?) {
        delay(100)
    }

    override suspend fun deleteNotification(notificationId: String?) {
        delay(100)
    }

    override suspend fun setNotificationsEnabled(isOn: Boolean) {
        delay(100)
    }

    override suspend fun setLanguage(language: String?) {
        delay(100)
    }

    /**
     * Emits a fixed integer after the delay, independent of the messages returned by
     * getCommunityMessages.
     */
    override fun getNotifications(): Flow<Int> = flow {
        delay(200)
        emit(3)
    }

    /**
     * Searches the cached topics without any delay. With an empty cache, or an id that isn't
     * there, the flow throws inside collection, so the collector receives the exception.
     */
    override fun unfollowTopic(topicId: String): Flow<Topic> = flow {
        emit(topics.firstOrNull { it.id == topicId } ?: throw Exception("Topic not found"))
    }

    override fun followTopic(topicId: String): Flow<Unit> = flow {
        delay(200)
        emit(Unit)
    }

    override fun getTopicFeed(topicId: String, position: String?): Flow<Page<List<Post>>> = flow {
        delay(200)
        val json = context.readAssetFile("mock_list_post.json")
        val res = gson.fromJson(json, PostEntityResponse::class.java)
        emit(Page("", res.posts?.map { CommunityMapper.toPost(it) } ?: listOf()))
    }

    override fun getTopicDetail(topicId: String): Flow<Unit> = flow {
        delay(200)
        emit(Unit)
    }

    override fun getTopicsByIds(topicIds: List<String?>): Flow<Unit> = flow {
        delay(200)
        emit(Unit)
    }

    /**
     * This and the next two topic flows read the same category asset, refresh the shared cache and
     * emit it. They differ only in name.
     */
    override fun getTopics(): Flow<List<Topic>> = flow {
        delay(200)
        val json = context.readAssetFile("mock_list_category.json")
        val res = gson.fromJson(json, CategoryEntityResponse::class.java)
        topics = res.categories?.map { CommunityMapper.toTopic(it) } ?: listOf()
        // The flow emits a copy made by toList, so the list a collector keeps is a separate
        // instance from the cache object.
        emit(topics.toList())
    }

    override fun getSuggestedTopics(): Flow<List<Topic>> = flow {
        delay(200)
        val json = context.readAssetFile("mock_list_category.json")
        val res = gson.fromJson(json, CategoryEntityResponse::class.java)
        topics = res.categories?.map { CommunityMapper.toTopic(it) } ?: listOf()
        emit(topics.toList())
    }

    override fun getCustomerTopics(): Flow<List<Topic>> = flow {
        delay(200)
        val json = context.readAssetFile("mock_list_category.json")
        val res = gson.fromJson(json, CategoryEntityResponse::class.java)
        topics = res.categories?.map { CommunityMapper.toTopic(it) } ?: listOf()
        emit(topics.toList())
    }

    /**
     * Emits one fixed multi-line text built by string concatenation. It does not consult the topic
     * cache, and the collector receives it as a single string.
     */
    override fun getFollowedTopics(): Flow<String> = flow {
        delay(200)
        emit("    " +
                "        Giới thiệu Cộng đồng Nordline Toàn cầu: \n" +
                " \n" +
                "Cộng đồng Nordline Toàn cầu là cộng đồng chủ sở hữu xe ô tô Nordline và những người yêu thích thương hiệu Nordline, là nơi để chia sẻ kinh nghiệm vận hành xe hiệu quả, lái xe văn minh và kết nối những thành viên có cùng sở thích. Các thành viên tương tác với nhau và với Nordline thông qua Diễn đàn để cập nhật thông tin, đóng góp nội dung, ý tưởng và tham gia các sự kiện online/offline do Nordline tổ chức. \n" +
                " \n" +
                "1. Tiêu chuẩn Cộng đồng\n" +
                "\n" +
                "Tại trang Diễn đàn của Cộng đồng Nordline, chúng tôi đề cao tính kết nối, gia tăng tương tác giữa các thành viên, đồng thời đề cao các hành xử văn minh, khuyến khích thành viên đối xử với nhau bằng sự tôn trọng. \n" +
                " \n" +
                "Tiêu chuẩn Cộng đồng gồm nhiều nguyên tắc mà các thành viên cần đảm bảo tuân thủ như sau:\n" +
                "\n" +
                "Thượng tôn pháp luật: Đảm bảo nội dung (bài viết, hình ảnh, âm thanh, video, .…) và các thảo luận trên Diễn đàn tuân thủ đúng pháp luật Việt Nam. Thành viên chịu trách nhiệm với tính xác thực của nội dung trước các quy định của pháp luật. \n" +
                "\n" +
                "Tôn trọng bản quyền: Thành viên đóng góp các bài viết, hình ảnh, video… có tính xây dựng và phát triển nội dung giá trị cho Cộng đồng. Tôn trọng quyền tác giả nếu bạn không phải người viết hay sáng tạo nội dung đó. Thành viên chịu trách nhiệm với các vấn đề về bản quyền, tác quyền của nội dung trước các quy định của pháp luật.\n" +
                " \n" +
                "cho cái text dài dài này đi xem nào ")
    }

    /**
     * Returns at once with no delay, unlike nearly every other member.
     */
    override suspend fun refreshFeed(): Boolean {
       return true
    }

    /**
     * Here the whole asset is a single PostEntity, not a wrapped list. If the asset text were
     * empty, Gson would return null and the non-null assertion would throw while the flow is being
     * collected.
     */
    override fun getPost(postId: String): Flow<Post> = flow {
        delay(200)
        val json = context.readAssetFile("mock_get_published_post.json")
        val res = gson.fromJson(json, PostEntity::class.java)
        emit(CommunityMapper.toPost(res!!))
    }

    /**
     * The postId is ignored, so this emits the same post as getPost and
     * getPublishedPostPlaceholder.
     */
    override fun getPostDetail(postId: String): Flow<Post> = flow {
        delay(200)
        val json = context.readAssetFile("mock_get_published_post.json")
        val res = gson.fromJson(json, PostEntity::class.java)
        emit(CommunityMapper.toPost(res!!))
    }

    override fun createPost(
        title: String,
        content: String,
        categoryId: String,
        images: List<String?>
    ): Flow<String> = flow {
        delay(200)
        emit("")
    }

    override suspend fun unlikePost(postId: String?) {
        delay(200)
    }

    override suspend fun unlikePostOnce(postId: String?) {
        delay(200)
    }

    override suspend fun savePost(postId: String?) {
        delay(200)
    }

    /**
     * Reads the same asset as getFeed, so the saved list always equals the feed, whatever savePost
     * was given.
     */
    override fun getSavedPosts(position: String?): Flow<Page<List<Post>>> = flow {
        delay(200)
        val json = context.readAssetFile("mock_list_feed.json")
        val res = gson.fromJson(json, PostEntityResponse::class.java)
        emit(Page("", res.posts?.map { CommunityMapper.toPost(it) } ?: listOf()))

    }

    override fun deletePost(postId: String): Flow<Unit> = flow {
        delay(200)
        emit(Unit)
    }

    /**
     * Always reports false after the delay.
     */
    override suspend fun getDrafts(): Boolean {
        delay(100)
        return false
    }

    override fun editPost(post: Post): Flow<Post> {
        TODO("Not yet implemented")
    }

    /**
     * Reads its own asset, so these posts can differ from the feed. Pages again carry an empty
     * position.
     */
    override fun getMyPosts(position: String?): Flow<Page<List<Post>>> = flow {
        delay(200)
        val json = context.readAssetFile("mock_list_my_post.json")
        val res = gson.fromJson(json, PostEntityResponse::class.java)
        emit(Page("", res.posts?.map { CommunityMapper.toPost(it) } ?: listOf()))
    }

    /**
     * Identical to getPost: the same single-post asset, with the postId argument ignored.
     */
    override fun getPublishedPostPlaceholder(postId: String): Flow<Post> = flow {
        delay(200)
        val json = context.readAssetFile("mock_get_published_post.json")
        val res = gson.fromJson(json, PostEntity::class.java)
        emit(CommunityMapper.toPost(res!!))
    }

}

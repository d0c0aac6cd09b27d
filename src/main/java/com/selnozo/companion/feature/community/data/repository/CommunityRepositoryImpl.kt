/*
 * Connects the community repository contract to the REST api, a presigned-URL uploader and stored
 * preferences. Most reads wrap one api call in a cold Flow, so nothing is sent until the flow is
 * collected, and they map response entities to domain topics through CommunityMapper. Many other
 * members hand off to same-named overloads that receive this repository as an argument. Posts and
 * comments with images follow a fixed order: send image metadata to get presigned upload URLs,
 * upload the local files through uploadGCP, then confirm with the returned id. The build-config
 * mock flag switches the token source and message deletion over to the mock repository.
 */
package com.selnozo.companion.feature.community.data.repository

import javax.inject.Inject
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.data.common.CommunityUserProvider
import com.selnozo.companion.feature.community.data.common.ImageInfo
import com.selnozo.companion.feature.community.data.common.ImageUtils
import com.selnozo.companion.feature.community.data.model.PostEntity
import com.selnozo.companion.feature.community.data.model.PresignedUrlEntity
import com.selnozo.companion.feature.community.data.model.request.CommentEntityRequest
import com.selnozo.companion.feature.community.data.model.request.EditCommentEntityRequest
import com.selnozo.companion.feature.community.data.model.request.EditImageCommentEntityRequest
import com.selnozo.companion.feature.community.data.model.request.EditPostEntityRequest
import com.selnozo.companion.feature.community.data.model.request.EditPostImageEntityRequest
import com.selnozo.companion.feature.community.data.model.request.ImageInfoEntity
import com.selnozo.companion.feature.community.data.model.request.PostEntityRequest
import com.selnozo.companion.feature.community.data.source.CommunityApi
import com.selnozo.companion.feature.community.data.source.UploadGCP
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.CommunityMessage
import com.selnozo.companion.feature.community.domain.model.Counter
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.SearchItem
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation of CommunityRepository.
 * - Uses CommunityApi for REST endpoints.
 * - Uses UploadGCP for image uploads.
 */
class CommunityRepositoryImpl @Inject constructor(
    private val communityApi: CommunityApi,
    private val uploadGCP: UploadGCP,
    private val appSharePrefs: AppSharedPreference,
    private val communityUser: CommunityUserProvider,
    private val mock: CommunityRepositoryMock,
    private val buildConfig: BuildConfigManager
) : CommunityRepository {

    // In-memory cache used to map post image URLs back to their IDs on edit.
    // Key: PostID, Value: PostEntity
    internal val postCache = mutableMapOf<String, PostEntity>()

    internal val api: CommunityApi get() = communityApi

    // --- Authentication ---

    private suspend fun authenticate() {
        // In mock mode the token comes from the mock repository
        val token = if (buildConfig.isMockEnabled) {
             mock.getToken()
        } else {
            // A missing stored token falls back to an empty string, so the authenticate request is
            // still sent rather than failing on null.
            appSharePrefs.getString("ccp_token", "") ?: ""
        }
        val response = communityApi.authenticate(mapOf("Code" to token))
        // The response is handed to the user provider, which is how later calls such as
        // changeLanguage can tell whether a session already exists.
        communityUser.updateAuthor(response)
    }

    // --- Feed ---

    override fun getFeed(position: String?): Flow<Page<List<Post>>> = flow { emitFeed(position.orEmpty(), this@CommunityRepositoryImpl) }

    /**
     * The argument order differs from this method's own signature: position goes first and topicId
     * second.
     */
    override fun getTopicFeed(topicId: String, position: String?): Flow<Page<List<Post>>> = flow { emitCategoryFeed(position.orEmpty(), topicId, this@CommunityRepositoryImpl) }

    // --- User ---

    override fun getNotifications(): Flow<Int> = flow {
        // Authentication runs first in both modes, so even mock mode makes a real authenticate
        // request before emitting the fixed state.
        authenticate()
        if (buildConfig.isMockEnabled) {
            emit(3)
        } else {
            val response = communityApi.getUserState()
            emit(response.state)
        }
    }

    override fun getCommunityMessages(position: String?): Flow<Page<List<CommunityMessage>>> = flow { emitNotification(position.orEmpty(), this@CommunityRepositoryImpl) }

    // --- Topics ---

    override fun getSuggestedTopics(): Flow<List<Topic>> = flow {
        val response = communityApi.listSuggestedCategory(emptyMap())
        // A null category list becomes an empty list, so collectors always receive a list and
        // never a failure for missing data.
        val topics = response.categories.orEmpty().map { CommunityMapper.toTopic(it) }
        emit(topics)
    }

    override fun getCustomerTopics(): Flow<List<Topic>> = flow {
        val response = communityApi.listCategoryByCustomer(emptyMap())
        val follows = response.follows.orEmpty().map { CommunityMapper.toTopic(it) }
        val unfollows = response.unfollows.orEmpty().map { CommunityMapper.toTopic(it) }
        // Followed topics come first, then unfollowed ones, with no flag distinguishing them in
        // the emitted list.
        emit(follows + unfollows)
    }

    override fun getTopics(): Flow<List<Topic>> = flow {
        // Fetch all categories
        val response = communityApi.listCategory(emptyMap())
        emit(response.categories.orEmpty().map { CommunityMapper.toTopic(it) })
    }

    override fun unfollowTopic(topicId: String): Flow<Topic> = getCategoryDetail(topicId, this)

    override fun followTopic(topicId: String): Flow<Unit?> = followCategory(topicId, this)

    override fun getTopicDetail(topicId: String): Flow<Unit?> = flow { emitUnfollowCategory(topicId, this@CommunityRepositoryImpl) }

    override fun getTopicsByIds(topicIds: List<String?>): Flow<Unit> = flow { emitSelectedCategories(topicIds.filterNotNull(), this@CommunityRepositoryImpl) }

    // --- Posts ---

    override fun getPost(postId: String): Flow<Post> = myPostFlow(postId)

    override fun getPostDetail(postId: String): Flow<Post> = revertPostFlow(postId)

    override fun createPost(title: String, content: String, categoryId: String, images: List<String?>): Flow<String?> {
        // The image path runs in three steps. First it sends metadata for every path to get
        // presigned URLs back. Then it uploads the files to those URLs. Finally it confirms the
        // post, which needs the post id from the first step.
        suspend fun hasImages(): String? {
            val imageInfos = mutableListOf<ImageInfoEntity>()
            images.filterNotNull().forEach { path ->
                val info = ImageUtils.getImageInfo(path)
                // When image info cannot be read, zeros and a null mime type are sent rather than
                // skipping the image, so the metadata list keeps one entry per path.
                imageInfos.add(ImageInfoEntity(info?.width ?: 0, info?.height ?: 0, info?.mimeType, info?.sizeBytes ?: 0L))
            }
            val request = PostEntityRequest(categoryId, content, title, imageInfos)
            val response = communityApi.createPost(request)
            val postId = response.postID
            val presignedUrls = response.images.orEmpty()
            // The upload pairs paths and URLs by position, so it only runs when the counts match.
            // For example, three images with two URLs skip the upload entirely, but the confirm
            // call below is still made.
            if (presignedUrls.size == images.filterNotNull().size) {
                uploadGCP.uploadMultipleToGCP(images.filterNotNull(), presignedUrls)
            }
            communityApi.submitPost(mapOf("PostID" to postId))
            return postId
        }

        suspend fun onlyText(): String? {
            val request = PostEntityRequest(categoryId, content, title)
            return communityApi.createTextPost(request).postID
        }

        return flow {
            // An empty image list chooses the text-only endpoint. Any image at all, even a single
            // one, goes through the presigned-upload flow.
            emit(if (images.isEmpty()) onlyText() else hasImages())
        }
    }

    suspend fun submitPost(postId: String?) {
        communityApi.submitPost(mapOf("PostID" to postId.orEmpty()))
    }

    /**
     * Existing images are resolved to ids through postCache, new local files are uploaded, and the
     * combined id list replaces the post's images in one editPost call. The emitted value is the
     * same Post that was passed in, not a server response.
     */
    override fun editPost(post: Post): Flow<Post> = flow {
        // With no cached entity for this id, every remote URL below fails to match and is dropped
        // from the image list sent to the server.
        val currentEntity = postCache[post.id]
        val allImageUrls = mutableListOf<String>()
        
        val newImageInfos = mutableListOf<ImageInfoEntity>()
        val newImagePaths = mutableListOf<String>()

        post.imageUrls.forEach { path ->
            if (path.startsWith("http")) {
                // Try to find matching image in cache to get ID
                val allCachedImages = listOfNotNull(currentEntity?.thumbnails, currentEntity?.images).flatten()
                // Both thumbnails and full images are searched, so a URL that matches either one
                // yields that image's id.
                val cachedImage = allCachedImages.find { it.pathOrUrl == path }
                if (cachedImage != null) {
                     cachedImage.id?.let { allImageUrls.add(it) }
                }
            } else {
                // It's a local path, collect for upload
                val info = ImageUtils.getImageInfo(path)
                newImageInfos.add(ImageInfoEntity(
                    info?.width ?: 0,
                    info?.height ?: 0,
                    info?.mimeType,
                    info?.sizeBytes ?: 0L
                ))
                // The paths stay index-aligned with newImageInfos, which is what lets them be
                // paired with the presigned URLs later.
                newImagePaths.add(path)
            }
        }

        // Upload new images if any
        if (newImageInfos.isNotEmpty()) {
            val imageResponse = communityApi.generateEditPostUrl(EditPostImageEntityRequest(post.id, newImageInfos))
            val presignedUrls = imageResponse.images.orEmpty()
            
            if (presignedUrls.size == newImageInfos.size) {
                uploadGCP.uploadMultipleToGCP(newImagePaths, presignedUrls)
            }
            // Each new image is referenced by its id, or by its URL when the id is null. Entities
            // that have neither are skipped.
            presignedUrls.forEach { entity -> (entity.id ?: entity.uploadUrl)?.let { allImageUrls.add(it) } }
        }

        // Update Post Info
        communityApi.editPost(
            EditPostEntityRequest(
                post.content,
                post.title,
                post.id,
                allImageUrls
            )
        )
        
        emit(post)
    }

    override fun deletePost(postId: String): Flow<Unit> = deletePost(postId, this)

    override fun getMyPosts(position: String?): Flow<Page<List<Post>>> = flow { emitMyPost(position.orEmpty(), this@CommunityRepositoryImpl) }

    override fun getSavedPosts(position: String?): Flow<Page<List<Post>>> = listSavedPostFlow(position.orEmpty())

    override fun searchPosts(query: String, page: Int): Flow<Counter<List<SearchItem>>> = searchFlow(query, page)

    // --- Interactions ---

    override fun getPublishedPostPlaceholder(postId: String): Flow<Post> = publishedPostFlow(postId)

    override suspend fun savePost(postId: String?) {
        communityApi.likePost(mapOf("PostID" to postId.orEmpty()))
    }

    override suspend fun unlikePostOnce(postId: String?) {
        communityApi.savePost(mapOf("PostID" to postId.orEmpty()))
    }

    override suspend fun unlikePost(postId: String?) {
        communityApi.unsavePost(mapOf("PostID" to postId.orEmpty()))
    }

    override fun getPostComments(postId: String, position: String?): Flow<Page<List<Comment>>> = listPostCommentFlow(postId, position.orEmpty())

    override fun getCommentReplies(postId: String, commentId: String, position: String?): Flow<Page<List<Comment>>> = flow { emitCommentByComment(position.orEmpty(), commentId, postId, this@CommunityRepositoryImpl) }

    /**
     * This follows the same flow as createPost, but a comment carries at most one image.
     */
    override fun addComment(postId: String, parentId: String, content: String, images: List<String?>): Flow<String?> {
        suspend fun hasImages(): String? {
            val imageInfos = mutableListOf<ImageInfoEntity>()
            images.filterNotNull().forEach { path ->
                val info = ImageUtils.getImageInfo(path)
                imageInfos.add(ImageInfoEntity(info?.width ?: 0, info?.height ?: 0, info?.mimeType, info?.sizeBytes ?: 0L))
            }
            // A comment carries a single image
            val request = CommentEntityRequest(content, postId, parentId, imageInfos.firstOrNull())
            val response = communityApi.addComment(request)
            val commentId = response.commentID
            // Exactly one upload target is built from the single upload URL, with an empty string
            // standing in when none is returned.
            val presignedUrls = mutableListOf(PresignedUrlEntity(response.imageUrl ?: "", null, null))
            // Because the list always has size one, the upload only happens when exactly one image
            // path was given. The confirm call is made either way.
            if (presignedUrls.size == images.size) {
                uploadGCP.uploadMultipleToGCP(images.filterNotNull(), presignedUrls)
            }
            communityApi.submitComment(mapOf("CommentID" to commentId))
            return commentId
        }

        suspend fun onlyText(): String? {
            val request = CommentEntityRequest(content, postId, parentId)
            return communityApi.addTextComment(request).commentID
        }

        return flow {
            emit(if (images.isEmpty()) onlyText() else hasImages())
        }
    }

    /**
     * Everything before the returned flow runs immediately on call, including reading the image
     * info, while the api requests wait for collection.
     */
    override fun editComment(postId: String, comment: Comment): Flow<Comment> {
        // A null image becomes an empty path. That path is not remote, so the outcome then depends
        // on whether image info can be read from it.
        val localPath = comment.imageUrl ?: ""
        val isRemoteImage = localPath.startsWith("http")
        
        // Get dimensions for the image
        val imgInfo = ImageUtils.getImageInfo(localPath)

        // A reply names its parent comment, while a top-level comment uses the post id as its
        // parent.
        val parentId = comment.parentId ?: postId

        suspend fun editImageComment(info: ImageInfo) {
            val image = ImageInfoEntity(info.width, info.height, info.mimeType, info.sizeBytes)
            val request = EditImageCommentEntityRequest(postId, parentId, comment.id, comment.text, image)
            val response = communityApi.editImageComment(request)
            val presignedUrl = PresignedUrlEntity(response.imageUrl ?: "", null, null)
            // Only local images reach this point, and the upload happens before the confirm call
            // so the server sees the new file.
            uploadGCP.uploadMultipleToGCP(listOf(localPath), listOf(presignedUrl))
            communityApi.submitEditingComment(mapOf("CommentID" to comment.id))
        }

        suspend fun editTextComment() {
            // The flag tells the text-only edit whether the comment still has a remote image
            // attached.
            val request = EditCommentEntityRequest(postId, parentId, comment.id, comment.text, isRemoteImage)
            communityApi.editComment(request)
        }

        return flow {
            // The image path is taken only for a local file whose dimensions could be read. A
            // remote URL, or an unreadable path, falls back to a text-only edit.
            if (!isRemoteImage && imgInfo != null) editImageComment(imgInfo) else editTextComment()
            emit(comment)
        }
    }

    override fun deleteComment(commentId: String): Flow<Unit> = deleteComment(commentId, this)

    override suspend fun markCommentHelpful(commentId: String?) {
        communityApi.likeComment(mapOf("CommentID" to commentId.orEmpty()))
    }

    // --- Notifications Management ---

    override suspend fun markNotificationRead(notificationId: String?) {
        communityApi.markRead(mapOf("NotificationID" to notificationId.orEmpty()))
    }

    override suspend fun setNotificationsEnabled(isOn: Boolean) {
        communityApi.updateNotificationSetting(mapOf("PushNotificationsEnabled" to isOn))
    }

    override fun getFollowedTopics(): Flow<String> = flow {
        val response = communityApi.getTermAndCondition()
        // Missing term content is emitted as an empty string rather than null.
        emit(response.termContent ?: "")
    }

    override fun getTrendingPosts(): Flow<Unit> = flow {
        communityApi.markTermRead()
        emit(Unit)
    }

    override suspend fun deleteNotification(notificationId: String?) {
        communityApi.markUnread(mapOf("NotificationID" to notificationId.orEmpty()))
    }

    override suspend fun deleteAllCommunityMessages() {
        // In mock mode the mock repository handles the delete and no api call is made.
        if (buildConfig.isMockEnabled) {
            mock.deleteAllCommunityMessages()
        } else {
            communityApi.deleteAllNotification()
        }
    }

    override suspend fun deleteCommunityMessages(vararg ids: String?) {
        if (buildConfig.isMockEnabled) {
            mock.deleteCommunityMessages(*ids)
        } else {
            // The whole array, nulls included, is sent under a single key.
            communityApi.deleteNotification(mapOf("Ids" to ids.filterNotNull().toTypedArray()))
        }
    }

    override suspend fun getDrafts(): Boolean {
        val response = communityApi.isUnread()
        // A null flag counts as false, so only an explicit true reports unread messages.
        return response.hasUnread == true
    }

    override suspend fun refreshFeed(): Boolean {
        val settings = communityApi.getNotificationSetting()
        // A null setting counts as disabled.
        return settings.isEnabled == true
    }

    override suspend fun setLanguage(language: String?) {
        // Authentication happens only when the provider has no token yet, so repeated language
        // changes reuse the existing session.
        if (communityUser.token == null) authenticate()
        communityApi.changeLanguage(mapOf("Language" to language.orEmpty()))
    }
}

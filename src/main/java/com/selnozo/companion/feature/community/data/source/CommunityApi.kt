/*
 * Declares the Retrofit service for the community backend, where every call is a suspending POST.
 * Each call's argument goes out as the request body, serialized by the configured converter from
 * either a typed request object or a plain map. Because these are suspend functions, Retrofit
 * throws when the server answers with a non-2xx status, so callers such as the repository flow
 * helpers see failures as exceptions. Endpoints with no declared return type yield Unit and drop
 * the response body, which is why those helpers emit Unit themselves once the call completes.
 */
package com.selnozo.companion.feature.community.data.source

import com.selnozo.companion.feature.community.data.model.AddCommentResponse
import com.selnozo.companion.feature.community.data.model.AddPostResponse
import com.selnozo.companion.feature.community.data.model.AuthorEntity
import com.selnozo.companion.feature.community.data.model.CategoryByCustomerEntityResponse
import com.selnozo.companion.feature.community.data.model.CategoryEntity
import com.selnozo.companion.feature.community.data.model.CategoryEntityResponse
import com.selnozo.companion.feature.community.data.model.CommentEntityResponse
import com.selnozo.companion.feature.community.data.model.EditImageCommentResponse
import com.selnozo.companion.feature.community.data.model.FeedResponse
import com.selnozo.companion.feature.community.data.model.NotificationEntityResponse
import com.selnozo.companion.feature.community.data.model.PostEntity
import com.selnozo.companion.feature.community.data.model.PostEntityResponse
import com.selnozo.companion.feature.community.data.model.SearchEntityResponse
import com.selnozo.companion.feature.community.data.model.UnreadResponse
import com.selnozo.companion.feature.community.data.model.UpdateNotificationSettingsResponse
import com.selnozo.companion.feature.community.data.model.request.CategoryPageRequest
import com.selnozo.companion.feature.community.data.model.request.CommentEntityRequest
import com.selnozo.companion.feature.community.data.model.request.CommentOfCommentPageRequest
import com.selnozo.companion.feature.community.data.model.request.CommentOfPostPageRequest
import com.selnozo.companion.feature.community.data.model.request.EditCommentEntityRequest
import com.selnozo.companion.feature.community.data.model.request.EditImageCommentEntityRequest
import com.selnozo.companion.feature.community.data.model.request.EditPostEntityRequest
import com.selnozo.companion.feature.community.data.model.request.EditPostImageEntityRequest
import com.selnozo.companion.feature.community.data.model.request.PageRequest
import com.selnozo.companion.feature.community.data.model.request.PostEntityRequest
import com.selnozo.companion.feature.community.data.model.request.SearchRequest
import com.selnozo.companion.feature.community.data.model.request.SelectCategoryRequest
import com.selnozo.companion.feature.community.data.model.request.TermAndConditionResponse
import com.selnozo.companion.feature.community.data.model.request.UserStateResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommunityApi {

    /**
     * Retrofit splits "unAuthorized:1" at the colon into a header named unAuthorized with value 1;
     * authenticate is the only endpoint here that sends it.
     */
    @Headers("unAuthorized:1")
    @POST("/vf/qa/authenticating/customer/authenticate")
    suspend fun authenticate(@Body params: Map<String, String>): AuthorEntity

    @POST("/vf/qa/discussing/customer/list-saved-post")
    suspend fun listSavedPost(@Body params: PageRequest): PostEntityResponse

    /**
     * listFeed and listCategoryFeed both return FeedResponse, so one response model parses both
     * the home feed and the per-category feed.
     */
    @POST("/vf/qa/feeding/customer/list-feed")
    suspend fun listFeed(@Body params: PageRequest): FeedResponse

    @POST("/vf/qa/feeding/customer/list-category-feed")
    suspend fun listCategoryFeed(@Body params: CategoryPageRequest): FeedResponse

    /**
     * Generating the edit URL returns AddPostResponse, the same type that createPost and
     * createTextPost return, so one model covers both creating and editing.
     */
    @POST("/vf/qa/discussing/customer/generate-url-to-edit-post")
    suspend fun generateEditPostUrl(@Body params: EditPostImageEntityRequest): AddPostResponse

    @POST("/vf/qa/discussing/customer/create-text-post")
    suspend fun createTextPost(@Body params: PostEntityRequest): AddPostResponse

    @POST("/vf/qa/discussing/customer/edit-image-comment")
    suspend fun editImageComment(@Body params: EditImageCommentEntityRequest): EditImageCommentResponse

    /**
     * There is no return type, so the caller gets Unit on success and an exception on failure,
     * with no server data passed back.
     */
    @POST("/vf/qa/discussing/customer/edit-post")
    suspend fun editPost(@Body params: EditPostEntityRequest)

    /**
     * With string-map bodies the key names are not checked at compile time, so a misspelt key is
     * caught only by the server. The unfollow helper's "CategoryID" is one such key.
     */
    @POST("/vf/qa/discussing/customer/submit-post")
    suspend fun submitPost(@Body params: Map<String, String>)

    @POST("/vf/qa/discussing/customer/list-my-post")
    suspend fun listMyPost(@Body params: PageRequest): PostEntityResponse

    @POST("/vf/qa/discussing/customer/list-category-by-customer")
    suspend fun listCategoryByCustomer(@Body params: Map<String, String>): CategoryByCustomerEntityResponse

    @POST("/vf/qa/discussing/customer/get-category")
    suspend fun getCategory(@Body params: Map<String, String>): CategoryEntity

    @POST("/vf/qa/discussing/customer/get-my-post")
    suspend fun getMyPost(@Body params: Map<String, String>): PostEntity

    @POST("/vf/qa/discussing/customer/submit-comment")
    suspend fun submitComment(@Body params: Map<String, String>)

    @POST("/vf/qa/discussing/customer/get-published-post")
    suspend fun getPublishedPost(@Body params: Map<String, String>): PostEntity

    @POST("/vf/qa/discussing/customer/submit-editing-comment")
    suspend fun submitEditingComment(@Body params: Map<String, String>)

    /**
     * addComment and addTextComment take the same CommentEntityRequest and return the same
     * AddCommentResponse; they differ only in the endpoint path.
     */
    @POST("/vf/qa/discussing/customer/add-comment")
    suspend fun addComment(@Body params: CommentEntityRequest): AddCommentResponse

    @POST("/vf/qa/discussing/customer/like-comment")
    suspend fun likeComment(@Body params: Map<String, String>)

    @POST("/vf/qa/discussing/customer/edit-comment")
    suspend fun editComment(@Body params: EditCommentEntityRequest): AddCommentResponse

    @POST("/vf/qa/discussing/customer/create-post")
    suspend fun createPost(@Body params: PostEntityRequest): AddPostResponse

    @POST("/vf/qa/discussing/customer/delete-post")
    suspend fun deletePost(@Body params: Map<String, String>)
    @POST("/vf/qa/discussing/customer/add-text-comment")
    suspend fun addTextComment(@Body params: CommentEntityRequest): AddCommentResponse

    @POST("/vf/qa/discussing/customer/list-post-comment")
    suspend fun listPostComment(@Body params: CommentOfPostPageRequest): CommentEntityResponse

    /**
     * Replies to a comment page through CommentOfCommentPageRequest, while top-level comments use
     * CommentOfPostPageRequest; both return CommentEntityResponse.
     */
    @POST("/vf/qa/discussing/customer/list-comment-by-comment")
    suspend fun listCommentOfComment(@Body params: CommentOfCommentPageRequest): CommentEntityResponse

    @POST("/vf/qa/discussing/customer/unfollow-category")
    suspend fun unfollowCategory(@Body params: Map<String, String>)

    @POST("/vf/qa/discussing/customer/follow-category")
    suspend fun followCategory(@Body params: Map<String, String>)

    /**
     * Each key maps to an array of strings, so one request can name several values at once.
     */
    @POST("/vf/qa/notifying/customer/delete-notification")
    suspend fun deleteNotification(@Body params: Map<String, Array<String>>)

    @POST("/vf/qa/notifying/customer/list-notification")
    suspend fun listNotification(@Body params: PageRequest): NotificationEntityResponse

    /**
     * The body is the whole SelectCategoryRequest built by emitSelectedCategories, and an empty ID
     * list is still sent.
     */
    @POST("/vf/qa/discussing/customer/select-categories")
    suspend fun selectCategories(@Body params: SelectCategoryRequest)

    @POST("/vf/qa/discussing/customer/list-suggested-category")
    suspend fun listSuggestedCategory(@Body params: Map<String, String>): CategoryEntityResponse


    @POST("/vf/qa/discussing/customer/list-category")
    suspend fun listCategory(@Body params: Map<String, String>): CategoryEntityResponse

    @POST("/vf/qa/discussing/customer/unsave-post")
    suspend fun unsavePost(@Body params: Map<String, String>)

    @POST("/vf/qa/discussing/customer/delete-comment")
    suspend fun deleteComment(@Body params: Map<String, String>)

    @POST("/vf/qa/discussing/customer/like-post")
    suspend fun likePost(@Body params: Map<String, String>)

    @POST("/vf/qa/notifying/customer/has-unread-notification")
    suspend fun isUnread(@Body params: Map<String, String> = mapOf()): UnreadResponse

    @POST("/vf/qa/notifying/customer/mark-read")
    suspend fun markRead(@Body params: Map<String, String>)

    @POST("/vf/qa/notifying/customer/mark-unread")
    suspend fun markUnread(@Body params: Map<String, String>)

    @POST("/vf/qa/discussing/customer/save-post")
    suspend fun savePost(@Body params: Map<String, String>)

    @POST("/vf/qa/notifying/customer/delete-all-notification")
    suspend fun deleteAllNotification(@Body params: Map<String, String> = mapOf())

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while the slash-prefixed paths replace that path from the host root. The two forms reach the
     * same URL only when the base URL has no path segments. The same holds for getUserState and
     * markTermRead.
     */
    @POST("vf/qa/supporting/customer/get-term-and-condition")
    suspend fun getTermAndCondition(@Body params: Map<String, String> = mapOf()): TermAndConditionResponse

    @POST("vf/qa/supporting/customer/get-user-state")
    suspend fun getUserState(@Body params: Map<String, String> = mapOf()): UserStateResponse

    @POST("vf/qa/supporting/customer/mark-term-read")
    suspend fun markTermRead(@Body params: Map<String, String> = mapOf())

    /**
     * The default is an empty map of string arrays, the same body shape deleteNotification uses,
     * so the call can be made with no argument.
     */
    @POST("/vf/qa/notifying/customer/get-notification-setting")
    suspend fun getNotificationSetting(@Body params: Map<String, Array<String>> = mapOf()): UpdateNotificationSettingsResponse

    /**
     * The values are booleans, so the settings go to the server as true or false rather than as
     * strings.
     */
    @POST("/vf/qa/notifying/customer/update-notification-setting")
    suspend fun updateNotificationSetting(@Body params: Map<String, Boolean>)

    @POST("/vf/qa/discussing/customer/cancel-post-editing")
    suspend fun cancelPostEditing(@Body params: Map<String, String>)

    @POST("/vf/qa/discussing/customer/search-post")
    suspend fun searchPost(@Body params: SearchRequest): SearchEntityResponse

    /**
     * changeLanguage sits under the same authenticating path as authenticate but does not carry
     * the unAuthorized header.
     */
    @POST("/vf/qa/authenticating/customer/change-language")
    suspend fun changeLanguage(@Body params: Map<String, String>)
}

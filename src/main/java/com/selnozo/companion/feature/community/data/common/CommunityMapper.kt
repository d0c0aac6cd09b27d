/*
 * Converts community entities from the data layer into domain models, filling gaps from alternate
 * fields and defaults so the models get non-null strings, counts and flags. Each converter is a
 * single expression. toPost and toComment reuse toUser, toTopic and toAdmin for nested entities.
 * Every timestamp passes through the private toDate helper, which parses ISO-8601 instants and
 * falls back to the current time. The object holds no state, so its functions can be called in any
 * order.
 */
package com.selnozo.companion.feature.community.data.common

import com.selnozo.companion.feature.community.data.model.AdminEntity
import com.selnozo.companion.feature.community.data.model.AuthorEntity
import com.selnozo.companion.feature.community.data.model.CategoryEntity
import com.selnozo.companion.feature.community.data.model.CommentEntity
import com.selnozo.companion.feature.community.data.model.NotificationEntity
import com.selnozo.companion.feature.community.data.model.PostEntity
import com.selnozo.companion.feature.community.data.model.SearchItemEntity
import com.selnozo.companion.feature.community.domain.model.Admin
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.CommunityMessage
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.PostState
import com.selnozo.companion.feature.community.domain.model.SearchItem
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.domain.model.User
import java.time.Instant
import java.util.Date

internal object CommunityMapper {

    /**
     * The refusal time and reason are kept, so the resulting Admin describes a
     * rejection. A missing reason becomes an empty string.
     */
    fun toAdmin(entity: AdminEntity) = Admin(
        name = entity.name,
        avatarUrl = entity.avatar,
        refusedAt = entity.refusedAt.toDate(),
        refuseReason = entity.refuseReason.orEmpty()
    )

    /**
     * The id is the first non-null of id and userId, and otherwise the text form of customerId.
     */
    fun toUser(entity: AuthorEntity) = User(
        id = entity.id ?: entity.userID ?: entity.customerId.toString(),
        name = entity.name.orEmpty(),
        avatarUrl = entity.avatar,
        isExpert = entity.isExpert ?: false
    )

    /**
     * Counts arrive as strings and any missing or non-numeric value gives 0, so "12" gives 12 and
     * "abc" gives 0. isFollowedByMe is set only when followedByMe is exactly true.
     */
    fun toTopic(entity: CategoryEntity) = Topic(
        id = entity.iD ?: entity.categoryID ?: "",
        banner = entity.banner,
        thumbnail = entity.thumbnail,
        title = entity.name.orEmpty(),
        description = entity.description.orEmpty(),
        totalPublished = entity.totalPost?.toIntOrNull() ?: 0,
        followedCount = entity.followedCount?.toIntOrNull() ?: 0,
        isFollowedByMe = entity.followedByMe == true
    )

    fun toSearchItem(entity: SearchItemEntity) = SearchItem(
        id = entity.id.orEmpty(),
        title = entity.title.orEmpty(),
        content = entity.content.orEmpty(),
        date = entity.postedAt.toDate()
    )

    /**
     * Where the payload offers two fields for one value, the first non-null wins: createdBy over
     * postedBy, publishedAt over postedAt, likeCount over totalLike and commentCount over
     * totalComment. Missing flags default to false.
     */
    fun toPost(entity: PostEntity) = Post(
        id = entity.id,
        user = (entity.createdBy ?: entity.postedBy)?.let { toUser(it) },
        topic = entity.category?.let { toTopic(it) },
        createDate = (entity.publishedAt ?: entity.postedAt).toDate(),
        title = entity.title.orEmpty(),
        content = entity.content.orEmpty(),
        state = PostState.fromRawValue(entity.state),
        imageUrls = entity.imagePaths(),
        likeCount = (entity.likeCount ?: entity.totalLike)?.toInt() ?: 0,
        commentCount = (entity.commentCount ?: entity.totalComment)?.toInt() ?: 0,
        rejectedBy = entity.rejectedBy?.let { toAdmin(it) },
        isLikedByCurrentUser = entity.likedByMe ?: false,
        isSaved = entity.savedByMe ?: false,
        isPostPinned = entity.postPinned ?: false,
        canDiscardEditing = entity.canDiscardEditing ?: false,
        answeredBySelnozo = entity.answeredBySelnozo ?: false
    )

    /**
     * The id prefers commentId over id, and the image prefers its url over its path.
     */
    fun toComment(entity: CommentEntity) = Comment(
        id = entity.commentID ?: entity.id ?: "",
        text = entity.content.orEmpty(),
        user = entity.commentedBy?.let { toUser(it) },
        isLikedByCurrentUser = entity.likedByMe ?: false,
        likeCount = entity.totalLike?.toInt() ?: 0,
        commentCount = entity.totalComment?.toInt() ?: 0,
        date = entity.commentAt.toDate(),
        imageUrl = entity.image?.url ?: entity.image?.path,
        pinned = entity.pinned ?: false
    )

    /**
     * markAsRead is true when state contains "read" in any letter case, so "READ" gives true and a
     * null state gives false. clickAction fills clickAction, defaulting to empty, and also
     * postId, which stays nullable.
     */
    fun toCommunityMessage(entity: NotificationEntity) = CommunityMessage(
        body = entity.body.orEmpty(),
        clickAction = entity.clickAction.orEmpty(),
        iD = entity.iD.orEmpty(),
        createDate = entity.time.toDate(),
        title = entity.title.orEmpty(),
        type = entity.type.orEmpty(),
        markAsRead = entity.state?.contains(other = "read", ignoreCase = true) == true,
        avatar = entity.avatar,
        postId = entity.clickAction
    )

}

/**
 * A non-null thumbnails list is used even when it is empty, so images is read only when thumbnails
 * is null. Entries without pathOrUrl are dropped.
 */
private fun PostEntity.imagePaths(): List<String> =
    (thumbnails ?: images ?: emptyList())
        .mapNotNull { it.pathOrUrl }

/**
 * Instant.parse needs an ISO-8601 instant with an offset such as a trailing Z. Null or unparseable
 * input returns the current time rather than failing.
 */
private fun String?.toDate(): Date {
    this?.let { value ->
        try {
            return Date.from(Instant.parse(value))
        } catch (e: Exception) {
            // Unparseable dates fall back to the current time
        }
    }
    return Date()
}

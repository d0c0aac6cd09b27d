/*
 * Immutable, Parcelable post record carrying author, topic, text, image URLs, like and comment
 * counts, moderation details and per-viewer display flags. Its two secondary constructors stamp
 * the current time and a fixed starting state.
 */
package com.selnozo.companion.feature.community.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Post(val id: String,
                val user: User? = null,
                val topic: Topic? = null,
                val createDate: Date,
                val title: String,
                val content: String,
                val state: PostState? = null,
                val imageUrls: List<String> = arrayListOf(),
                val likeCount: Int = 0,
                val commentCount: Int = 0,
                val rejectedBy: Admin? = null,
                val isLikedByCurrentUser: Boolean = false,
                val isSaved: Boolean = false,
                val isShowFullContent: Boolean = false,
                val isPostPinned: Boolean = false,
                val canDiscardEditing: Boolean = false,
                val answeredBySelnozo: Boolean = false,
                val hasVoucher: Boolean = false,
                val parentId: String? = null,
) : Parcelable {
    /**
     * Builds an authored post dated now in state SUBMITTED. Counters stay 0, every flag is false
     * and rejectedBy is null.
     */
    constructor(id: String, title: String, content: String, imageUrls: List<String>,
                user: User, topic: Topic?) : this(
        id,
        user,
        topic,
        Date(),
        title,
        content,
        PostState.SUBMITTED,
        imageUrls
    )

    /**
     * Builds a post with no user or topic, dated now, in state REVIEWING. The named arguments skip
     * the null positions.
     */
    constructor(id: String, title: String, content: String, imageUrls: List<String>) : this(
        id,
        createDate = Date(), title = title,
        content = content, state = PostState.REVIEWING, imageUrls = imageUrls
    )
}

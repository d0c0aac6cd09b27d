/*
 * Parcelable comment model for threaded lists, carrying a nesting level and paging fields. The
 * paging defaults come from commentCount: a commentCount of 3 gives remainingCount 3 and showMore
 * true, while 0 gives showMore false. Both secondary constructors build a new, unliked, zero-count
 * comment dated at the moment of creation.
 */
package com.selnozo.companion.feature.community.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Comment(
    val id: String,
    val text: String,
    val user: User?,
    val isLikedByCurrentUser: Boolean,
    val likeCount: Int,
    val commentCount: Int,
    val date: Date,
    val imageUrl: String?,
    val pinned: Boolean = false,
    val level: Int = 0,
    val remainingCount: Int = commentCount,
    val showMore: Boolean = commentCount > 0,
    val parentId: String? = null,
    val nextPositionOfParent: String? = null,
    val remainingCountOfParent: Int = 0
) : Parcelable {

    /**
     * User stays null, so no author is attached, and level and the paging fields take their
     * defaults.
     */
    constructor(id: String, text: String, imageUrl: String?, parentId: String?) : this(
        id = id,
        text = text,
        imageUrl = imageUrl,
        isLikedByCurrentUser = false,
        date = Date(),
        likeCount = 0,
        commentCount = 0,
        user = null,
        parentId = parentId
    )

    /**
     * Same as the constructor above, but with an author.
     */
    constructor(
        id: String,
        text: String,
        imageUrl: String?,
        parentId: String?,
        user: User?
    ) : this(
        id = id,
        text = text,
        imageUrl = imageUrl,
        isLikedByCurrentUser = false,
        date = Date(),
        likeCount = 0,
        commentCount = 0,
        user = user,
        parentId = parentId
    )
}

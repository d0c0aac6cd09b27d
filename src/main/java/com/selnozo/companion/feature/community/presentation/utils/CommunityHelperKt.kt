/*
 * Extension helpers that return updated copies of topic, comment and post lists or items and never
 * mutate the receiver. Each list updater finds the entry by id. When the id is absent it returns
 * the receiver itself. Otherwise it copies into a mutable list and replaces that one index, either
 * merging selected fields through the merge helpers or swapping in the whole item. formatCount
 * shortens large counts for display using the current locale.
 */
@file:JvmName("CommunityHelperKt")

package com.selnozo.companion.feature.community.presentation.utils

import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.model.Topic

/**
 * A followed topic is removed from the list by id. An unfollowed one is appended unless its id is
 * already present, so repeated calls never add duplicates.
 */
fun List<Topic>.applyTopicChange(newTopic: Topic): List<Topic> {
    val currentList = this
    return if (newTopic.isFollowedByMe) {
        currentList.filter { it.id != newTopic.id }
    } else {
        // Append only if no topic with the same id is present
        if (currentList.indexOfFirst { it.id == newTopic.id } == -1) {
            currentList + listOf(newTopic)
        } else {
            currentList
        }
    }
}

/**
 * Takes text, date and image from newComment and keeps every other field of the receiver,
 * including its like state.
 */
fun Comment.mergeCommentContent(newComment: Comment) = this.copy(
    text = newComment.text,
    date = newComment.date,
    imageUrl = newComment.imageUrl
)

/**
 * The counterpart of mergeCommentContent: only the like flag and like count change, and the text
 * stays as it was.
 */
fun Comment.mergeCommentCounts(newComment: Comment) = this.copy(
    isLikedByCurrentUser = newComment.isLikedByCurrentUser,
    likeCount = newComment.likeCount
)

/**
 * Copies only the counters and the current user's like and save flags, and keeps every other field
 * from the receiver.
 */
fun Post.mergePostCounts(newPost: Post) = this.copy(
    likeCount = newPost.likeCount,
    commentCount = newPost.commentCount,
    isLikedByCurrentUser = newPost.isLikedByCurrentUser,
    isSaved = newPost.isSaved
)

/**
 * For example, 1500 gives "1.5K" and 2_345_678 gives "2.3M". Values under 1000, negatives
 * included, print as plain integers. The decimal separator follows Locales.currentLocale().
 */
@JvmName("formatCountOf")
fun formatCount(count: Int): String = count.formatCount()

fun Int.formatCount(): String {
    return when {
        this >= 1_000_000 -> String.format(Locales.currentLocale(), "%.1fM", this / 1_000_000.0)
        this >= 1_000 -> String.format(Locales.currentLocale(), "%.1fK", this / 1_000.0)
        else -> this.toString()
    }
}

fun List<Comment>.updateCommentContent(newComment: Comment): List<Comment> {
    val index = this.indexOfFirst { it.id == newComment.id }
    // An unknown id leaves the list unchanged and uncopied. Only the first entry with a matching
    // id is updated.
    if (index == -1) return this

    return this.toMutableList().apply {
        val oldComment = this[index]

        this[index] = oldComment.mergeCommentContent(newComment)
    }
}

fun List<Comment>.updateCommentCounts(newComment: Comment): List<Comment> {
    val index = this.indexOfFirst { it.id == newComment.id }

    if (index == - 1) return this

    return this.toMutableList().apply {
        val old = this[index]

        this[index] = old.mergeCommentCounts(newComment)
    }
}

fun List<Post>.updatePostCounts(newPost: Post): List<Post> {
    val index = indexOfFirst { it.id == newPost.id }
    if (index == -1) return this

    return this.toMutableList().apply {
        val oldPost = this[index]
        this[index] = oldPost.mergePostCounts(newPost)
    }
}

/**
 * Unlike updatePostCounts, this swaps in the whole new post rather than merging selected fields.
 */
fun List<Post>.replacePost(newPost: Post): List<Post> {
    val index = indexOfFirst { it.id == newPost.id }
    if (index == -1) return this

    return this.toMutableList().apply {
        this[index] = newPost
    }
}

fun List<Topic>.replaceTopic(newTopic: Topic): List<Topic> {

    val index = indexOfFirst { it.id == newTopic.id }
    if (index == -1) return this

    return this.toMutableList().apply { this[index] = newTopic }
}

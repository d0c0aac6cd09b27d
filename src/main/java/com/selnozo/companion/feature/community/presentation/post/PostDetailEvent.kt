/*
 * Lists the actions the post detail screen can send: loading and refreshing, paging comments and
 * replies, and acting on the post or on a single comment. Most variants carry the Post or Comment
 * they target.
 */
package com.selnozo.companion.feature.community.presentation.post

import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.Post

sealed interface PostDetailEvent {
    object FetchData : PostDetailEvent
    object Refresh : PostDetailEvent
    /**
     * Names the comment whose replies are paged, plus a flag telling whether that comment is a
     * parent.
     */
    data class LoadMoreSubComment(val comment: Comment, val isParent: Boolean) : PostDetailEvent
    /**
     * The String cursor has the same type as Success.lastPosition in PostDetailState.
     */
    data class LoadMoreComment(val position: String): PostDetailEvent
    class LikePostClicked(val post: Post) : PostDetailEvent
    class SavePostClicked(val post: Post) : PostDetailEvent
    class EditPostClicked(val post: Post) : PostDetailEvent
    class DeletePostClicked(val post: Post) : PostDetailEvent
    class RevertPostClicked(val post: Post) : PostDetailEvent
    data class AddComment(val comment: Comment) : PostDetailEvent
    data class CommentClicked(val postId: String, val parentId: String) : PostDetailEvent
    data class EditComment(val comment: Comment) : PostDetailEvent
    data class DeleteCommentClicked(val comment: Comment) : PostDetailEvent
    data class EditCommentClicked(val comment: Comment) : PostDetailEvent
    data class LikeCommentClicked(val comment: Comment) : PostDetailEvent
}

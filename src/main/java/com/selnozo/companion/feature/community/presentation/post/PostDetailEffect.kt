/*
 * Lists one-shot actions the post detail screen sends: opening the comment creator for a reply or
 * an edit, opening the post editor, and reporting a successful post deletion.
 */
package com.selnozo.companion.feature.community.presentation.post

import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.Post

sealed interface PostDetailEffect {
    class ShowCreateComment(val postId: String, val parentId: String) : PostDetailEffect
    class ShowEditComment(val postId: String, val comment: Comment) : PostDetailEffect
    object OnDeletePostSuccess : PostDetailEffect
    class ShowEditPost(val post: Post) : PostDetailEffect
}

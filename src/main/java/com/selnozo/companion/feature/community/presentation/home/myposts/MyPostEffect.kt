/*
 * One-shot effects the my-posts screen reacts to, such as opening a post's detail or editor, or
 * confirming that a deletion succeeded.
 */
package com.selnozo.companion.feature.community.presentation.home.myposts

import com.selnozo.companion.feature.community.domain.model.Post

sealed interface MyPostEffect {
  class ShowPostDetail(val postId: String, val isMyPost: Boolean) : MyPostEffect

  class ShowEditPost(val post: Post) : MyPostEffect

  object OnDeletePostSuccess : MyPostEffect
}

/*
 * Screen state as loading, error, or a Success snapshot. Success holds both post lists, the
 * filtered list, the isMine flag and two nullable position strings.
 */
package com.selnozo.companion.feature.community.presentation.home.myposts

import com.selnozo.companion.feature.community.domain.model.Post

sealed interface MyPostState {
  object Loading : MyPostState

  object Error : MyPostState

  data class Success(
    val myPosts: List<Post>,
    val savedPosts: List<Post>,
    val postsFiltered: List<Post>,
    val isMine: Boolean,
    val lastPositionOfMyPost: String?,
    val lastPositionOfPostFollowing: String?,
  ) : MyPostState
}

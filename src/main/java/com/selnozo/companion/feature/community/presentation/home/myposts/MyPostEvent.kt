/*
 * Actions sent to the my-posts logic. Fetch, refresh and paging events carry no data, and each
 * post action carries the tapped Post.
 */
package com.selnozo.companion.feature.community.presentation.home.myposts

import com.selnozo.companion.feature.community.domain.model.Post

sealed interface MyPostEvent {
  object FetchData : MyPostEvent

  object Refresh : MyPostEvent

  object LoadMore : MyPostEvent

  class Filter(val isMine: Boolean) : MyPostEvent

  /**
   * Carries the Post together with an isMyPost flag, matching the id and flag that ShowPostDetail
   * takes.
   */
  class PostItemClicked(val post: Post, val isMyPost: Boolean) : MyPostEvent

  class LikePostClicked(val post: Post) : MyPostEvent

  class SavePostClicked(val post: Post) : MyPostEvent

  class EditPostClicked(val post: Post) : MyPostEvent

  class DeletePostClicked(val post: Post) : MyPostEvent

  class RevertPostClicked(val post: Post) : MyPostEvent
}

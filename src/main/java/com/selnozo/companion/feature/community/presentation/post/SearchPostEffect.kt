package com.selnozo.companion.feature.community.presentation.post

/** One-off effects of the post search: opening a found post. */
sealed interface SearchPostEffect {
    class ShowPostDetail(val postId: String) : SearchPostEffect
}

/*
 * One-time outcomes the creator screen reacts to after a post or comment is saved.
 */
package com.selnozo.companion.feature.community.presentation.post

import com.selnozo.companion.feature.community.domain.model.Comment

sealed interface CreatorEffect {
    object OnCreatePostSuccess : CreatorEffect

    data class OnCreateCommentSuccess(val comment: Comment, val edit: Boolean) : CreatorEffect
}

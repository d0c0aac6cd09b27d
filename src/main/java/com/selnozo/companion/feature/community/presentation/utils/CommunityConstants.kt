/*
 * Groups enum keys named for post and comment outcomes, beside an empty Args object.
 */
package com.selnozo.companion.feature.community.presentation.utils

object CommunityConstants {

    enum class Key{
        CreatePostSuccess,
        DeletePostSuccess,
        CreateCommentSuccess,
        EditCommentSuccess
    }

    object Args
}

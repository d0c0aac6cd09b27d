/*
 * Lists the dialogs and sheets that post screens can show, each carrying the post, comment or
 * image list it acts on.
 */
package com.selnozo.companion.feature.community.presentation.post

import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.Post

sealed interface PostAlertDialog {
    data class DeletePostDialog(val post: Post) : PostAlertDialog
    data class DeleteCommentDialog(val comment: Comment) : PostAlertDialog
    data class MoreBottomSheet(val post: Post) : PostAlertDialog
    data class RevertPostDialog(val post: Post) : PostAlertDialog
    data class RejectionDialog(val post: Post) : PostAlertDialog
    data class Gallery(val images: List<String>, val startIndex: Int) : PostAlertDialog
}

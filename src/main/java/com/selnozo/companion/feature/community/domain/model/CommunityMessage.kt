/*
 * Holds one community notification: display text, click action, read state, avatar and an optional
 * linked post id.
 */
package com.selnozo.companion.feature.community.domain.model

import java.util.Date

data class CommunityMessage(
    val body: String?,
    val clickAction: String?,
    val iD: String,
    val createDate: Date,
    val title: String?,
    val type: String?,
    val markAsRead: Boolean,
    val avatar: String?,
    val postId: String?
)

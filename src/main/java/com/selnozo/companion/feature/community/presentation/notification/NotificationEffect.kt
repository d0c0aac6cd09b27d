package com.selnozo.companion.feature.community.presentation.notification

/** One-off effects of the community inbox: opening the post a message points at. */
sealed interface NotificationEffect {
    class NavigateToDetail(val postId: String) : NotificationEffect
}

/*
 * Models the notification screen as loading, empty, or loaded with messages and an optional
 * lastPosition.
 */
package com.selnozo.companion.feature.community.presentation.notification

import com.selnozo.companion.feature.community.domain.model.CommunityMessage

sealed interface NotificationState {
    object Loading : NotificationState
    data class Success(
        override val items: List<CommunityMessage>,
        val lastPosition: String?
    ) : NotificationState {
        val isLastPositionEmpty: Boolean
            get() = lastPosition == null || lastPosition.isEmpty()
    }

    object Empty : NotificationState

    /**
     * Loading and Empty inherit this empty list, so callers can read items without checking which
     * state they hold.
     */
    val items: List<CommunityMessage>
        get() = emptyList()
}

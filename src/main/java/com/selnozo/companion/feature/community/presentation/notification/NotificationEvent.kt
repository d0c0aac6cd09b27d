/*
 * Actions the notification screen raises: refreshing, fetching and paging messages, toggling the
 * notification setting, and marking, opening or deleting a single message.
 */
package com.selnozo.companion.feature.community.presentation.notification

import com.selnozo.companion.feature.community.domain.model.CommunityMessage

sealed interface NotificationEvent {
    object Refresh : NotificationEvent
    object GetMessage : NotificationEvent

    object NotificationSettingToggle : NotificationEvent
    object LoadMore : NotificationEvent

    data class MarkMessage(
        val message: CommunityMessage,
    ) : NotificationEvent

    data class OnMessageClicked(
        val message: CommunityMessage
    ) : NotificationEvent

    /**
     * The id is nullable, like DeleteConfirm's, so a confirmation's id can be passed through
     * unchanged.
     */
    data class DeleteMessage(
        val messageId: String?
    ) : NotificationEvent


}

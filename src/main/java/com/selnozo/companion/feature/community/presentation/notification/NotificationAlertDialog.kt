/*
 * Names which alert dialog the notification screen shows: notification settings or delete
 * confirmation.
 */
package com.selnozo.companion.feature.community.presentation.notification

sealed interface NotificationAlertDialog {
    object NotificationSettings: NotificationAlertDialog

    data class DeleteConfirm(val messageId: String? = null): NotificationAlertDialog
}

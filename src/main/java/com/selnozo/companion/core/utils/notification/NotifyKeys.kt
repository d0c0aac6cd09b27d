/*
 * Holds the data-map keys that FcmNotification.fromDataMap reads. NOTIFICATION_ID matches the
 * notificationID key in NotificationDto.
 */
package com.selnozo.companion.core.utils.notification

object NotifyKeys {
    const val NOTIFICATION_ID = "notificationID"
    const val CATEGORY_ID = "categoryID"
    const val CREATED_DATE = "createdDate"
    const val IS_SILENT = "isSilent"
    const val CONTENT = "content"
    const val BODY = "body"
    const val METADATA = "metadata"
}

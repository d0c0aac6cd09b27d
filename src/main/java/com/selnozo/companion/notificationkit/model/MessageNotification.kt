package com.selnozo.companion.notificationkit.model

/**
 * Messages of the inbox are the app's notifications.
 */
typealias MessageNotification = com.selnozo.companion.core.utils.notification.Notification

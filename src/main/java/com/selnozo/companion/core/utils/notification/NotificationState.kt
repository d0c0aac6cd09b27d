package com.selnozo.companion.core.utils.notification

/** Whether the user has unread notifications. */
typealias NotificationState = Boolean

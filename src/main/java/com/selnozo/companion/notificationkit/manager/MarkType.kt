/*
 * Describes which notifications to mark: all of them with a given read state, or just a listed
 * set.
 */
package com.selnozo.companion.notificationkit.manager

import com.selnozo.companion.core.utils.notification.Notification

sealed interface MarkType {
    data class All(val isRead: Boolean) : MarkType
    data class Some(val notifications: List<Notification>) : MarkType
}

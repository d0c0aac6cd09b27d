/*
 * Cancels posted notifications by reading string extras from each active notification. The group
 * helper needs the parsed "groupID" to equal the requested group and "vinCode" to be "ALL" or
 * equal the requested code. The other helper cancels any notification whose "notificationID"
 * appears in the given array. Both cancel by the platform's integer notification id.
 */
package com.selnozo.companion.notification.extensions

import android.app.NotificationManager
import android.content.Context
import com.selnozo.companion.notificationkit.model.GroupType

fun Context.cancelGroupNotifications(vinCode: String?, groupId: GroupType?) {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val activeNotifications = notificationManager.activeNotifications
    activeNotifications!!.forEach { activeNotification ->
        val filterVinCode = activeNotification.notification.extras.getString("vinCode")
        val filterGroupId = GroupType.fromValue(activeNotification.notification.extras.getString("groupID"))

        // A null groupId argument never matches, because the parsed group must be non-null. A
        // vinCode extra of "ALL" matches whatever vinCode is passed, including null.
        if (filterGroupId != null && (filterGroupId == groupId) &&
            (filterVinCode == "ALL" || (filterVinCode != null && filterVinCode == vinCode))) { //filter
            notificationManager.cancel(activeNotification.id)
        }
    }
}

fun Context.cancelNotificationsById(notificationIds: Array<String>) {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val activeNotifications = notificationManager.activeNotifications
    activeNotifications!!.forEach { activeNotification ->
        val notificationId = activeNotification.notification.extras.getString("notificationID")
        // Every notification is compared against every requested ID, so the cost is active ×
        // requested. An empty array cancels nothing.
        notificationIds.forEach {
            if (it == notificationId) {
                notificationManager.cancel(activeNotification.id)
            }
        }
    }
}

/*
 * Cancels posted notifications by comparing string extras stored on each active notification
 * against the requested values.
 */
package com.selnozo.companion.notificationkit.extensions

import android.app.NotificationManager
import android.content.Context
import com.selnozo.companion.notificationkit.model.GroupType

fun Context.cancelByVinAndGroup(vinCode: String?, groupId: GroupType?) {
  val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  manager.activeNotifications.forEach { sbn ->
    val extras = sbn.notification.extras
    val vin = extras.getString("vinCode")
    val group = GroupType.fromValue(extras.getString("groupID"))
    // A match requires the groupID extra to parse to the requested group, so a null groupId never
    // matches. The vinCode extra must equal vinCode or be "ALL", which matches any vehicle.
    if (group != null && group == groupId && (vin == "ALL" || vin != null && vin == vinCode)) {
      manager.cancel(sbn.id)
    }
  }
}

fun Context.cancelByIds(notificationIds: Array<String>) {
  val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  manager.activeNotifications.forEach { sbn ->
    val id = sbn.notification.extras.getString("notificationID")
    notificationIds.forEach { notificationId ->
      if (notificationId == id) {
        manager.cancel(sbn.id)
      }
    }
  }
}

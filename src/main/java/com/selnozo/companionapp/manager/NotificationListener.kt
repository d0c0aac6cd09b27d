/*
 * Mirrors this app's own active status-bar notifications into a shared list, rebuilding it from
 * activeNotifications whenever the system reports a post or a removal.
 */
package com.selnozo.companionapp.manager

import android.content.Intent
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

/**
 * Keeps the list of this app's notifications currently shown in the status bar.
 */
class NotificationListener : NotificationListenerService() {

    companion object {
        /**
         * Kept in the companion so all service instances share it; each refresh replaces the whole
         * list.
         */
        private var appNotifications = ArrayList<StatusBarNotification>()
    }

    private fun refreshAppNotifications() {
        // Filtering by package name drops other apps' notifications.
        appNotifications =
            this.activeNotifications.filter { it.packageName == this.applicationContext.packageName }
                .toCollection(ArrayList())
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        refreshAppNotifications()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
        refreshAppNotifications()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }
}

/*
 * Contract for scheduling a single FcmNotification; it declares no way to cancel one.
 */
package com.selnozo.companion.core.managers

import com.selnozo.companion.core.utils.notification.FcmNotification

interface IRemoteItemSchedulerManager {
    fun scheduleNotification(notification: FcmNotification)
}

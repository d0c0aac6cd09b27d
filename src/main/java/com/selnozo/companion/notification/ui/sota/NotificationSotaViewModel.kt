/*
 * Reuses NotificationDetailViewModel unchanged and hands it the injected INotificationManager; the
 * fragment calls its markNotificationAsRead.
 */
package com.selnozo.companion.notification.ui.sota

import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationSotaViewModel @Inject constructor(
    notificationManager: INotificationManager,
) : NotificationDetailViewModel(notificationManager)

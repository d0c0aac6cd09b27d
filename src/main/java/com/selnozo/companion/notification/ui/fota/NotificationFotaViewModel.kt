/*
 * Gives FOTA screens the shared notification-detail view model as its own Hilt-injected type,
 * adding no state or behavior beyond passing the notification manager up.
 */
package com.selnozo.companion.notification.ui.fota

import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationFotaViewModel @Inject constructor(
  notificationManager: INotificationManager,
) : NotificationDetailViewModel(notificationManager)

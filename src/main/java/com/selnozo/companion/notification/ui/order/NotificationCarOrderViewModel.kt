/*
 * Reuses the detail screen's view model unchanged, passing it the injected notification manager,
 * so the order screen can mark notifications read.
 */
package com.selnozo.companion.notification.ui.order

import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationCarOrderViewModel @Inject constructor(notificationManager: INotificationManager) : NotificationDetailViewModel(notificationManager)

/*
 * Gives the smart-timer notification screen a view model that only has the behaviour inherited
 * from NotificationDetailViewModel, built on the injected notification manager.
 */
package com.selnozo.companion.notification.ui.smarttimer

import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationSmartTimerViewModel @Inject constructor(
    notificationManager: INotificationManager,
) : NotificationDetailViewModel(notificationManager)

/*
 * Adds nothing to NotificationDetailViewModel: Hilt injects the INotificationManager and passes it
 * to that parent, which supplies the markNotificationAsRead the fragment calls.
 */
package com.selnozo.companion.notification.ui.remotecontrolactivation

import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationRemoteControlActivationViewModel @Inject constructor(
    notificationManager: INotificationManager
) : NotificationDetailViewModel(notificationManager)

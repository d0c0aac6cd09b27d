/*
 * Gives the default notification detail screen a Hilt-injected view model that passes the injected
 * INotificationManager to NotificationDetailViewModel and adds nothing.
 */
package com.selnozo.companion.notification.ui.notidefault

import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationDetailDefaultViewModel @Inject constructor(
    notificationManager: INotificationManager
) :
    NotificationDetailViewModel(notificationManager)

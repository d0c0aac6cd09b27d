/*
 * Gives the promotions screen the behaviour of NotificationDetailViewModel, including the
 * markNotificationAsRead call the fragment makes. Hilt injects the notification manager.
 */
package com.selnozo.companion.notification.ui.promotions

import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationPromotionsViewModel @Inject constructor(notificationManager: INotificationManager) :
    NotificationDetailViewModel(notificationManager)

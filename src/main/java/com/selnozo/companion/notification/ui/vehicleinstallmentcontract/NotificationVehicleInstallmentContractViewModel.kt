/*
 * Adds nothing to NotificationDetailViewModel. It only takes an INotificationManager through Hilt
 * injection and passes it to the superclass constructor.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract

import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationVehicleInstallmentContractViewModel @Inject constructor(
    notificationManager: INotificationManager
) : NotificationDetailViewModel(notificationManager)

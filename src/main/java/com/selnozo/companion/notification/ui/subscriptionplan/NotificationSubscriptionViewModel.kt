/*
 * Adds a primary-driver check, based on the vehicle manager's current vehicle list, to the
 * notification detail view model, which provides markNotificationAsRead.
 */
package com.selnozo.companion.notification.ui.subscriptionplan

import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class NotificationSubscriptionViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val vehicleManager: IVehicleManager
) : NotificationDetailViewModel(notificationManager) {

    fun isPrimaryDriver(): Boolean {
        // Reads the relay's current value without waiting for a new one, and answers false when no
        // value has arrived yet.
        return vehicleManager.vehicleListRelay.currentValue()?.hasRole(UserRole.PrimaryDriver) ?: false
    }
}

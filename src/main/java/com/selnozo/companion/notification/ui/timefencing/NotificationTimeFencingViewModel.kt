/*
 * The view model reuses the detail view model's notification handling, including marking
 * notifications read, and adds access to the vehicles the fragment checks against.
 */
package com.selnozo.companion.notification.ui.timefencing

import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationTimeFencingViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val vehicleManager: IVehicleManager
) : NotificationDetailViewModel(notificationManager) {
    fun getVehicles(): List<Vehicle> {
        // Returns whatever the relay holds right now, with no waiting. An empty or unset relay
        // gives an empty list, which hides the goto button.
        return vehicleManager.vehicleConfigRelay.currentValue().orEmpty()
    }
}

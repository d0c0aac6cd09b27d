/*
 * Adds a navigation-feature check for the geofencing screen to the shared detail view model.
 * vehicleType is read fresh from the vehicle list relay's current value on every access, so
 * isNavigationEnabled reflects the vehicle list at the moment of the call. When the relay holds no
 * value, a null vehicle type goes to the build config check.
 */
package com.selnozo.companion.notification.ui.geofencing

import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationGeoFencingViewModel @Inject constructor(
  notificationManager: INotificationManager,
  private val vehicleManager: IVehicleManager,
  private val buildConfigManager: BuildConfigManager,
) : NotificationDetailViewModel(notificationManager) {

  private val vehicleType: VehicleType?
    get() = vehicleManager.vehicleListRelay.currentValue()?.vehicleType

  fun isNavigationEnabled(): Boolean {
    return buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION, vehicleType)
  }
}

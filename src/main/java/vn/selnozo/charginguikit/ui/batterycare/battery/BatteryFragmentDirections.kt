/*
 * Exposes the navigation actions that leave the battery screen. Each factory wraps a fixed action
 * id in an ActionOnlyNavDirections, so navigating passes no arguments.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import vn.selnozo.charginguikit.R

/**
 * The private constructor means only the companion factories are used; no instance is ever
 * created.
 */
class BatteryFragmentDirections private constructor() {
  companion object {
    public fun toBatteryWarningListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.batteryFragmentToBatteryWarningListFragment)

    public fun toChargingHabitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.batteryFragmentToChargingHabitFragment)

    public fun toDrivingHabitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.batteryFragmentToDrivingHabitFragment)
  }
}

/*
 * Builds the navigation directions used to leave the battery leasing dashboard. Each factory wraps
 * one fixed id in ActionOnlyNavDirections, so none of them pass arguments. The last one targets
 * the dashboard destination id rather than an action id.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class BatteryLeasingDashboardFragmentDirections private constructor() {
  companion object {
    fun actionToPaymentVerification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_batteryLeasingDashboardFragment_to_batteryPaymentVerificationFragment)

    fun actionToUsageHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_batteryLeasingDashboardFragment_to_batteryUsageHistoryListFragment)

    fun actionToChangePackage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_batteryLeasingDashboardFragment_to_batteryLeasingChangePackageFragment)

    /** Goes to the dashboard destination itself. */
    fun toBatteryLeasingDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.batteryLeasingDashboardFragment)
  }
}

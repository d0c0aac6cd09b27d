/*
 * Builds the navigation action from the package-change screen to the package-fee screen. The
 * companion factory wraps a package id in a NavDirections object whose action id points at the fee
 * screen and whose arguments carry the id under "packageId".
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.switchpackage

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class BatteryLeasingChangePackageFragmentDirections private constructor() {
  private data class ActionBatteryLeasingChangePackageFragmentToBatteryLeasingChangePackageFeeFragment(
    private val packageId: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_batteryLeasingChangePackageFragment_to_batteryLeasingChangePackageFeeFragment

    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("packageId", this.packageId)
        return result
      }
  }

  companion object {
    fun actionToChangePackageFee(packageId: String): NavDirections =
        ActionBatteryLeasingChangePackageFragmentToBatteryLeasingChangePackageFeeFragment(packageId)
  }
}

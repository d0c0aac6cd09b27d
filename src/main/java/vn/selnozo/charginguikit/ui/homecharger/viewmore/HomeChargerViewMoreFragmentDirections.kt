/*
 * Builds the navigation actions that leave the more-options screen. One goes to history with no
 * arguments, and one goes to the about screen carrying a serial number and an optional name.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

class HomeChargerViewMoreFragmentDirections private constructor() {
  private data class HomeChargerViewMoreFragmentToAboutHomeChargerFragment(
    private val serialNumber: String,
    private val name: String?
  ) : NavDirections {
    override val actionId: Int = R.id.homeChargerViewMoreFragment_to_aboutHomeChargerFragment

    override val arguments: Bundle
      get() {
        // A new bundle is built on each read from the stored values. A null name is stored as null
        // under its key.
        val result = Bundle()
        result.putString("serialNumber", this.serialNumber)
        result.putString("name", this.name)
        return result
      }
  }

  companion object {
    fun toAboutHomeChargerFragment(serialNumber: String, name: String?): NavDirections =
        HomeChargerViewMoreFragmentToAboutHomeChargerFragment(serialNumber, name)

    fun toHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.homeChargerViewMoreFragment_to_homeChargerHistoryFragment)
  }
}

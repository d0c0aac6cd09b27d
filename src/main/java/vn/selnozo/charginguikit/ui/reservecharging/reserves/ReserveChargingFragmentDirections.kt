/*
 * Builds the navigation action that opens the reservation detail screen: the companion factory
 * wraps a reservation id, which may be null, in a private NavDirections whose arguments Bundle
 * carries it under the "reserveId" key.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

class ReserveChargingFragmentDirections private constructor() {
  private data class GoToReserveChargingDetailFragment(
    val reserveId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_reserveChargingDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reserveId", this.reserveId)
        return result
      }
  }

  companion object {
    public fun goToReserveChargingDetailFragment(reserveId: String?): NavDirections =
        GoToReserveChargingDetailFragment(reserveId)
  }
}

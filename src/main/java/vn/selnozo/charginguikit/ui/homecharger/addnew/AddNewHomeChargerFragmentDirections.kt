/*
 * Supplies the navigation action to the QR scanner. The private constructor leaves the companion
 * factory as the only way to get it.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

class AddNewHomeChargerFragmentDirections private constructor() {
  companion object {
    fun actionToQrCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addNewHomeChargerFragment_to_qrCodeFragment)
  }
}

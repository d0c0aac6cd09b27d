/*
 * Creates the argument-less navigation action from the info screen to the QR scan screen, through
 * a factory on a class that cannot be instantiated.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import vn.selnozo.charginguikit.R

class SmartSocketChargingInfoFragmentDirections private constructor() {
  companion object {
    fun createScanQrCodeAction(): NavDirections = ActionOnlyNavDirections(R.id.smartSocketChargingInfoFragment_to_smartSocketScanQrCodeFragment)

  }
}

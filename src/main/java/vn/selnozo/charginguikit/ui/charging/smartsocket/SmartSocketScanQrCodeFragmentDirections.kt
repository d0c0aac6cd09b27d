/*
 * Builds the navigation action from the smart socket QR scan screen to the charging info screen,
 * carrying the session id as a string argument under the key "sessionId".
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

class SmartSocketScanQrCodeFragmentDirections private constructor() {
  companion object {

    fun actionToChargingInfo(sessionId: String): NavDirections =
        SmartSocketScanQrCodeFragmentToSmartSocketChargingInfoFragment(sessionId)
  }

  private data class SmartSocketScanQrCodeFragmentToSmartSocketChargingInfoFragment(
    public val sessionId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.smartSocketScanQrCodeFragment_to_smartSocketChargingInfoFragment

    /**
     * A new Bundle is built on each read, and it always holds the sessionId given to the
     * constructor.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sessionId", this.sessionId)
        return result
      }
  }
}

/*
 * Builds the navigation actions that leave the scan screen: a plain action to the charging
 * history, and a data-class action that carries the GSM session id to the charging-info screen.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import vn.selnozo.charginguikit.R

class GSMDriverScanQrCodeFragmentDirections private constructor() {
  private data class GSMDriverScanQrCodeFragmentToGSMChargingInfoFragment(
    public val gsmSessionId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.gSMDriverScanQrCodeFragment_to_gSMChargingInfoFragment

    /**
     * A new Bundle is built on every read, with the id stored under the key gsmSessionId.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("gsmSessionId", this.gsmSessionId)
        return result
      }
  }

  public companion object {
    public fun actionToChargingHistory(): NavDirections = ActionOnlyNavDirections(R.id.gSMDriverScanQrCodeFragment_to_chargingHistoryFragment)

    public fun actionToGSMChargingInfo(gsmSessionId: String): NavDirections =
        GSMDriverScanQrCodeFragmentToGSMChargingInfoFragment(gsmSessionId)
  }
}

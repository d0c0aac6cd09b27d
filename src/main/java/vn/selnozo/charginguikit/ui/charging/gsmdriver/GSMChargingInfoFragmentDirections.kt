/*
 * Exposes the two actions leaving the GSM charging info screen, to charging history and to QR code
 * scanning, as argument-free NavDirections.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

class GSMChargingInfoFragmentDirections {
    companion object {
        fun toChargingHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.gSMChargingInfoFragment_to_chargingHistoryFragment)

        fun toGSMDriverScanQrCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.gSMChargingInfoFragment_to_gSMDriverScanQrCodeFragment)
    }
}

/*
 * Builds the two actions used by the terms fragment; each carries only an action id with no
 * arguments, and the private constructor leaves the companion as the only entry point.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

class GSMTermAndConditionFragmentDirections private constructor() {
    companion object {
        // Navigate to Scan QR code
        fun toScanQrCode(): NavDirections = ActionOnlyNavDirections(R.id.GSMTermAndConditionFragment_to_gSMDriverScanQrCodeFragment)

        // Navigate to Charging history
        fun toChargingHistory(): NavDirections = ActionOnlyNavDirections(R.id.GSMTermAndConditionFragment_to_chargingHistoryFragment)
    }
}

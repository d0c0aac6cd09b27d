/*
 * Builds the navigation action from the Bluetooth connection screen to the Wi-Fi configuration
 * screen. The companion factory wraps the serial number in a private NavDirections object. Its
 * arguments getter creates a new Bundle on each read and puts the number under the key
 * serialNumberHC.
 */
package vn.selnozo.charginguikit.ui.homecharger.bluetooth

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class HCConnectBluetoothFragmentDirections private constructor() {
    private data class ActionHCConnectBluetoothFragmentToHCConfigWifiFragment(
        val serialNumberHC: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_hCConnectBluetoothFragment_to_hCConfigWifiFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("serialNumberHC", this.serialNumberHC)
                return result
            }
    }

    companion object {
        fun actionHCConnectBluetoothFragmentToHCConfigWifiFragment(
            serialNumberHC: String
        ): NavDirections =
            ActionHCConnectBluetoothFragmentToHCConfigWifiFragment(serialNumberHC)
    }
}

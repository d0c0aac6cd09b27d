/*
 * Holds the navigation arguments for the Wi-Fi setup screen, made up of the required charger
 * serial number. fromBundle rebuilds it from a Bundle and throws IllegalArgumentException when the
 * key is absent or maps to null, because there is no default value to fall back on.
 */
package vn.selnozo.charginguikit.ui.homecharger.configwifi

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HCConfigWifiFragmentArgs(
    val serialNumberHC: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HCConfigWifiFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = HCConfigWifiFragmentArgs::class.java.classLoader
            val __serialNumberHC : String?
            if (bundle.containsKey("serialNumberHC")) {
                __serialNumberHC = bundle.getString("serialNumberHC")
                if (__serialNumberHC == null) {
                    throw IllegalArgumentException("Argument \"serialNumberHC\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNumberHC\" is missing and does not have an android:defaultValue")
            }
            return vn.selnozo.charginguikit.ui.homecharger.configwifi.HCConfigWifiFragmentArgs(__serialNumberHC)
        }
    }
}

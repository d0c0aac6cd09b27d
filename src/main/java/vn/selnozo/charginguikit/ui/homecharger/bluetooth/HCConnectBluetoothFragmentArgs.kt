/*
 * Holds the two required string navigation arguments, serialNumber and deviceKey, for the charger
 * Bluetooth connection screen and rebuilds them from a Bundle. fromBundle reads the keys one after
 * the other and throws IllegalArgumentException when a key is absent or maps to null. A successful
 * call therefore always returns both values non-null.
 */
package vn.selnozo.charginguikit.ui.homecharger.bluetooth

import android.os.Bundle
import androidx.navigation.NavArgs

data class HCConnectBluetoothFragmentArgs(
    val serialNumber: String,
    val deviceKey: String
 ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HCConnectBluetoothFragmentArgs {
            // The Bundle is given this class's loader before any key is read from it.
            bundle.classLoader = HCConnectBluetoothFragmentArgs::class.java.classLoader
            // serialNumber is checked before deviceKey, so if both are missing the exception names
            // serialNumber.
            val __serialNumber : String?
            if (bundle.containsKey("serialNumber")) {
                __serialNumber = bundle.getString("serialNumber")
                if (__serialNumber == null) {
                    throw IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue")
            }
            // This check is reached only after serialNumber has passed.
            val __deviceKey : String?
            if (bundle.containsKey("deviceKey")) {
                __deviceKey = bundle.getString("deviceKey")
                if (__deviceKey == null) {
                    throw IllegalArgumentException("Argument \"deviceKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceKey\" is missing and does not have an android:defaultValue")
            }
            return HCConnectBluetoothFragmentArgs(__serialNumber, __deviceKey)
        }
    }
}

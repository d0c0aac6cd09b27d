/*
 * Carries the one required BatteryWarning for the detail screen and rebuilds it from a Bundle,
 * failing fast when it is missing, null or of an unsupported type.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.battery.BatteryWarning

data class BatteryWarningMessageDetailFragmentArgs(
    val batteryWarning: BatteryWarning,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatteryWarningMessageDetailFragmentArgs {
            // Setting this class loader lets the bundle unmarshal the BatteryWarning class when
            // the value is read.
            bundle.setClassLoader(BatteryWarningMessageDetailFragmentArgs::class.java.classLoader)
            var batteryWarning: BatteryWarning?
            if (bundle.containsKey("batteryWarning")) {
                // Checks at runtime that BatteryWarning can be stored in a bundle; otherwise
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(BatteryWarning::class.java) || Serializable::class.java.isAssignableFrom(BatteryWarning::class.java)
                ) {
                    // A key that is present but holds null fails here with
                    // IllegalArgumentException.
                    batteryWarning = bundle["batteryWarning"] as BatteryWarning?
                    if (batteryWarning == null) {
                        throw IllegalArgumentException("Argument \"batteryWarning\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BatteryWarning::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return BatteryWarningMessageDetailFragmentArgs(batteryWarning)
            } else {
                throw IllegalArgumentException("Required argument \"batteryWarning\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

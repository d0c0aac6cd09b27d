/*
 * Holds the packageId navigation argument for the change-package fee screen and rebuilds it from a
 * Bundle. fromBundle() throws IllegalArgumentException when the key is absent or its value is
 * null.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee

import android.os.Bundle
import androidx.navigation.NavArgs

data class BatteryLeasingChangePackageFeeFragmentArgs(
    val packageId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatteryLeasingChangePackageFeeFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = BatteryLeasingChangePackageFeeFragmentArgs::class.java.classLoader
            // A missing key and a present but null value throw IllegalArgumentException with
            // different messages.
            val packageId = if (bundle.containsKey("packageId")) {
                bundle.getString("packageId") ?: throw IllegalArgumentException("Argument \"packageId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"packageId\" is missing and does not have an android:defaultValue")
            }
            return BatteryLeasingChangePackageFeeFragmentArgs(packageId)
        }
    }
}

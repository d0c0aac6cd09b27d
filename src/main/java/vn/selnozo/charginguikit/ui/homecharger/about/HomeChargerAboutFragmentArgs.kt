/*
 * Holds the two navigation arguments of the about screen and rebuilds them from a Bundle, checking
 * each key before reading it.
 */
package vn.selnozo.charginguikit.ui.homecharger.about

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeChargerAboutFragmentArgs(
    val serialNumber: String,
    val name: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeChargerAboutFragmentArgs {
            bundle.classLoader = HomeChargerAboutFragmentArgs::class.java.classLoader
            // If the serialNumber key is missing, or present but holding null, fromBundle throws
            // IllegalArgumentException.
            val __serialNumber: String?
            if (bundle.containsKey("serialNumber")) {
                __serialNumber = bundle.getString("serialNumber")
                if (__serialNumber == null) {
                    throw IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue")
            }
            // The name key must be present or fromBundle throws, but its value may be null.
            val __name: String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return HomeChargerAboutFragmentArgs(__serialNumber, __name)
        }
    }
}

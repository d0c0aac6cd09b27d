/*
 * Reads this screen's navigation arguments back out of a bundle. Both keys must be present, and
 * the serial number must not be null.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeChargerViewMoreFragmentArgs(
  val serialNumber: String,
  val name: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeChargerViewMoreFragmentArgs {
      bundle.setClassLoader(HomeChargerViewMoreFragmentArgs::class.java.classLoader)
      val __serialNumber : String?
      if (bundle.containsKey("serialNumber")) {
        __serialNumber = bundle.getString("serialNumber")
        // A present key that holds null is rejected here because serialNumber is non-null.
        if (__serialNumber == null) {
          throw IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        // Unlike serialNumber, name accepts a stored null; only the key itself is required.
        __name = bundle.getString("name")
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return HomeChargerViewMoreFragmentArgs(__serialNumber, __name)
    }
  }
}

/*
 * Rebuilds the info screen's navigation arguments from a Bundle, requiring a "sessionId" string. A
 * missing key and a key holding null both throw IllegalArgumentException.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket

import android.os.Bundle

import androidx.navigation.NavArgs

data class SmartSocketChargingInfoFragmentArgs(
  val sessionId: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmartSocketChargingInfoFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(SmartSocketChargingInfoFragmentArgs::class.java.getClassLoader())
      val __sessionId : String?
      if (bundle.containsKey("sessionId")) {
        __sessionId = bundle.getString("sessionId")
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      // The null checks above mean the id is never null by this point.
      return SmartSocketChargingInfoFragmentArgs(__sessionId)
    }
  }
}

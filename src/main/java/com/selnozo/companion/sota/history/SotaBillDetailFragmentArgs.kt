/*
 * Holds the required bill id for the bill detail screen and rebuilds it from a navigation Bundle.
 * fromBundle rejects a missing key or a null value.
 */
package com.selnozo.companion.sota.history

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SotaBillDetailFragmentArgs(
  val billId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SotaBillDetailFragmentArgs {
      // The class loader is set on the bundle before any values are read from it.
      bundle.setClassLoader(SotaBillDetailFragmentArgs::class.java.classLoader)
      val __billId : String?
      if (bundle.containsKey("billId")) {
        __billId = bundle.getString("billId")
        // A key that is present with a null value is rejected in the same way as a missing key.
        if (__billId == null) {
          throw IllegalArgumentException("Argument \"billId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billId\" is missing and does not have an android:defaultValue")
      }
      return SotaBillDetailFragmentArgs(__billId)
    }
  }
}

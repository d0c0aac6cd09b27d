/*
 * Reads the optional "result" string argument from a navigation bundle.
 */
package com.selnozo.companion.global.payment.paymentMethod

import android.os.Bundle
import androidx.navigation.NavArgs

data class GLPaymentMethodsFragmentArgs(
  val result: String?
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun fromBundle(bundle: Bundle): GLPaymentMethodsFragmentArgs {
      bundle.classLoader = GLPaymentMethodsFragmentArgs::class.java.classLoader
      // A missing key gives an empty string, while a key that is present but null gives null.
      val __result = if (bundle.containsKey("result")) {
        bundle.getString("result")
      } else {
        ""
      }
      return GLPaymentMethodsFragmentArgs(__result)
    }
  }
}

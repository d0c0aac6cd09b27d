/*
 * Holds the subscription id a detail screen receives and rebuilds it from a Bundle, reading the
 * subIdArg key that the directions classes write and rejecting a missing or null value.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2

import android.os.Bundle

import androidx.navigation.NavArgs

public data class SubscriptionDetailFragmentArgs(
  public val subIdArg: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriptionDetailFragmentArgs {
      bundle.setClassLoader(SubscriptionDetailFragmentArgs::class.java.getClassLoader())
      val __subIdArg : String?
      if (bundle.containsKey("subIdArg")) {
        __subIdArg = bundle.getString("subIdArg")
        // Bundle.getString also yields null when the key holds a non-String value, so that case
        // fails here too.
        if (__subIdArg == null) {
          throw IllegalArgumentException("Argument \"subIdArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subIdArg\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionDetailFragmentArgs(__subIdArg)
    }
  }
}

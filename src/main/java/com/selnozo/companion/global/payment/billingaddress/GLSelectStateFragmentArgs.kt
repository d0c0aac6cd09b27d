/*
 * Rebuilds the state-selection screen's navigation arguments from a Bundle. The "stateItem" key
 * must be present, although its value may be null; without it fromBundle throws
 * IllegalArgumentException. The value is read with the untyped Bundle.get and cast only after
 * checking that BillingAddressItem is Parcelable or Serializable; otherwise
 * UnsupportedOperationException is thrown.
 */
package com.selnozo.companion.global.payment.billingaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class GLSelectStateFragmentArgs(
  val stateItem: BillingAddressItem?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GLSelectStateFragmentArgs {
      // Setting this class loader lets the bundle unmarshal the app's own item class.
      bundle.classLoader = GLSelectStateFragmentArgs::class.java.classLoader
      val __stateItem : BillingAddressItem?
      if (bundle.containsKey("stateItem")) {
        if (Parcelable::class.java.isAssignableFrom(BillingAddressItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingAddressItem::class.java)) {
          __stateItem = bundle.get("stateItem") as BillingAddressItem?
        } else {
          throw UnsupportedOperationException(BillingAddressItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stateItem\" is missing and does not have an android:defaultValue")
      }
      return GLSelectStateFragmentArgs(__stateItem)
    }
  }
}

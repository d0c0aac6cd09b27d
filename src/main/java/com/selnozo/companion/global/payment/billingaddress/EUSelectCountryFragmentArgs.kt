/*
 * Builds the fragment's arguments from a Bundle. The "stateItem" key must be present, but its
 * value may be null.
 */
package com.selnozo.companion.global.payment.billingaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class EUSelectCountryFragmentArgs(
    val stateItem: BillingAddressItem?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EUSelectCountryFragmentArgs {
            // Sets the class loader so the bundle can rebuild app classes stored in it.
            bundle.classLoader = EUSelectCountryFragmentArgs::class.java.classLoader
            val stateItem : BillingAddressItem?
            if (bundle.containsKey("stateItem")) {
                // Only a Parcelable or Serializable BillingAddressItem can be read. Any other type
                // throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BillingAddressItem::class.java) || 
                    Serializable::class.java.isAssignableFrom(BillingAddressItem::class.java)) {
                    stateItem = bundle.get("stateItem") as BillingAddressItem?
                } else {
                    throw UnsupportedOperationException(BillingAddressItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws, even though a null value under that key is accepted.
                throw IllegalArgumentException("Required argument \"stateItem\" is missing and does not have an android:defaultValue")
            }
            return EUSelectCountryFragmentArgs(stateItem)
        }
    }
}

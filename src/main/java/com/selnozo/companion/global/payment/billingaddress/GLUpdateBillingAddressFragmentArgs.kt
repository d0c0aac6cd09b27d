/*
 * Holds the navigation arguments for the update-billing-address screen and rebuilds them from a
 * Bundle. fromBundle requires the billingAddress key and throws if it is absent, though its value
 * may be null. isTryToAddAddress falls back to false when missing.
 */
package com.selnozo.companion.global.payment.billingaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class GLUpdateBillingAddressFragmentArgs(
    val billingAddress: BillingAddress?,
    val isTryToAddAddress: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLUpdateBillingAddressFragmentArgs {
            // The Bundle needs this class loader to unmarshal app classes such as BillingAddress.
            bundle.classLoader = GLUpdateBillingAddressFragmentArgs::class.java.classLoader
            val `__billingAddress`: BillingAddress?
            if (bundle.containsKey("billingAddress")) {
                // This runtime type check throws UnsupportedOperationException unless
                // BillingAddress is Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(BillingAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillingAddress::class.java)
                ) {
                    // If the key is present but holds null, the argument is null.
                    `__billingAddress` = bundle.get("billingAddress") as BillingAddress?
                } else {
                    throw UnsupportedOperationException(BillingAddress::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billingAddress\" is missing and does not have an android:defaultValue")
            }

            // The flag is optional; a missing key yields false.
            val isTryToAddAddress = if (bundle.containsKey("isTryToAddAddress")) {
                bundle.getBoolean("isTryToAddAddress")
            } else {
                false
            }

            return GLUpdateBillingAddressFragmentArgs(`__billingAddress`, isTryToAddAddress)
        }
    }
}

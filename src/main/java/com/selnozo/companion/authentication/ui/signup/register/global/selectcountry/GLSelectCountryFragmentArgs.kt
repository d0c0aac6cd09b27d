/*
 * Rebuilds this screen's navigation arguments from a Bundle: the country array is required and
 * must be non-null, while the preselected country is optional and defaults to null.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.authenticationkit.data.persistent.model.ItemCountry
import java.io.Serializable

data class GLSelectCountryFragmentArgs(
    val lstItemCountry: Array<ItemCountry>,
    val countrySelected: ItemCountry?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLSelectCountryFragmentArgs {
            // Lets the Bundle unmarshal ItemCountry objects with the class loader that defines
            // this class.
            bundle.classLoader = GLSelectCountryFragmentArgs::class.java.classLoader
            val __countrySelected : ItemCountry?
            if (bundle.containsKey("countrySelected")) {
                // Checked only when the key exists; if ItemCountry were neither Parcelable nor
                // Serializable, reading throws instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(ItemCountry::class.java) ||
                    Serializable::class.java.isAssignableFrom(ItemCountry::class.java)) {
                    __countrySelected = bundle.get("countrySelected") as ItemCountry?
                } else {
                    throw UnsupportedOperationException(ItemCountry::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __countrySelected = null
            }
            val __lstItemCountry : Array<ItemCountry>?
            if (bundle.containsKey("lstItemCountry")) {
                val parcelableArray = bundle.getParcelableArray("lstItemCountry")
                // Each element is cast to ItemCountry, so an element of another type throws
                // ClassCastException.
                __lstItemCountry = parcelableArray?.map { it as ItemCountry }?.toTypedArray()
                if (__lstItemCountry == null) {
                    throw IllegalArgumentException("Argument \"lstItemCountry\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // Unlike countrySelected, a missing country list is an error rather than a
                // default.
                throw IllegalArgumentException("Required argument \"lstItemCountry\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return GLSelectCountryFragmentArgs(__lstItemCountry, __countrySelected)
        }
    }
}

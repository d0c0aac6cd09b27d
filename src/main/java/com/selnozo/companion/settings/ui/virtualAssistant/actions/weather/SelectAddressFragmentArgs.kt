/*
 * Builds the screen's navigation arguments from a Bundle. The optional Address stored under
 * "edit_city" becomes editCity, or null when the key is absent.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.settingskit.data.model.Address
import java.io.Serializable

data class SelectAddressFragmentArgs(
    val editCity: Address?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAddressFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal an Address stored inside it with
            // this app's classes.
            bundle.classLoader = SelectAddressFragmentArgs::class.java.classLoader
            val __editCity : Address?
            if (bundle.containsKey("edit_city")) {
                // An Address is accepted only if it can travel in a Bundle as Parcelable or
                // Serializable. Otherwise reading the argument throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                        Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    __editCity = bundle.get("edit_city") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // With no "edit_city" entry the screen starts with no preselected city.
                __editCity = null
            }
            return SelectAddressFragmentArgs(__editCity)
        }
    }
}

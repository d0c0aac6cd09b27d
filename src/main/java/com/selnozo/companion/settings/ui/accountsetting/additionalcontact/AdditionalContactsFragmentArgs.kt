/*
 * Holds the single required navigation argument, an array of AdditionalContact, and rebuilds it
 * from a Bundle. fromBundle copies the stored parcelable array into a typed array and throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selnozo.companion.authenticationkit.data.persistent.model.AdditionalContact

data class AdditionalContactsFragmentArgs(
  val additionalContacts: Array<AdditionalContact>
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AdditionalContactsFragmentArgs {
      // The class loader is set first so the parcelable elements can be unmarshalled when the
      // array is read.
      bundle.setClassLoader(AdditionalContactsFragmentArgs::class.java.classLoader)
      val __additionalContacts : Array<AdditionalContact>?
      if (bundle.containsKey("additionalContacts")) {
        val parcelableArray = bundle.getParcelableArray("additionalContacts")
        if (parcelableArray != null) {
          // Each element is cast; an element of another type throws ClassCastException.
          __additionalContacts = Array(parcelableArray.size) { parcelableArray[it] as AdditionalContact }
        } else {
          __additionalContacts = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"additionalContacts\" is missing and does not have an android:defaultValue")
      }
      if (__additionalContacts == null) {
        throw IllegalArgumentException("Argument \"additionalContacts\" is marked as non-null but was passed a null value.")
      }
      return AdditionalContactsFragmentArgs(__additionalContacts)
    }
  }
}

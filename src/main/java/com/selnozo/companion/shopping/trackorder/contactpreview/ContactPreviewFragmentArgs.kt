/*
 * Rebuilds the preview screen's navigation arguments from a Bundle. The Bundle must hold a
 * non-null `contactFile` whose type is Parcelable or Serializable. Otherwise construction fails
 * with an exception instead of returning a partial object.
 */
package com.selnozo.companion.shopping.trackorder.contactpreview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.shopping.trackorder.utils.model.ContactPDFInformation
import java.io.Serializable

data class ContactPreviewFragmentArgs(
    val contactFile: ContactPDFInformation,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactPreviewFragmentArgs {
            // The class loader has to be set before reading, so the Bundle can recreate the custom
            // `ContactPDFInformation` class.
            bundle.setClassLoader(ContactPreviewFragmentArgs::class.java.classLoader)
            val __contactFile: ContactPDFInformation?
            if (!bundle.containsKey("contactFile")) {
                throw IllegalArgumentException("Required argument \"contactFile\" is missing and does not have an android:defaultValue")
            } else {
                // This check is on the class, not the stored value, so it passes or fails the same
                // way for every Bundle.
                if (Parcelable::class.java.isAssignableFrom(ContactPDFInformation::class.java) || Serializable::class.java.isAssignableFrom(
                        ContactPDFInformation::class.java
                    )
                ) {
                    __contactFile = bundle.get("contactFile") as ContactPDFInformation?
                } else {
                    throw UnsupportedOperationException(
                        ContactPDFInformation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the property is non-null.
                if (__contactFile == null) {
                    throw IllegalArgumentException("Argument \"contactFile\" is marked as non-null but was passed a null value.")
                }
            }
            return ContactPreviewFragmentArgs(__contactFile)
        }
    }
}

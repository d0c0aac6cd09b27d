/*
 * Holds the required navigation argument "faqType" as a TypeFaq. fromBundle sets the class loader
 * so the stored object can be read. It throws if the key is missing, if the value is null, or if
 * TypeFaq is neither Parcelable nor Serializable.
 */
package com.selnozo.companion.main.ui.faqtype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq
import java.io.Serializable

data class FaqTypeFragmentArgs(
    val faqType: TypeFaq
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqTypeFragmentArgs {
            // The class loader must be set before get, or the bundle cannot rebuild the TypeFaq
            // class.
            bundle.classLoader = FaqTypeFragmentArgs::class.java.classLoader
            val __faqType : TypeFaq?
            if (bundle.containsKey("faqType")) {
                // This check runs at run time; an unsupported type leads to
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TypeFaq::class.java) || Serializable::class.java.isAssignableFrom(TypeFaq::class.java)) {
                    __faqType = bundle.get("faqType") as TypeFaq?
                    if (__faqType == null) {
                        throw IllegalArgumentException("Argument \"faqType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TypeFaq::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"faqType\" is missing and does not have an android:defaultValue")
            }
            return FaqTypeFragmentArgs(__faqType)
        }
    }
}

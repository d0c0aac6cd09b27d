/*
 * Navigation argument holder for the complaint screen, carrying one GlComplaint that may be null.
 * fromBundle reads the value back out of the Bundle a destination receives and throws when the key
 * is absent.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import java.io.Serializable

data class GlComplaintFragmentArgs(
    val glComplaint: GlComplaint?
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("BanUncheckedReflection")
        fun fromBundle(bundle: Bundle): GlComplaintFragmentArgs {
            // Uses this class's class loader so the Bundle can unmarshal the app's own Parcelable
            // or Serializable types.
            bundle.classLoader = GlComplaintFragmentArgs::class.java.classLoader
            val glComplaint : GlComplaint?
            if (bundle.containsKey("glComplaint")) {
                // This type check guards the cast below; a type that is neither Parcelable nor
                // Serializable throws instead of being read.
                if (Parcelable::class.java.isAssignableFrom(GlComplaint::class.java) ||
                    Serializable::class.java.isAssignableFrom(GlComplaint::class.java)) {
                    glComplaint = bundle.get("glComplaint") as GlComplaint?
                } else {
                    throw UnsupportedOperationException(GlComplaint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"glComplaint\" is missing and does not have an android:defaultValue")
            }
            return GlComplaintFragmentArgs(glComplaint)
        }
    }
}

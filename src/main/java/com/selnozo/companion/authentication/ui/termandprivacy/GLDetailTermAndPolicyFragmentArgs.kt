/*
 * Reads the required privacyType navigation argument out of a Bundle and wraps it for the detail
 * fragment. fromBundle fails fast: a missing key or a null value throws IllegalArgumentException.
 * If DataPrivacyType is neither Parcelable nor Serializable, it throws
 * UnsupportedOperationException before the value is used.
 */
package com.selnozo.companion.authentication.ui.termandprivacy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.DataPrivacyType
import java.io.Serializable

data class GLDetailTermAndPolicyFragmentArgs(
    val privacyType: DataPrivacyType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLDetailTermAndPolicyFragmentArgs {
            // The bundle's class loader is set before any read, so a parcelled value can be
            // rebuilt with the classes this module can see.
            bundle.classLoader = GLDetailTermAndPolicyFragmentArgs::class.java.classLoader
            val __privacyType : DataPrivacyType?
            if (bundle.containsKey("privacyType")) {
                if (Parcelable::class.java.isAssignableFrom(DataPrivacyType::class.java) ||
                    Serializable::class.java.isAssignableFrom(DataPrivacyType::class.java)) {
                    // The nullable cast lets a stored null through, and that null is rejected just
                    // below.
                    __privacyType = bundle.get("privacyType") as DataPrivacyType?
                } else {
                    throw UnsupportedOperationException(DataPrivacyType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__privacyType == null) {
                    throw IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyType\" is missing and does not " +
                        "have an android:defaultValue")
            }
            return GLDetailTermAndPolicyFragmentArgs(__privacyType)
        }
    }
}

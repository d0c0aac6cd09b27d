/*
 * Rebuilds the complaint detail screen's single navigation argument from a Bundle. fromBundle
 * requires a non-null "complaintId" string and throws IllegalArgumentException when the key is
 * absent or holds null, so there is no default.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class GlComplaintDetailFragmentArgs(
    val complaintId: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlComplaintDetailFragmentArgs {
            bundle.classLoader = GlComplaintDetailFragmentArgs::class.java.classLoader
            val __complaintId : String?
            if (bundle.containsKey("complaintId")) {
                __complaintId = bundle.getString("complaintId")
                // containsKey alone is not enough, because a key explicitly stored as null passes
                // it.
                if (__complaintId == null) {
                    throw IllegalArgumentException("Argument \"complaintId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"complaintId\" is missing and does not have an android:defaultValue")
            }
            return GlComplaintDetailFragmentArgs(__complaintId)
        }
    }
}

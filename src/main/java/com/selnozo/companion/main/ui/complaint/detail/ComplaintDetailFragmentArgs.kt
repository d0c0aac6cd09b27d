/*
 * Carries the one required complaint identifier into the complaint detail screen and rebuilds it
 * from a navigation Bundle. Equality, hash and text form depend only on that identifier.
 */
package com.selnozo.companion.main.ui.complaint.detail

import android.os.Bundle
import androidx.navigation.NavArgs

public class ComplaintDetailFragmentArgs(
    private val complaintId: String,
) : NavArgs {
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComplaintDetailFragmentArgs

        if (complaintId != other.complaintId) return false

        return true
    }

    override public fun hashCode(): Int {
        var result = complaintId.hashCode()
        return result
    }

    override public fun toString(): String {
        return "ComplaintDetailFragmentArgs(" + "complaintId=" + complaintId + ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ComplaintDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(ComplaintDetailFragmentArgs::class.java.classLoader)
            val __complaintId : String?
            if (bundle.containsKey("complaintId")) {
                __complaintId = bundle.getString("complaintId")
                // A key that is present but maps to null is rejected the same way as a missing
                // key.
                if (__complaintId == null) {
                    throw IllegalArgumentException("Argument \"complaintId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a bundle without the key cannot produce arguments.
                throw IllegalArgumentException("Required argument \"complaintId\" is missing and does not have an android:defaultValue")
            }
            return ComplaintDetailFragmentArgs(complaintId = __complaintId)
        }
    }
}

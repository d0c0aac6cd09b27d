/*
 * Reads the detail screen's single required argument, bookingId, from a navigation Bundle into an
 * immutable args object.
 */
package com.selnozo.companion.main.ui.gl_booking.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class GlBookingDetailFragmentArgs(
    val bookingId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlBookingDetailFragmentArgs {
            // The class loader is set before any value is read so the bundle's contents can be
            // unpacked.
            bundle.classLoader = GlBookingDetailFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message; an empty string is accepted.
            val __bookingId : String?
            if (bundle.containsKey("bookingId")) {
                __bookingId = bundle.getString("bookingId")
                if (__bookingId == null) {
                    throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            }
            return GlBookingDetailFragmentArgs(
                bookingId = __bookingId,
            )
        }
    }
}

/*
 * Reads the booking detail screen's navigation arguments back out of a Bundle. A bookingId string
 * is required and must be non-null; otherwise it throws IllegalArgumentException.
 */
package com.selnozo.companion.main.ui.gl_booking.detail_mvp

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GlMvpBookingDetailFragmentArgs(
  val bookingId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlMvpBookingDetailFragmentArgs {
      // The class loader is set before reading so that values unparcelled from the bundle resolve
      // against this app's classes.
      bundle.classLoader = GlMvpBookingDetailFragmentArgs::class.java.classLoader
      val __bookingId : String?
      if (bundle.containsKey("bookingId")) {
        __bookingId = bundle.getString("bookingId")
        if (__bookingId == null) {
          throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
      }
      return GlMvpBookingDetailFragmentArgs(__bookingId)
    }
  }
}

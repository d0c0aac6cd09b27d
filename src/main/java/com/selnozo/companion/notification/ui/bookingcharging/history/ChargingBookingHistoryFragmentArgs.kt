/*
 * Builds the navigation arguments of the charging-booking history screen from a Bundle. The
 * Notification under "notificationData" is required and must be non-null, otherwise fromBundle
 * throws IllegalArgumentException.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class ChargingBookingHistoryFragmentArgs(
  val notificationData: Notification
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChargingBookingHistoryFragmentArgs {
      // Setting this class's class loader first lets the Bundle unmarshal the Notification
      // Parcelable when the get below reads it.
      bundle.setClassLoader(ChargingBookingHistoryFragmentArgs::class.java.getClassLoader())
      val __notificationData : Notification?
      if (bundle.containsKey("notificationData")) {
        if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
            Serializable::class.java.isAssignableFrom(Notification::class.java)) {
          __notificationData = bundle.get("notificationData") as Notification?
        } else {
          throw UnsupportedOperationException(Notification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // constructor only ever receives a Notification.
        if (__notificationData == null) {
          throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
      }
      return ChargingBookingHistoryFragmentArgs(__notificationData)
    }
  }
}

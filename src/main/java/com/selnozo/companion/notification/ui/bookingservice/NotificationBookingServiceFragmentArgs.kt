/*
 * Rebuilds the booking-service screen's navigation arguments from a Bundle, where the only
 * argument is a required, non-null Notification.
 */
package com.selnozo.companion.notification.ui.bookingservice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationBookingServiceFragmentArgs(
    val notificationData: Notification
):NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationBookingServiceFragmentArgs {
            // The class loader is set before reading so that a Parcelable Notification can be
            // unmarshalled with this module's classes.
            bundle.setClassLoader(NotificationBookingServiceFragmentArgs::class.java.getClassLoader())
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // Only Parcelable or Serializable types can be read back from a Bundle, and any
                // other type raises UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) || Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A missing key and a stored null both end in IllegalArgumentException, so any
                // instance returned always holds a Notification.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationBookingServiceFragmentArgs(__notificationData)
        }
    }
}

/*
 * Reads the required notificationData argument from a Bundle into a typed holder, and throws
 * rather than return a holder without it.
 */
package com.selnozo.companion.notification.ui.bookingservice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationGlBookingServiceFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationGlBookingServiceFragmentArgs {
            // The class loader is set before reading so that the bundle can unparcel the
            // Notification class.
            bundle.classLoader = NotificationGlBookingServiceFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // If Notification is neither Parcelable nor Serializable, this throws
                // UnsupportedOperationException; otherwise the stored value is cast.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, both
                // with IllegalArgumentException.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationGlBookingServiceFragmentArgs(__notificationData)
        }
    }
}

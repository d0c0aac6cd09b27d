/*
 * Holds the one required navigation argument, a Notification, and rebuilds it from a Bundle.
 * fromBundle throws instead of returning when the key is absent, when its value is null, or when
 * Notification is neither Parcelable nor Serializable.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationBookingChargingFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationBookingChargingFragmentArgs {
            // Set before reading so the bundle can unmarshal the Notification class with this
            // class's loader.
            bundle.setClassLoader(NotificationBookingChargingFragmentArgs::class.java.classLoader)
            val notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // Checks the declared class, not the stored value, so the outcome is the same for
                // every bundle.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, keeping the constructor's non-null
                // parameter type.
                if (notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationBookingChargingFragmentArgs(notificationData)
        }
    }
}

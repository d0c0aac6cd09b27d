/*
 * Holds the navigation argument for the rent-car notification screen. fromBundle rebuilds it from
 * a Bundle and requires a non-null "notificationData" entry, throwing an exception in every other
 * case.
 */
package com.selnozo.companion.notification.ui.bookingservice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationBookingServiceRentCarFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationBookingServiceRentCarFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the Notification parcel with this
            // module's classes.
            bundle.classLoader = NotificationBookingServiceRentCarFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // Notification must be Parcelable or Serializable before the untyped get below is
                // used; otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    // A stored value of any other type fails this cast with ClassCastException.
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                // A key that is present but mapped to null is still rejected, because the property
                // is non-null.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as" +
                            " non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key always fails here.
                throw IllegalArgumentException("Required argument \"notificationData\" is" +
                        " missing and does not have an android:defaultValue")
            }
            return NotificationBookingServiceRentCarFragmentArgs(__notificationData)
        }
    }
}

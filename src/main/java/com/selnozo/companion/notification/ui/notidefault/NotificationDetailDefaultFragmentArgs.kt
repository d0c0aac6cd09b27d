/*
 * Rebuilds the navigation arguments of the default notification detail screen from a Bundle.
 * fromBundle requires the notificationData key to be present and its value non-null, throwing
 * IllegalArgumentException in either failing case.
 */
package com.selnozo.companion.notification.ui.notidefault

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationDetailDefaultFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailDefaultFragmentArgs {
            // Set before reading so the Notification class can be resolved when its value is
            // unparcelled.
            bundle.classLoader = NotificationDetailDefaultFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // If Notification could not be stored in a Bundle, UnsupportedOperationException
                // is thrown even though the key is present.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationDetailDefaultFragmentArgs(__notificationData)
        }
    }
}

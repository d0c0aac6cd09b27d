/*
 * Rebuilds the remote-control activation screen's navigation arguments from a Bundle. It requires
 * a non-null Notification under the notificationData key and throws an exception otherwise.
 */
package com.selnozo.companion.notification.ui.remotecontrolactivation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationRemoteControlActivationFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationRemoteControlActivationFragmentArgs {
            // Set before reading so the Notification parcel can be unpacked with this module's
            // classes.
            bundle.classLoader = NotificationRemoteControlActivationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("notificationData")) {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }

            val bundleValue = when {
                // Checked at run time: Notification must be Parcelable or Serializable, otherwise
                // UnsupportedOperationException is thrown.
                Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java) -> {
                    // A stored null throws IllegalArgumentException, and a value of another type
                    // fails the cast with ClassCastException.
                    bundle.get("notificationData") as Notification?
                        ?: throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }

                else -> {
                    throw UnsupportedOperationException(
                        Notification::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            return NotificationRemoteControlActivationFragmentArgs(bundleValue)
        }
    }
}

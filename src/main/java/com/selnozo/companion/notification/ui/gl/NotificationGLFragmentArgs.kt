/*
 * Rebuilds the typed arguments for the notification detail screen from a Bundle. fromBundle
 * requires a non-null Notification under the "notificationData" key and throws otherwise, so a
 * caller gets either a complete args object or an exception.
 */
package com.selnozo.companion.notification.ui.gl

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationGLFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationGLFragmentArgs {
            // Sets the bundle's class loader to the app's before reading, so that a Parcelable
            // Notification can be unmarshalled.
            bundle.classLoader = NotificationGLFragmentArgs::class.java.classLoader
            val notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // Checks the type before reading, and if Notification is neither Parcelable nor
                // Serializable, the read is refused with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    notificationData = bundle.get("notificationData") as Notification?
                    if (notificationData == null) {
                        throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key throws IllegalArgumentException, just as a key present with a null
                // value does.
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationGLFragmentArgs(notificationData)
        }
    }
}

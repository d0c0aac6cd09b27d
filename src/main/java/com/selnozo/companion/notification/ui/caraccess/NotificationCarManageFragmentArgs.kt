/*
 * Rebuilds the navigation arguments for the car-manage notification screen from a Bundle,
 * requiring a non-null Notification under the key "notificationData" and throwing
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.selnozo.companion.notification.ui.caraccess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationCarManageFragmentArgs(
    val notificationData: Notification
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationCarManageFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read, so
            // that a parcelled Notification can be unmarshalled with its class found.
            bundle.classLoader = NotificationCarManageFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // The check is made on the Notification class itself, not on the stored value, so
                // it gives the same outcome on every call; a type that is neither Parcelable nor
                // Serializable raises UnsupportedOperationException.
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
            return NotificationCarManageFragmentArgs(__notificationData)
        }
    }
}

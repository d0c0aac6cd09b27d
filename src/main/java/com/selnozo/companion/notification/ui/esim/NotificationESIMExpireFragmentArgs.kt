/*
 * Builds the navigation arguments for the eSIM expiry screen from a Bundle. The "notificationData"
 * entry is required and must be non-null. A missing key or a null value throws
 * IllegalArgumentException, so callers must always put a Notification under that key.
 */
package com.selnozo.companion.notification.ui.esim

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationESIMExpireFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationESIMExpireFragmentArgs {
            // Set so the Notification class can be found when the bundle is unparceled.
            bundle.classLoader = NotificationESIMExpireFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // Notification must be Parcelable or Serializable; otherwise
                // UnsupportedOperationException is thrown even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected like a missing one.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationESIMExpireFragmentArgs(__notificationData)
        }
    }
}

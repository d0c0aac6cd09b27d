/*
 * Rebuilds NotificationSotaFragmentArgs from a Bundle, which must hold a non-null Notification
 * under "notificationData". A missing key or a null value throws IllegalArgumentException. A
 * Notification type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException instead.
 */
package com.selnozo.companion.notification.ui.sota

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationSotaFragmentArgs(
    val notificationData: Notification,
) : NavArgs {

    companion object {

        @JvmStatic
        @Suppress(
            "SuspiciousIndentation",
            "UNCHECKED_CAST",
            "UnnecessaryVariable"
        )
        fun fromBundle(bundle: Bundle): NotificationSotaFragmentArgs {
            // The class loader is set first so a parcelled value can be read back as the app's
            // Notification class.
            bundle.classLoader = NotificationSotaFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // This tests the Notification class, not the stored value, so for a given type the
                // same branch is always taken.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    // If the stored value is of some other type, this cast throws
                    // ClassCastException.
                    __notificationData = bundle.get("notificationData") as Notification?
                    if (__notificationData == null) {
                        throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }

            return NotificationSotaFragmentArgs(
                notificationData = __notificationData,
            )
        }
    }
}

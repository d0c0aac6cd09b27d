/*
 * Rebuilds the telltales screen's only argument, a required Notification, from a navigation
 * Bundle. fromBundle throws when the key is missing, when Notification cannot be stored in a
 * Bundle, or when the stored value is null. Only after all three checks pass does it build the
 * args.
 */
package com.selnozo.companion.notification.ui.telltales

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationTelltalesFragmentArgs(
    val notificationData: Notification,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationTelltalesFragmentArgs {
            // The class loader has to be set before reading so that the stored Parcelable can be
            // unmarshalled with this module's classes.
            bundle.classLoader = NotificationTelltalesFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("notificationData")) {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            // Throws when Notification implements neither Parcelable nor Serializable, since no
            // such value could be stored in a Bundle.
            if (!Parcelable::class.java.isAssignableFrom(Notification::class.java) &&
                !Serializable::class.java.isAssignableFrom(Notification::class.java)
            ) {
                throw UnsupportedOperationException(
                    Notification::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // containsKey accepts a key whose value is null, so the non-null requirement is
            // enforced separately after the read.
            val notificationData = bundle.get("notificationData") as Notification?
            if (notificationData == null) {
                throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
            }
            return NotificationTelltalesFragmentArgs(notificationData)
        }
    }
}

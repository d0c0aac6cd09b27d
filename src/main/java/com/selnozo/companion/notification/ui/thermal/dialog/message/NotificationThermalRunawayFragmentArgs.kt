/*
 * Turns a navigation arguments Bundle into a typed holder for a single required notification.
 * fromBundle throws if the key is missing, if the stored value is null, or if Notification is
 * neither Parcelable nor Serializable. It uses the same key that the fragment reads directly from
 * its arguments.
 */
package com.selnozo.companion.notification.ui.thermal.dialog.message

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationThermalRunawayFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationThermalRunawayFragmentArgs {
            // The class loader is set first so that the stored Notification can be unmarshalled
            // with this module's classes.
            bundle.classLoader = NotificationThermalRunawayFragmentArgs::class.java.classLoader
            if (bundle.containsKey("notificationData")) {
                if (!Parcelable::class.java.isAssignableFrom(Notification::class.java) && !Serializable::class.java.isAssignableFrom(
                        Notification::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Notification::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The cast to Notification? throws a ClassCastException when the key holds a value
                // of another type.
                val notificationData: Notification? =
                    bundle.get("notificationData") as Notification?
                if (notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                } else {
                    return NotificationThermalRunawayFragmentArgs(notificationData)
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

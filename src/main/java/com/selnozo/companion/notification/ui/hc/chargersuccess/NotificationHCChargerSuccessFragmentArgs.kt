/*
 * Holds the single required Notification argument for the charger-success screen and rebuilds it
 * from a navigation Bundle. fromBundle either returns a populated instance or throws:
 * IllegalArgumentException when the key is absent or holds null, and UnsupportedOperationException
 * when Notification is neither Parcelable nor Serializable.
 */
package com.selnozo.companion.notification.ui.hc.chargersuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

public data class NotificationHCChargerSuccessFragmentArgs(
    public val notificationData: Notification,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NotificationHCChargerSuccessFragmentArgs {
            // The bundle needs this class loader to recreate a parcelled Notification.
            bundle.classLoader = NotificationHCChargerSuccessFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // A runtime type check; only Parcelable or Serializable classes can be read from a
                // Bundle this way.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    // A value of some other type under this key makes this cast throw
                    // ClassCastException.
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may be present with a null value, which is still rejected because the
                // argument is non-null.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default to fall back on, so a missing key is an error.
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationHCChargerSuccessFragmentArgs(__notificationData)
        }
    }
}

/*
 * Rebuilds the typed navigation arguments from a Bundle and requires a non-null notificationData
 * entry, throwing instead of returning a partial object.
 */
package com.selnozo.companion.notification.ui.fota

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationFotaInstallFailedFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationFotaInstallFailedFragmentArgs {
            // Sets the bundle's class loader so the stored Notification can be unmarshalled with
            // this module's classes.
            bundle.classLoader = NotificationFotaInstallFailedFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // Reads the entry only if Notification is Parcelable or Serializable, and
                // otherwise throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key always fails here.
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationFotaInstallFailedFragmentArgs(__notificationData)
        }
    }
}

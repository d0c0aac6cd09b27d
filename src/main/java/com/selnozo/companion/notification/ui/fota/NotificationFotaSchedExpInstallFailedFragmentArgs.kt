/*
 * Turns a navigation Bundle into a typed holder for the required notificationData argument.
 * fromBundle first sets the bundle's class loader. It throws IllegalArgumentException when the key
 * is missing or holds null, and UnsupportedOperationException when Notification is neither
 * Parcelable nor Serializable.
 */
package com.selnozo.companion.notification.ui.fota

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationFotaSchedExpInstallFailedFragmentArgs(
    val notificationData: Notification,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationFotaSchedExpInstallFailedFragmentArgs {
            // Setting the class loader before reading lets the bundle resolve the Notification
            // class when unparcelling.
            bundle.classLoader = NotificationFotaSchedExpInstallFailedFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // The check is on the class, not the stored value, so it gives the same outcome on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationFotaSchedExpInstallFailedFragmentArgs(__notificationData)
        }
    }
}

/*
 * Holds the fragment's single required navigation argument, "notificationData", and rebuilds it
 * from a Bundle. fromBundle throws an exception instead of returning a partial object when the
 * argument is absent or null.
 */
package com.selnozo.companion.notification.ui.fota

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationFotaInstallCompletedFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationFotaInstallCompletedFragmentArgs {
            // Uses this module's class loader so the Bundle can unmarshal the Notification parcel
            // with the right classes.
            bundle.classLoader = NotificationFotaInstallCompletedFragmentArgs::class.java.classLoader
            if (bundle.containsKey("notificationData")) {
                // This runtime check throws UnsupportedOperationException unless Notification is
                // Parcelable or Serializable.
                if (!Parcelable::class.java.isAssignableFrom(Notification::class.java) && !Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key that is present but holds null is rejected here. A key that is missing
                    // entirely is rejected in the else branch below.
                    val notificationData = bundle.get("notificationData") as Notification? ?:
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                    return NotificationFotaInstallCompletedFragmentArgs(notificationData)
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

/*
 * Builds the typed navigation argument holder from a Bundle that must contain a non-null
 * Notification under "notificationData". fromBundle sets the class loader, checks that the key is
 * present and that Notification is Parcelable or Serializable, reads the value and rejects null.
 * Each failed check throws instead of returning a partial object.
 */
package com.selnozo.companion.notification.ui.testdrive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationTestDriveFragmentArgs(
    val notificationData: Notification,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationTestDriveFragmentArgs {
            // Without this class loader, unmarshalling the app's own Notification class from the
            // Bundle could fail.
            bundle.classLoader = NotificationTestDriveFragmentArgs::class.java.classLoader
            val __notificationData: Notification?
            if (bundle.containsKey("notificationData")) {
                // This checks the declared class, not the stored value; a value of another type
                // fails at the cast below.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)
                ) {
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(
                        Notification::class.java.name + " must implement Parcelable or Serializable or" +
                            " must be an Enum.",
                    )
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__notificationData == null) {
                    throw IllegalArgumentException(
                        "Argument \"notificationData\" is marked as non-null but was passed a null" +
                            " value.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and" +
                    " does not have an android:defaultValue")
            }
            return NotificationTestDriveFragmentArgs(__notificationData)
        }
    }
}

/*
 * Rebuilds the fragment's navigation arguments from a Bundle, where the Notification under
 * "notificationData" is required and must be non-null. fromBundle throws instead of returning
 * partial arguments, so a bad bundle fails at the point of reading.
 */
package com.selnozo.companion.notification.ui.compensation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationCompensationBillFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationCompensationBillFragmentArgs {
            // The class loader is set so that the Notification class can be found while the bundle
            // is unpacked.
            bundle.classLoader = NotificationCompensationBillFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // The check is made on the declared class, not the stored value; a class that is
                // neither Parcelable nor Serializable always throws.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    @Suppress("DEPRECATION")
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationCompensationBillFragmentArgs(__notificationData)
        }
    }
}

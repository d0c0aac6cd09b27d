/*
 * Builds the navigation arguments from a Bundle by reading "notificationData" as a Notification. A
 * missing key, a null value, or a type that is neither Parcelable nor Serializable throws instead
 * of returning.
 */
package com.selnozo.companion.notification.ui.voicecloning

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationVoiceCloningFragmentArgs(val notificationData: Notification) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationVoiceCloningFragmentArgs {
            // Sets this class's class loader on the bundle so the Notification can be unparcelled
            // with it.
            bundle.classLoader = NotificationVoiceCloningFragmentArgs::class.java.classLoader
            val notificationData: Notification?
            if (bundle.containsKey("notificationData")) {
                // Checks the declared type, not the stored value; a stored object of another type
                // fails at the cast below.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)
                ) {
                    @Suppress("DEPRECATION")
                    notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is reported separately from a missing key, though
                // both throw IllegalArgumentException.
                if (notificationData == null) {
                    throw IllegalArgumentException(
                        "Argument \"notificationData\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"notificationData\" is missing and does not have an android:defaultValue"
                )
            }
            return NotificationVoiceCloningFragmentArgs(notificationData)
        }
    }
}

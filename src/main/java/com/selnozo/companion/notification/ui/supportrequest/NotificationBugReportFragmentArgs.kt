/*
 * Rebuilds the required notification argument from a Bundle in the Navigation NavArgs style.
 * fromBundle sets the class loader, checks that the key exists, checks that Notification can be
 * stored in a Bundle, and rejects a null value before wrapping it.
 */
package com.selnozo.companion.notification.ui.supportrequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationBugReportFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationBugReportFragmentArgs {
            // The loader is set before reading so that unparcelling can resolve the Notification
            // class.
            bundle.classLoader = NotificationBugReportFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with two different
            // IllegalArgumentException messages.
            if (!bundle.containsKey("notificationData")) {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }

            // The Parcelable or Serializable test depends only on the Notification class, so it
            // gives the same answer on every call.
            val notificationData: Notification?
            if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                Serializable::class.java.isAssignableFrom(Notification::class.java)
            ) {
                notificationData = bundle.get("notificationData") as Notification?
            } else {
                throw UnsupportedOperationException(
                    Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            if (notificationData == null) {
                throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
            }

            return NotificationBugReportFragmentArgs(notificationData)
        }
    }
}

/*
 * Typed navigation arguments for the subscription-plan screen, holding one required Notification.
 * fromBundle rebuilds them from a Bundle under the key "notificationData". It throws if the key is
 * absent, if Notification is neither Parcelable nor Serializable, or if the stored value is null.
 */
package com.selnozo.companion.notification.ui.subscriptionplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationSubscriptionPlanFragmentArgs(
    val notificationData: Notification,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationSubscriptionPlanFragmentArgs {
            // Sets the class loader before any read, so that a parcelled Notification can be
            // unmarshalled with this module's classes.
            bundle.classLoader = NotificationSubscriptionPlanFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("notificationData")) {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            // Checks the Notification type itself, not the bundle's content, so the result is the
            // same on every call.
            if (!Parcelable::class.java.isAssignableFrom(Notification::class.java) &&
                !Serializable::class.java.isAssignableFrom(Notification::class.java)
            ) {
                throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of another type fails the cast with ClassCastException; a null value
            // becomes IllegalArgumentException.
            val notificationData = bundle.get("notificationData") as Notification? ?: throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")

            return NotificationSubscriptionPlanFragmentArgs(notificationData)
        }
    }
}

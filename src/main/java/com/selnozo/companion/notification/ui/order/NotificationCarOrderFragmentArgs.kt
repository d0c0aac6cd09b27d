/*
 * Builds the notification screen's argument holder from a Bundle and requires a non-null
 * Notification under "notificationData". Any missing key, null value or unsupported type throws
 * instead of producing a holder.
 */
package com.selnozo.companion.notification.ui.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationCarOrderFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationCarOrderFragmentArgs {
            // Sets this class's loader on the bundle so the stored Notification can be unparcelled
            // into its own class.
            bundle.classLoader = NotificationCarOrderFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // Checks the Notification class itself, not the stored value, so this branch
                // depends only on the type's interfaces.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like an absent key.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationCarOrderFragmentArgs(__notificationData)
        }
    }
}

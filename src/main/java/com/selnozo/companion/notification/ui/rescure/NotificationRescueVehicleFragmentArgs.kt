/*
 * Typed navigation arguments for the rescue-vehicle screen, holding one required, non-null
 * Notification. fromBundle rebuilds them from a Bundle and throws IllegalArgumentException when
 * the key is absent or holds null.
 */
package com.selnozo.companion.notification.ui.rescure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationRescueVehicleFragmentArgs(
    val notificationData: Notification,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationRescueVehicleFragmentArgs {
            // The Bundle's class loader is set before any read so that unparcelling the custom
            // Notification type can find its class.
            bundle.classLoader = NotificationRescueVehicleFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // This runtime check lets only Parcelable or Serializable types reach the untyped
                // get; any other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)
                ) {
                    @Suppress("DEPRECATION")
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Rejecting a present-but-null value means the constructor always receives a
                // non-null Notification.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationRescueVehicleFragmentArgs(__notificationData)
        }
    }
}

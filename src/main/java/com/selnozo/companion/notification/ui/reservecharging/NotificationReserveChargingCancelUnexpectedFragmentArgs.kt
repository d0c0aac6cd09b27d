/*
 * Builds a typed argument holder for the cancellation fragment from a Bundle. fromBundle accepts
 * only a bundle that holds a non-null "notificationData" entry. A missing key or a null value
 * throws IllegalArgumentException. A Notification type that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException.
 */
package com.selnozo.companion.notification.ui.reservecharging

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationReserveChargingCancelUnexpectedFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationReserveChargingCancelUnexpectedFragmentArgs {
            // The class loader is set before reading because unparcelling a custom Parcelable
            // needs a loader that can see its class.
            bundle.classLoader = NotificationReserveChargingCancelUnexpectedFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // This check is evaluated on the Notification class, not on the stored value.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    @Suppress("DEPRECATION")
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationReserveChargingCancelUnexpectedFragmentArgs(__notificationData)
        }
    }
}

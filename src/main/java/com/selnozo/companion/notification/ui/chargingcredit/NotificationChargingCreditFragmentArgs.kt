/*
 * Reads the required "notificationData" argument from a navigation Bundle into a typed holder.
 * parseBundle first sets the Bundle's class loader, then checks that the key is present and that
 * Notification implements Parcelable or Serializable. It then casts the stored value and rejects
 * null. A missing key or a null value throws IllegalArgumentException, and an unsupported type
 * throws UnsupportedOperationException.
 */
package com.selnozo.companion.notification.ui.chargingcredit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationChargingCreditFragmentArgs(
    val notificationData: Notification,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationChargingCreditFragmentArgs = parseBundle(bundle)

        fun parseBundle(bundle: Bundle): NotificationChargingCreditFragmentArgs {
            // Without the app's class loader, unmarshalling a custom Parcelable or Serializable
            // class from the Bundle can fail to find that class.
            bundle.classLoader = NotificationChargingCreditFragmentArgs::class.java.classLoader
            val __notificationData: Notification? =
                if (bundle.containsKey("notificationData")) {
                    if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)
                    ) {
                        // If the stored value is not a Notification, this cast throws
                        // ClassCastException.
                        bundle.get("notificationData") as Notification?
                    } else {
                        throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
                }
            // The key can be present with a null value, so presence alone does not satisfy the
            // non-null property.
            if (__notificationData == null) {
                throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
            }
            return NotificationChargingCreditFragmentArgs(__notificationData)
        }
    }
}

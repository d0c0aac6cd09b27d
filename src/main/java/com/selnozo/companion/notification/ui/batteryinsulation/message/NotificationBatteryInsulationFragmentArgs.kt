/*
 * Builds typed navigation arguments from a Bundle and requires a non-null notification under the
 * key "notificationData". fromBundle sets the class loader first so the Parcelable can be
 * unmarshalled. It then checks that the key exists, that Notification is Parcelable or
 * Serializable, and that the stored value is non-null, throwing if any check fails.
 */
package com.selnozo.companion.notification.ui.batteryinsulation.message

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationBatteryInsulationFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationBatteryInsulationFragmentArgs {
            bundle.setClassLoader(NotificationBatteryInsulationFragmentArgs::class.java.classLoader)
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    // If a value of another type is stored under the key, this cast fails with
                    // ClassCastException rather than the IllegalArgumentException below.
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only a missing key reaches this branch; a key that is present but holds null is
                // rejected above.
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationBatteryInsulationFragmentArgs(__notificationData)
        }
    }
}

/*
 * Builds typed navigation arguments from a Bundle that must hold a non-null `Notification` under
 * "notificationData". `fromBundle` sets the bundle's class loader, checks that `Notification` is
 * Parcelable or Serializable, and throws `IllegalArgumentException` when the key is missing or its
 * value is null. The fragment above reads the same key straight from its arguments rather than
 * through this class.
 */
package com.selnozo.companion.notification.ui.ecall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationECallDetailFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationECallDetailFragmentArgs {
            // Lets the bundle find the `Notification` class when it unpacks the parcel.
            bundle.classLoader = NotificationECallDetailFragmentArgs::class.java.classLoader
            val notificationData: Notification?
            if (bundle.containsKey("notificationData")) {
                // Throws `UnsupportedOperationException` when the type is neither Parcelable nor
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(Notification::class.java) && !Serializable::class.java.isAssignableFrom(
                        Notification::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A non-null value of another type fails this cast with `ClassCastException`.
                notificationData = bundle.get("notificationData") as Notification?
                if (notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }

            return NotificationECallDetailFragmentArgs(notificationData)
        }
    }
}

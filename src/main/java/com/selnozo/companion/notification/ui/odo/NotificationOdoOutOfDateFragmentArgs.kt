/*
 * Rebuilds the navigation arguments from a Bundle and requires a non-null Notification under the
 * key "notificationData". A missing key or a null value raises IllegalArgumentException, and a
 * Notification type that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException.
 */
package com.selnozo.companion.notification.ui.odo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationOdoOutOfDateFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationOdoOutOfDateFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the Notification class when
            // it is read below.
            bundle.classLoader = NotificationOdoOutOfDateFragmentArgs::class.java.classLoader
            val parcelableExists = bundle.containsKey("notificationData")
            if (!parcelableExists) throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            if (!Parcelable::class.java.isAssignableFrom(Notification::class.java) &&
                !Serializable::class.java.isAssignableFrom(Notification::class.java)
            ) throw UnsupportedOperationException("${Notification::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            // A key that is present but holds null passes the containsKey check and is rejected
            // here.
            val notificationData = bundle.get("notificationData") as Notification?
                ?: throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
            return NotificationOdoOutOfDateFragmentArgs(notificationData)
        }
    }
}

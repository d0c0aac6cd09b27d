/*
 * Reads the images screen's required notification argument from a navigation Bundle. fromBundle
 * throws IllegalArgumentException when the notificationData key is absent or holds null, and
 * UnsupportedOperationException when Notification is neither Parcelable nor Serializable.
 * Otherwise it returns the args with the stored notification.
 */
package com.selnozo.companion.notification.ui.theftalert.images

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class TheftAlertImagesFragmentArgs(val notificationData: Notification) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TheftAlertImagesFragmentArgs {
            // The class loader must be set before the value is read so a parcelled Notification
            // resolves to this module's class.
            bundle.classLoader = TheftAlertImagesFragmentArgs::class.java.classLoader
            val __notificationKey = "notificationData"
            if (!bundle.containsKey(__notificationKey)) throw java.lang.IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            val notification: Notification?
            if (Parcelable::class.java.isAssignableFrom(Notification::class.java) || Serializable::class.java.isAssignableFrom(
                    Notification::class.java
                )
            ) {
                // The raw Bundle value is cast directly, so a value of another type throws
                // ClassCastException.
                notification = bundle.get(__notificationKey) as Notification?
            } else {
                throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return if (notification == null) throw java.lang.IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
            else TheftAlertImagesFragmentArgs(notification)
        }
    }
}

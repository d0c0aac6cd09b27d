/*
 * Rebuilds the required notificationData navigation argument from a Bundle. Before reading,
 * fromBundle sets the bundle's class loader to this class's loader so the Parcelable can be
 * unmarshalled. It then checks that the key exists, confirms that Notification is Parcelable or
 * Serializable, and casts the stored value. A missing key or a null value throws
 * IllegalArgumentException, and an unsupported type throws UnsupportedOperationException.
 */
package com.selnozo.companion.notification.ui.fota

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationFotaFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationFotaFragmentArgs {
            bundle.setClassLoader(NotificationFotaFragmentArgs::class.java.classLoader)
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException,
                    // while null passes through to the check below.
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
            return NotificationFotaFragmentArgs(__notificationData)
        }
    }
}

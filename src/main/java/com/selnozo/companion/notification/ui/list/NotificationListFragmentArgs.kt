/*
 * Rebuilds navigation arguments from a Bundle: the optional "myArg" entry is read as a
 * Notification, or left null when the key is absent.
 */
package com.selnozo.companion.notification.ui.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationListFragmentArgs(
    val myArg: Notification?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationListFragmentArgs {
            // Setting the class loader lets the bundle unpack a Notification class that belongs to
            // this app's code.
            bundle.classLoader = NotificationListFragmentArgs::class.java.classLoader
            val __myArg : Notification?
            if (bundle.containsKey("myArg")) {
                // The check looks at the Notification class, not the stored value, so Notification
                // must be Parcelable or Serializable for any bundle holding the key.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __myArg = bundle.get("myArg") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __myArg  = null
            }
            return NotificationListFragmentArgs(__myArg)
        }
    }
}

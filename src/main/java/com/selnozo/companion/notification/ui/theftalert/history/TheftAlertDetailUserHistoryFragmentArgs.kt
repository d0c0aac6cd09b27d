/*
 * Rebuilds the history screen's one required argument from a navigation Bundle. fromBundle sets
 * the class loader, checks that the notificationData key exists, and reads it only when
 * Notification is Parcelable or Serializable. It then rejects a null value, so a call that returns
 * always holds a non-null notification.
 */
package com.selnozo.companion.notification.ui.theftalert.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class TheftAlertDetailUserHistoryFragmentArgs(val notificationData: Notification) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TheftAlertDetailUserHistoryFragmentArgs {
            // The class loader is set before reading so a parcelled Notification can be
            // unmarshalled with this module's classes.
            bundle.classLoader = TheftAlertDetailUserHistoryFragmentArgs::class.java.classLoader
            val __notificationKey = "notificationData"
            if (!bundle.containsKey(__notificationKey)) throw java.lang.IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            val notification: Notification?
            if (Parcelable::class.java.isAssignableFrom(Notification::class.java) || Serializable::class.java.isAssignableFrom(
                    Notification::class.java
                )
            ) {
                // A value of another type stored under the key fails this cast with a
                // ClassCastException.
                notification = bundle.get(__notificationKey) as Notification?
            } else {
                throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return if (notification == null) throw java.lang.IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
            else TheftAlertDetailUserHistoryFragmentArgs(
                notification
            )
        }
    }
}

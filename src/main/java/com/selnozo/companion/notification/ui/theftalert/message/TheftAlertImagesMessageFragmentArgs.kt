/*
 * Rebuilds navigation arguments from a Bundle. fromBundle reads the required notificationData
 * entry and wraps it in the data class. It throws rather than returning when the entry is absent
 * or null.
 */
package com.selnozo.companion.notification.ui.theftalert.message

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class TheftAlertImagesMessageFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TheftAlertImagesMessageFragmentArgs {
            // The class loader is set before reading, so a parcelled Notification can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(TheftAlertImagesMessageFragmentArgs::class.java.classLoader)
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // This runtime check of Notification's type throws UnsupportedOperationException
                // if the type implements neither interface, because the entry could not be read
                // from a Bundle.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected separately from a missing
                // key, so each case gives its own IllegalArgumentException message.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return TheftAlertImagesMessageFragmentArgs(__notificationData)
        }
    }
}

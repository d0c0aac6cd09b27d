/*
 * Rebuilds the message screen's navigation arguments from a Bundle, where notificationData is
 * required. A missing key or a null value throws IllegalArgumentException, and a Notification type
 * that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package com.selnozo.companion.notification.ui.theftalert.message

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class TheftAlertDetailMessageFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TheftAlertDetailMessageFragmentArgs {
            // Uses this class's own class loader so the bundle can restore the stored
            // Notification.
            bundle.classLoader = TheftAlertDetailMessageFragmentArgs::class.java.classLoader
            val notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // Either form is accepted because the value is read back with a plain get and a
                // cast rather than a type-specific getter.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                        Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return TheftAlertDetailMessageFragmentArgs(notificationData)
        }
    }
}

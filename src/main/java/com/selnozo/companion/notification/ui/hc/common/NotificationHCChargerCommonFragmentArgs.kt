/*
 * Builds typed navigation arguments from a Bundle and requires a non-null notificationData value.
 * fromBundle throws rather than returning a partial object when the key is missing, null or of an
 * unsupported type.
 */
package com.selnozo.companion.notification.ui.hc.common

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationHCChargerCommonFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationHCChargerCommonFragmentArgs {
            // Setting the class loader lets the bundle find the Notification class when it
            // unmarshals the stored value.
            bundle.classLoader = NotificationHCChargerCommonFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // This runtime check throws UnsupportedOperationException when Notification
                // implements neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notificationData = bundle.get("notificationData") as Notification?
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just as a missing key is, only with a
                // different message.
                if (__notificationData == null) {
                    throw IllegalArgumentException("Argument \"notificationData\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationData\" is " +
                        "missing and does not have an android:defaultValue")
            }
            return NotificationHCChargerCommonFragmentArgs(__notificationData)
        }
    }
}

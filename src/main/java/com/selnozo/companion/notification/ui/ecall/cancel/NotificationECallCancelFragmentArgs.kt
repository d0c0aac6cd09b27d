/*
 * Holds the one required navigation argument, a Notification. fromBundle reads it from a Bundle
 * and throws IllegalArgumentException when the key is absent or its value is null. It throws
 * UnsupportedOperationException when Notification is neither Parcelable nor Serializable.
 */
package com.selnozo.companion.notification.ui.ecall.cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationECallCancelFragmentArgs(
    val notificationData: Notification,
) : NavArgs {

    companion object {

        @JvmStatic
        @Suppress("LongMethod")
        fun fromBundle(bundle: Bundle): NotificationECallCancelFragmentArgs {
            // The Bundle's class loader is set to this class's loader so the stored Notification
            // can be unmarshalled with the app's classes.
            bundle.classLoader = NotificationECallCancelFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("notificationData")) {
                if (
                    Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)
                ) {
                    // The cast to Notification throws ClassCastException if the key holds a value
                    // of some other type.
                    NotificationECallCancelFragmentArgs(
                        (
                            bundle.get("notificationData")
                                ?: throw IllegalArgumentException(
                                    "Argument \"notificationData\" " +
                                        "is marked as non-null but was " +
                                        "passed a null value."
                                )
                            ) as Notification
                    )
                } else {
                    throw UnsupportedOperationException(
                        Notification::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument " +
                        "\"notificationData\" is missing and " +
                        "does not have an android:defaultValue"
                )
            }
        }
    }
}

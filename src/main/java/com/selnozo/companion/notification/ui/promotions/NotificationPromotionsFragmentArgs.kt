/*
 * Builds typed arguments from a Bundle. It needs a non-null Notification stored under
 * "notificationData", which is the same key the fragment reads directly. Every other case throws
 * instead of returning.
 */
package com.selnozo.companion.notification.ui.promotions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationPromotionsFragmentArgs(
    val notificationData: Notification
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationPromotionsFragmentArgs {
            // The bundle's class loader is set so that the parcelled Notification can be rebuilt
            // using this module's classes.
            bundle.classLoader = NotificationPromotionsFragmentArgs::class.java.classLoader
            val __notificationData : Notification?
            if (bundle.containsKey("notificationData")) {
                // This check depends only on the Notification class, so it takes the same branch
                // on every call.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                    Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    __notificationData = bundle.get("notificationData") as Notification?
                    if (__notificationData == null) {
                        throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is rejected here because no default value is supplied.
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }
            return NotificationPromotionsFragmentArgs(__notificationData)
        }
    }
}

/*
 * Reads the fragment's single required argument, a Notification under the key notificationData,
 * from a Bundle and wraps it as NavArgs.
 */
package com.selnozo.companion.notification.ui.campaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.utils.notification.Notification
import java.io.Serializable

data class NotificationVehicleCampaignFragmentArgs(
    val notificationData: Notification
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationVehicleCampaignFragmentArgs {
            // The class loader is set first so the Notification parcel can be unpacked with this
            // module's classes.
            bundle.classLoader = NotificationVehicleCampaignFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("notificationData")) {
                throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
            }

            // The type check guards the untyped bundle.get call: Notification must be Parcelable
            // or Serializable, or an UnsupportedOperationException is thrown. A key that is
            // present but holds null still fails with IllegalArgumentException.
            val notificationData = if (Parcelable::class.java.isAssignableFrom(Notification::class.java) ||
                Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                bundle.get("notificationData") as Notification?
            } else {
                throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } ?: throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")

            return NotificationVehicleCampaignFragmentArgs(notificationData)
        }
    }
}

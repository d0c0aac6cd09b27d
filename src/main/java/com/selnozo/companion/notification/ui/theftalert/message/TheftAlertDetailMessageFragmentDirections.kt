/*
 * Builds the navigation action from the message screen to the images screen. The factory wraps a
 * Notification in a private action object, and that object exposes the action's id together with a
 * Bundle that stores the notification under the key notificationData.
 */
package com.selnozo.companion.notification.ui.theftalert.message

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.R
import java.io.Serializable

class TheftAlertDetailMessageFragmentDirections private constructor() {
    private data class ActionTheftAlertDetailMessageFragmentToTheftAlertImagesMessageFragment(
        val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_theftAlertDetailMessageFragment_to_theftAlertImagesMessageFragment

        /**
         * A new Bundle is built on every read. Parcelable is checked first, so a Notification that
         * is both Parcelable and Serializable is stored as a Parcelable, and a type that is
         * neither throws UnsupportedOperationException.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(Notification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToTheftAlertImages(notificationData: Notification): NavDirections =
                ActionTheftAlertDetailMessageFragmentToTheftAlertImagesMessageFragment(notificationData)
    }
}

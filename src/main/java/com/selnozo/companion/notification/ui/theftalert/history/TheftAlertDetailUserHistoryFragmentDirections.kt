/*
 * Builds the navigation action from the history screen to the images-message screen. The public
 * factory wraps the notification in a private NavDirections whose actionId names the graph action.
 * Its arguments getter builds a new Bundle on each read and stores the notification under
 * notificationData, the key the Args parsers read.
 */
package com.selnozo.companion.notification.ui.theftalert.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.R
import java.io.Serializable

class TheftAlertDetailUserHistoryFragmentDirections private constructor() {
    companion object {
        fun toImagesMessageDirections(notificationData: Notification): NavDirections {
            return ActionTheftAlertDetailUserHistoryFragmentToTheftAlertImagesMessageFragment(
                notificationData
            )
        }
    }

    private data class ActionTheftAlertDetailUserHistoryFragmentToTheftAlertImagesMessageFragment(
        val notificationData: Notification
    ) : NavDirections {
        override val actionId: Int
            get() =
                R.id.action_theftAlertDetailUserHistoryFragment_to_theftAlertImagesMessageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is
                // written with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Notification::class.java)) {
                    val parcelableArg: Parcelable? = notificationData as Parcelable
                    result.putParcelable("notificationData", parcelableArg)
                } else if (Serializable::class.java.isAssignableFrom(Notification::class.java)) {
                    val serializableArg: Serializable? = notificationData as Serializable
                    result.putSerializable("notificationData", serializableArg)
                } else {
                    // Reached only if Notification implements neither interface, in which case
                    // reading arguments throws.
                    throw UnsupportedOperationException(Notification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}

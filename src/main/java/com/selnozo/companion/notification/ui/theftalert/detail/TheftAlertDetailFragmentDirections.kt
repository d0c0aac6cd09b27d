/*
 * Builds the navigation action from the theft alert detail screen to the images screen.
 * toTheftAlertImages wraps the Notification in a NavDirections, which carries the action id and a
 * bundle holding the notification under "notificationData".
 */
package com.selnozo.companion.notification.ui.theftalert.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get directions.
 */
class TheftAlertDetailFragmentDirections private constructor() {
  private data class ActionTheftAlertDetailFragmentToTheftAlertImagesFragment(
    val notificationData: Notification
  ) : NavDirections {
    override val actionId: Int = R.id.action_theftAlertDetailFragment_to_theftAlertImagesFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      // Parcelable is tried before Serializable. A new Bundle is built on every read of arguments.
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
    fun toTheftAlertImages(notificationData: Notification): NavDirections =
        ActionTheftAlertDetailFragmentToTheftAlertImagesFragment(notificationData)
  }
}

/*
 * Shows a theft-alert notification from the user's history by overriding hooks of its
 * Hilt-generated base. It fills the title and description from the notification, labels the time
 * as a stop time, and builds a toolbar with a back button and no pull-to-refresh. Going to details
 * passes the view model's current notification on to the images screen.
 */
package com.selnozo.companion.notification.ui.theftalert.history

import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TheftAlertDetailUserHistoryFragment : Hilt_TheftAlertDetailUserHistoryFragment() {
    override fun getNotificationTitle(notification: Notification): String {
        // Falls back to a shared default string when the notification has no title; the
        // description below does the same for a missing body.
        return notification.title ?: getString(R.string.common_dot_default)
    }

    override fun getNotificationDescription(notification: Notification): String {
        return notification.body ?: getString(R.string.common_dot_default)
    }

    override fun getTriggeredTimeLabel(): String {
        return getString(R.string.CA10602_stopped_time_colon)
    }

    override fun navigateToAlertDetails() {
        val notification = getViewModel().currentNotification
        // The generated action stores the notification under the notificationData key for the
        // destination screen.
        val action =
            TheftAlertDetailUserHistoryFragmentDirections.toImagesMessageDirections(notification)
        findNavController().navigate(action)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20301_history)
            .build()
    }
}

/*
 * Shows a smart-timer notification on a detail screen with a back button and no refresh layout.
 * Once the view is created, the Notification is read from the fragment arguments, marked as read
 * through the view model, and its title, formatted timestamp and body are written into the bound
 * views. If there are no arguments, or no parcel stored under the key, the views are left
 * untouched and nothing is marked.
 */
package com.selnozo.companion.notification.ui.smarttimer

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentSmartTimerNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NotificationSmartTimerFragment :
    Hilt_NotificationSmartTimerFragment<FragmentSmartTimerNotificationBinding>(
        FragmentSmartTimerNotificationBinding::inflate
    ) {

    private val viewModel: NotificationSmartTimerViewModel by viewModels()

    /**
     * The base fragment receives the Hilt-provided view model through this override.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadNotificationArgs()
    }

    private fun loadNotificationArgs() {
        arguments?.run {
            // API 33 and later use the typed getParcelable overload. Older versions use the
            // deprecated untyped call with a safe cast, so a value of another type gives null
            // instead of throwing.
            val notificationArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("NOTIFICATION_DATA", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable("NOTIFICATION_DATA") as? Notification
            }
            notificationArgs?.apply {
                // Mark as read when entering detail screen.
                viewModel.markNotificationAsRead(listOf(this))

                // A null body is shown as empty text, while the title is assigned as it is.
                val notificationContent = body ?: ""
                viewBinding.run {
                    titleText.text = title
                    timeText.text =
                        CAppUnitConverter.formatDateTime(TimeUtils.toDate(timestamp))
                    contentText.text = notificationContent
                }
            }
        }
    }
}

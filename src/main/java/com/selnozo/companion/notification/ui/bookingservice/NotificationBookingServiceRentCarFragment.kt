/*
 * Shows one rent-car booking notification taken from the fragment arguments under
 * "notificationData". The entry is read from the Bundle in a way that depends on the API level,
 * then passed to the view model, and its title, content and time fill the text views. The button
 * opens a link kept in the notification's data map. Hilt injects the fragment, and the view model
 * is scoped to it through viewModels().
 */
package com.selnozo.companion.notification.ui.bookingservice

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.onClick
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentNotificationBookingServiceRentCarBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationBookingServiceRentCarFragment : Hilt_NotificationBookingServiceRentCarFragment<FragmentNotificationBookingServiceRentCarBinding>(
    FragmentNotificationBookingServiceRentCarBinding::inflate
) {

    private val viewModel: NotificationBookingServiceViewModel by viewModels()

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_message)
            .setHasBackButton(false)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        loadNotification()
    }

    private fun loadNotification() {
        // If arguments are null, or the entry is missing or not a Notification, nothing is bound
        // and the views keep their layout defaults.
        arguments?.let { bundle ->
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed getParcelable overload exists only from API 33. Older releases use the
                // deprecated untyped call with a safe cast, so a value of the wrong type gives
                // null instead of throwing.
                bundle.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("notificationData") as? Notification
            }

            notification?.let { item ->
                viewModel.markNotificationAsRead(listOf(item))
                binding.run {
                    titleText.text = item.title
                    contentText.text = item.body
                    // The raw time value goes through TimeUtils.toDate and is then formatted for
                    // display.
                    timeText.text = CAppUnitConverter.formatDate(TimeUtils.toDate(item.timestamp))
                    btnGoto.onClick {
                        // The link is read on each tap, not at bind time. A missing key passes
                        // null to openUrl.
                        val fgfLink = item.metadata?.get("fgfLink")
                        requireContext().openUrl(fgfLink)
                    }
                }
            }
        }
    }
}

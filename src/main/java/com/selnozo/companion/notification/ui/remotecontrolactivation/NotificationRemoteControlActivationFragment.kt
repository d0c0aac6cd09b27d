/*
 * Shows one notification's title, formatted time and body, taken from the fragment arguments,
 * under a toolbar with a back button and no refresh layout. After binding the views it asks its
 * view model, which is also handed to the base class, to mark that notification as read; the
 * settings link opens the main screen at a fixed page position.
 */
package com.selnozo.companion.notification.ui.remotecontrolactivation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentRemoteControlActivationNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationRemoteControlActivationFragment :
    Hilt_NotificationRemoteControlActivationFragment<FragmentRemoteControlActivationNotificationBinding>(
        FragmentRemoteControlActivationNotificationBinding::inflate
    ) {

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and is the same
     * instance that getViewModel returns.
     */
    private val remoteControlViewModel: NotificationRemoteControlActivationViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()

    override fun getViewModel(): BaseViewModel = remoteControlViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, or no Notification under the key, nothing is bound and nothing is
        // marked as read.
        arguments?.let { bundle ->
            // The typed getParcelable overload is only available from API 33
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("notificationData", Notification::class.java)
            } else {
                // Older APIs return an untyped Parcelable; the safe cast turns a value of any
                // other type into null rather than throwing.
                bundle.getParcelable<Parcelable>("notificationData") as? Notification
            }
            (parcelable as Notification?)?.let { notification ->
                viewBinding.apply {
                    // A null title or body is shown as an empty string.
                    fourthText.text = notification.title ?: ""
                    // The timestamp goes through TimeUtils.toDate before the shared converter
                    // instance formats it.
                    thirdText.text = CAppUnitConverter.instance.formatDateTime(TimeUtils.toDate(notification.timestamp))
                    firstText.text = notification.body ?: ""
                    tvGoToSettings.setDebouncedClickListener {
                        iNavigator.navigateToMainInPagePosition(requireContext(), 23)
                    }
                }
                remoteControlViewModel.markNotificationAsRead(listOf(notification))
            }
        }
    }
}

/*
 * Shows one voice cloning notification passed in the fragment arguments under "notificationData".
 * initView calls bindNotification, which reads the Notification, fills the title, time and content
 * views and marks the notification as read through detailViewModel. It also wires a button that
 * opens the voice cloning screen, but only for result categories. The same view model is returned
 * from getBaseViewModel, so the base fragment and this screen share one instance.
 */
package com.selnozo.companion.notification.ui.voicecloning

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setSafeOnClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentVoiceCloningNotificationBinding
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationVoiceCloningFragment :
    Hilt_NotificationVoiceCloningFragment<FragmentVoiceCloningNotificationBinding>(
        FragmentVoiceCloningNotificationBinding::inflate
    ) {
    /**
     * Scoped to this fragment, so markAsRead and the base fragment act on the same instance for
     * the fragment's lifetime.
     */
    private val detailViewModel by viewModels<NotificationDetailViewModel>()

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setHasBackButton(true).setShowMenu(false).setTitleRes(R.string.feature_name_message).build()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return detailViewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindNotification()
    }

    private fun bindNotification() {
        // If arguments are null or hold no Notification, nothing is bound and markAsRead is never
        // called, so the views keep their layout defaults.
        arguments?.let {
            val notification =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "notificationData",
                        Notification::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION") it.getParcelable<Parcelable>("notificationData")
                        as? Notification
                }

            if (notification != null) {
                val title = notification.title.orEmpty()
                // The raw time string is parsed by TimeUtils and then formatted by
                // CAppUnitConverter for display.
                val time =
                    CAppUnitConverter.formatDateTime(
                        TimeUtils.parseDateTime(notification.timestamp),
                    )
                val content = notification.body.orEmpty()
                // Runs on every initView call, so a recreated view marks the same notification
                // again.
                detailViewModel.markNotificationAsRead(listOf(notification))

                with(binding) {
                    this.title.text = title
                    this.time.text = time
                    this.content.text = content
                    tvGoToVoiceCloning.setSafeOnClickListener {
                        // If the fragment is detached when the click arrives, context is null and
                        // the click does nothing.
                        context?.run {
                            // Only voice cloning result notifications lead to the voice cloning screen
                            when (notification.category) {
                                // Any other category leaves the button without effect.
                                NotificationCategory.VoiceCloningProcessCompleted,
                                NotificationCategory.VoiceCloningProcessFailed -> {
                                    iNavigator.openVoiceCloning(this)
                                }

                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
}

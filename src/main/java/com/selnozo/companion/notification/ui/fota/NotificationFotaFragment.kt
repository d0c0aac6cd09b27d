/*
 * Shows one notification passed in the fragment arguments under the key "notificationData". When
 * the content view is created, bindArguments reads the Notification parcelable and asks the view
 * model to mark it read. It then fills the title and, when metadata is present, the time, the body
 * and a click handler. The executeTime from the metadata is parsed and stored in a field while the
 * time text is formatted. The toolbar has a back button, no refresh layout and a message title.
 */
package com.selnozo.companion.notification.ui.fota

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.CFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentFotaNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFotaFragment : Hilt_NotificationFotaFragment<FragmentFotaNotificationBinding>(FragmentFotaNotificationBinding::inflate) {

    private val notificationFotaViewModel: NotificationFotaViewModel by viewModels()
    /**
     * Holds the metadata executeTime parsed as a Long, or null when it is missing or not numeric;
     * it is set only inside bindArguments.
     */
    private var executeTime: Long? = null

    override fun getViewModel(): BaseViewModel = notificationFotaViewModel

    private fun bindArguments() {
        arguments?.let { bundle ->
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("notificationData") as? Notification
            }
            // If the argument is missing or is not a Notification, nothing is marked or bound, and
            // the layout keeps its defaults.
            notification?.let {
                // This runs before any view is bound, so the notification is marked read even when
                // it has no metadata.
                notificationFotaViewModel.markNotificationAsRead(
                    listNotification = listOf(notification)
                )
                viewBinding.apply {
                    titleView.text = it.title ?: "---"
                    // The remaining fields are only bound when the notification carries metadata
                    it.metadata?.let { metadata ->
                        timeView.text = CAppUnitConverter.formatDateTime(
                            TimeUtils.toDate(metadata["executeTime"]?.toLongOrNull().also { value ->
                                executeTime = value
                            })
                        )
                        contentView.text = it.body ?: "---"
                        // The listener is debounced against repeated taps and opens the contact-us
                        // screen through iNavigator.
                        tvGotoFota.setDebouncedClickListener {
                            iNavigator.navigateToContactUs(requireContext())
                        }
                    }
                }
            }

        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the lifecycle owner set, data-binding expressions in the layout can observe
        // LiveData within this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        bindArguments()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }
}

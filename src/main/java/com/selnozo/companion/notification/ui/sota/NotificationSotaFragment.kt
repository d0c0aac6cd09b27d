/*
 * Shows one notification passed in the fragment arguments under "notificationData" and marks it as
 * read through the view model. It then fills the title, formatted time and body views and wires a
 * button that opens the sota screen. onCreate runs prepareState. Binding waits until
 * onViewCreated, because it writes to the view binding.
 */
package com.selnozo.companion.notification.ui.sota

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentSotaNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSotaFragment :
    Hilt_NotificationSotaFragment<FragmentSotaNotificationBinding>(
        FragmentSotaNotificationBinding::inflate
    ) {

    /**
     * The base class receives the same view model declared below; `by viewModels` creates it
     * lazily on first access, so the property order does not matter.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    private val viewModel by viewModels<NotificationSotaViewModel>()

    private fun prepareState() {
    }

    private fun bindNotification() {
        // If the arguments, the entry or a Notification instance is missing, nothing is shown and
        // nothing is marked read.
        arguments?.let { args ->
            // The typed getParcelable overload only exists from API 33 on
            val data = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("notificationData") as? Notification
            }
            data?.run {
                // This runs on every view creation, so a recreated view repeats the mark-as-read
                // call for the same notification.
                viewModel.markNotificationAsRead(listOf(this))
                binding.apply {
                    titleText.text = title
                    // The raw timestamp goes through TimeUtils.toDate before CAppUnitConverter
                    // formats it for display.
                    timeText.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(timestamp))
                    // A null body is shown as empty text.
                    contentText.text = body.orEmpty()
                    btnGotoSota.setDebouncedClickListener {
                        iNavigator.navigateToSota(requireContext())
                    }
                }
            }
        }
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration =
            ToolbarConfiguration.Builder()
                .setHasBackButton(true)
                .setHasRefreshLayout(false)
                .setTitleRes(R.string.feature_name_message)
                .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come after super.onViewCreated, because bindNotification writes into binding
        // views.
        bindNotification()
    }
}

/*
 * Shows one charger notification's title, body and time, with a back-button toolbar and a button
 * that opens the support hotlines. The fragment registers its notification observer in onCreate,
 * using the fragment itself as lifecycle owner. Once the content view is created, it hands its
 * arguments bundle to the ViewModel, which parses and publishes the notification. Binding then
 * fills the text views and wires the hotline button from that single notification.
 */
package com.selnozo.companion.notification.ui.hc.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentHcChargerCommonNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationHCChargerCommonFragment :
    Hilt_NotificationHCChargerCommonFragment<FragmentHcChargerCommonNotificationBinding>(
        FragmentHcChargerCommonNotificationBinding::inflate
    ) {

    private val viewModel: NotificationHCChargerCommonViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNotification()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadArgumentsIntoViewModel(arguments)
    }

    private fun loadArgumentsIntoViewModel(arguments: Bundle?) {
        viewModel.loadNotificationFromBundle(arguments)
    }

    private fun observeNotification() {
        // The fragment, not its view lifecycle, is the owner here, which matches registering once
        // per fragment instance in onCreate.
        viewModel.notificationLiveData.observeNonNullOnce(this) { notification ->
            bindNotification(notification)
        }
    }

    private fun bindNotification(noti: Notification) {
        bindContent(noti)
        bindTime(noti)
        bindTitle(noti)
        setupHotlineButton()
    }

    /**
     * Despite its name, this puts the body text into tvContent, while bindContent below puts the
     * title into tvTitle.
     */
    private fun bindTitle(noti: Notification) {
        viewBinding.tvContent.text = noti.body
    }
    private fun setupHotlineButton() {
        viewBinding.btnCallSelnozo.setOnClickListener {
            // Hotlines are resolved on each click, so the list reflects the market and remote
            // config at that moment rather than at bind time.
            val hotlineModel = viewModel.getHotlines()
            hotlineModel.openHotlines(childFragmentManager, requireContext())
        }
    }

    private fun bindTime(noti: Notification) {
        val timeString = CAppUnitConverter.formatDateTime(
            TimeUtils.toDate(noti.timestamp)
        )
        viewBinding.tvTime.text = timeString
    }

    private fun bindContent(noti: Notification) {
        viewBinding.tvTitle.text = noti.title
    }
}

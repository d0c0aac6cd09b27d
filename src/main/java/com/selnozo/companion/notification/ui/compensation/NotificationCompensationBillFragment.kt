/*
 * Shows a single compensation-bill notification passed in the fragment arguments and marks it as
 * read. When the view is set up, loadNotificationData reads the Notification and hands it to the
 * view model's markAsRead, then bindNotification fills the title, the formatted time, the content
 * text and the goto button. The content text goes through the view model's Hotlines builder, which
 * puts a hotline widget where the hotline number was. Only parking-penalty notifications show the
 * goto button, which opens the bill list.
 */
package com.selnozo.companion.notification.ui.compensation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentCompensationBillNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationCompensationBillFragment : Hilt_NotificationCompensationBillFragment<FragmentCompensationBillNotificationBinding>(FragmentCompensationBillNotificationBinding::inflate) {
    /**
     * The view model is scoped to this fragment and is also returned as the base view model.
     */
    private val viewModel by viewModels<NotificationCompensationBillViewModel>()
    override fun getToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder().setHasBackButton(true)
            .setTitleRes(R.string.feature_name_message).build()

    override fun getBaseViewModel(): BaseViewModel? = viewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadNotificationData()
    }

    private fun navigateToHome() {
        iNavigator.navigateToBillingList(requireContext())
    }

    /**
     * If the arguments or the notification are missing, nothing is marked as read and no view is
     * bound, so the layout keeps its defaults.
     */
    private fun loadNotificationData() {
        arguments?.let {
            // API 33 and later use the typed getParcelable; older versions cast with as?, so a
            // value of the wrong type becomes null instead of throwing.
            val notificationData = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(
                    KEY_NOTIFICATION_DATA,
                    Notification::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_NOTIFICATION_DATA) as? Notification
            }
            notificationData?.let { data ->
                viewModel.markNotificationAsRead(listOf(data))
                bindNotification(data)
            }
        }
    }

    private fun bindNotification(data: Notification) {
        bindTitle(data)
        bindTime(data)
        bindContent(data)
        bindGotoVisibility(data)
        bindGotoButton(data)
    }

    private fun bindGotoButton(data: Notification) {
        // The click check repeats the category test, so for other categories the listener does
        // nothing, though bindGotoVisibility hides the button for them anyway.
        binding.btnGoto.setOnSingleClickListener {
            if (data.category == NotificationCategory.CCarParkingPenalty) {
                navigateToHome()
            }
        }
    }

    private fun bindGotoVisibility(data: Notification) {
        binding.apply {
            // Only parking penalties link to the bill list
            if (data.category == NotificationCategory.CCarParkingPenalty) {
                btnGoto.visible()
                btnGoto.text = getString(R.string.CA10602_btn_goto_bill_list)
            } else {
                btnGoto.gone()
            }
        }
    }

    private fun bindContent(data: Notification) {
        val content = data.body
        val format = data.metadata
        val param = format?.get(B2C_PUSH_EN_HOTLINE_PARAM)
        // The hotline number in the content is replaced by a placeholder for the hotline widget
        val displayContent = param?.let { content?.replace(it, "%s") } ?: content
        // A null content falls back to "%s" alone, so only the hotline widget is shown.
        viewModel.buildHotlines().setHotlineText(childFragmentManager, requireContext(), binding.tvContent, displayContent ?: "%s")
    }

    private fun bindTime(data: Notification) {
        // The epoch-millisecond time is converted to local time first, then formatted for display.
        binding.dateText.text = data.timestamp
            .let { timeMilliseconds -> TimeUtils.convertToLocalTime(timeMilliseconds) }
            .let { time ->
                CAppUnitConverter.formatDateTime(time)
            }
    }

    private fun bindTitle(data: Notification) {
        binding.titleText.text = data.title
    }

    companion object {
        /**
         * This key must match the argument name read in
         * NotificationCompensationBillFragmentArgs.fromBundle.
         */
        private const val KEY_NOTIFICATION_DATA = "notificationData"
        private const val B2C_PUSH_EN_HOTLINE_PARAM = "hotline"
    }
}

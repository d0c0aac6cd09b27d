/*
 * Shows one reserve-charging cancellation notification taken from the fragment arguments, with a
 * button that opens the main screen on the charging list. On startup the Notification under
 * "notificationData" is passed to the view model's processNotifications, then its title, time and
 * content are bound to the layout. The hotline number inside the content is turned into a %s
 * placeholder, and the view model's market-based Hotlines fills tvContent from that template. If
 * the argument is missing, nothing is processed or bound and only the button gets wired.
 */
package com.selnozo.companion.notification.ui.reservecharging

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setOnClickAction
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentReserverChargingCancelUnexpectedNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationReserveChargingCancelUnexpectedFragment : Hilt_NotificationReserveChargingCancelUnexpectedFragment<FragmentReserverChargingCancelUnexpectedNotificationBinding>(
    FragmentReserverChargingCancelUnexpectedNotificationBinding::inflate
) {

    /**
     * Gives the base fragment the same lazily created view model that the rest of this class uses.
     */
    override fun getViewModel(): BaseViewModel = reserveChargingViewModel

    private val reserveChargingViewModel by viewModels<NotificationReserveChargingUnexpectedViewModel>()

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setShowMenu(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadNotification()
        setupGotoButton()
    }

    private fun loadNotification() {
        // With no usable argument this returns early, so the views keep their layout defaults.
        val notification = getNotificationArgument() ?: return

        // The single notification is wrapped in a one-element list because processNotifications
        // takes a list.
        reserveChargingViewModel.markNotificationAsRead(listOf(notification))
        bindNotification(notification)
    }

    private fun getNotificationArgument(): Notification? {
        val args = arguments ?: return null
        // API 33 added the typed getParcelable overload; older versions use the deprecated untyped
        // call with a safe cast, so a value of another type gives null instead of throwing.
        return if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("notificationData", Notification::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>("notificationData") as? Notification
        }
    }

    private fun bindNotification(notification: Notification) {
        bindTitle(notification)
        bindTime(notification)
        showHotlineContent(notification)
    }

    private fun bindTitle(notification: Notification) {
        binding.titleText.text = notification.title
    }

    private fun bindTime(notification: Notification) {
        // The raw time string is parsed by TimeUtils first, then formatted for display by
        // CAppUnitConverter.
        val time = TimeUtils.parseDate(notification.timestamp)
        binding.dateText.text = CAppUnitConverter.formatDateTime(time)
    }

    private fun showHotlineContent(notificationData: Notification) {
        val content = notificationData.body
        // Example: content "Call 123 now" with hotline "123" becomes "Call %s now"; every
        // occurrence is replaced, and without a hotline entry the content is used unchanged.
        val hotline = notificationData.metadata?.get("hotline")
        // The hotline inside the content becomes the %s placeholder
        val value = if (hotline != null) content?.replace(hotline, "%s") else content

        // A null content falls back to a bare "%s" template.
        reserveChargingViewModel.getHotlines().setHotlineText(
            childFragmentManager,
            requireContext(),
            binding.tvContent,
            value ?: "%s"
        )
    }

    private fun setupGotoButton() {
        binding.btnGoto.setOnClickAction {
            navigateToChargingList()
        }
    }

    /**
     * The main screen gets a page position and the KEY_LIST_CHARGING flag as extras.
     */
    private fun navigateToChargingList() {
        val bundleData = bundleOf(
            "open_page_position" to 21,
            "KEY_LIST_CHARGING" to true
        )

        iNavigator.navigateToMain(requireContext(), extras = bundleData)
    }
}

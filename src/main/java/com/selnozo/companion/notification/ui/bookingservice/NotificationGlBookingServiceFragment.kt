/*
 * Shows one booking-service notification taken from the fragment arguments and sends its action
 * button to the service-history screens. When the content view is created, the notification is
 * read from the "notificationData" argument and marked as read through the view model. It is then
 * bound field by field: title, formatted timestamp, body text with any hotline handled by the view
 * model's hotline helper, and the goto button. The button's target depends on the notification
 * category. Reminder categories open the create flow, while scheduling, cancellation and
 * completion categories open a booking detail keyed by the appointment id from the metadata.
 */
package com.selnozo.companion.notification.ui.bookingservice

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentBookingServiceNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationGlBookingServiceFragment : Hilt_NotificationGlBookingServiceFragment<FragmentBookingServiceNotificationBinding>(FragmentBookingServiceNotificationBinding::inflate) {
    private val viewModel: NotificationBookingServiceViewModel by viewModels()

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.feature_name_message)
        .build()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindNotificationArgument()
    }

    // Helper function to extract the appointment ID from the notification metadata
    private fun extractAppointmentId(notification: Notification): String? {
        // Returns null when metadata is null or has no appointmentId key, and the goto button then
        // treats the click as having nothing to open.
        return notification.metadata?.get("appointmentId")
    }

    private fun bindNotificationArgument() {
        val notification = arguments?.let {
            // Uses the class-typed getParcelable on API 33 and later and the older overload before
            // that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("notificationData", Notification::class.java)
            } else {
                it.getParcelable<Notification>("notificationData") as? Notification
            }
        } ?: return
        // Marking as read happens before any view binding, and it runs again each time the content
        // view is created.
        viewModel.markNotificationAsRead(listOf(notification))
        bindNotification(notification)
    }

    private fun bindNotification(notification: Notification) {
        bindTitle(notification)
        bindTime(notification)
        bindContent(notification)
        bindGotoButton(notification)
    }

    private fun bindTitle(notification: Notification) {
        viewBinding.tvTitle.text = notification.title
    }

    private fun bindTime(notification: Notification) {
        val date = TimeUtils.toDate(notification.timestamp)
        viewBinding.tvDate.text = CAppUnitConverter.formatDateTime(date)
    }

    private fun bindContent(notification: Notification) {
        var body = notification.body
        val hotline =
            notification.metadata?.get("hotLine")
        // Every occurrence of the hotline text in the body becomes a %s placeholder: body "Call
        // 1900 now" with hotLine "1900" gives "Call %s now". A null body stays null.
        if (hotline != null) {
            body = body?.replace(hotline, "%s")
        }
        // A null body falls back to the bare "%s" placeholder.
        viewModel.hotlines.setHotlineText(childFragmentManager, requireContext(), viewBinding.tvContent, body ?: "%s")
    }

    private fun bindGotoButton(notification: Notification) {
        // This only hides the button; the click listener below is attached either way.
        viewBinding.btnGoto.visibility = if (viewModel.isBookingServiceEnabled) View.VISIBLE else View.GONE
        viewBinding.btnGoto.setDebouncedClickListener {
            // Categories not listed here fall into else, and the click then does nothing.
            when (notification.category) {
                NotificationCategory.GlServiceBookingReminderDistance,
                NotificationCategory.ServiceBookingReminderDate1,
                NotificationCategory.ServiceBookingReminderDate2,
                NotificationCategory.ServiceBookingReminderDate3 -> {
                    openCreateService()
                }

                NotificationCategory.GlServiceBookingCancelledViaDms,
                NotificationCategory.GlServiceBookingCancelledUnmetConditionViaDms,
                NotificationCategory.GlServiceBookingCompleted,
                NotificationCategory.GlServiceBookingScheduleViaDms,
                NotificationCategory.GlServiceBookingReScheduleViaDms,
                -> {
                    // Without an appointment id in the metadata, the click is ignored.
                    val appointmentId = extractAppointmentId(notification) ?: return@setDebouncedClickListener
                    openBookingDetail(appointmentId)
                }

                else -> {}
            }
        }
    }

    private fun openBookingDetail(appointmentId: String) {
        // Both navigations go through navigateToServiceHistory and differ only in the bundle: here
        // it holds the screen type plus the appointment id.
        val bundle = bundleOf(
            "BUNDLE_SCREEN_TYPE" to 32,
            "BUNDLE_APPOINTMENT_ID" to appointmentId
        )
        iNavigator.navigateToServiceHistory(requireContext(), bundle)
    }

    private fun openCreateService() {
        // The create-service route sends the screen type with a create-flow value and no
        // appointment id.
        val bundle = bundleOf(
            "BUNDLE_SCREEN_TYPE" to 12,
            "ARGUMENT_CREATE_FLOW" to 778
        )
        iNavigator.navigateToServiceHistory(requireContext(), bundle)
    }
}

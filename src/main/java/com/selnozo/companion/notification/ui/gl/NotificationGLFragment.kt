/*
 * Shows the detail screen for one notification, driven by the view model's notification live data,
 * which fills in the title, timestamp, body text and action buttons. The observer is registered in
 * onCreate. The load starts later, when onContentViewCreated passes the fragment arguments to
 * loadNotification, so the observer already exists when data arrives. The notification's category
 * decides which of the two buttons is visible and where the goto button leads. The support button
 * and the hotline text both go through the view model's hotlines helper.
 */
package com.selnozo.companion.notification.ui.gl

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentGlPncNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationGLFragment : Hilt_NotificationGLFragment<FragmentGlPncNotificationBinding>(
    FragmentGlPncNotificationBinding::inflate
) {
    /**
     * Scoped to this fragment by viewModels and also handed to the base class through
     * getViewModel.
     */
    private val notificationViewModel by viewModels<NotificationGLViewModel>()


    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return notificationViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as lifecycle owner, so the subscription is in place
        // before loadArguments runs in onContentViewCreated.
        observeNotification()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadArguments(arguments)
    }

    private fun loadArguments(arguments: Bundle?) {
        notificationViewModel.loadNotification(arguments)
    }

    private fun navigateToBookingDetails(
        appointmentId: String,
        notificationCategory: String
    ) {
        // Packs the appointment id and the category value string for the test drive screen,
        // together with a fixed screen type code.
        val bundle = bundleOf(
            "BUNDLE_SCREEN_TYPE" to 32,
            "BUNDLE_APPOINTMENT_ID" to appointmentId,
            "BUNDLE_NOTIFICATION_CATEGORY" to notificationCategory
        )
        iNavigator.navigateToGlTestDrive(requireContext(), bundle)
    }

    private fun observeNotification() {
        notificationViewModel.notificationLiveData.observeNonNullOnce(this) {
            bindNotification(it)
        }
    }

    /**
     * Builds a format string from the body and passes it to setHotlineText, which fills the
     * hotline into the content label. A null body falls back to a bare "%s".
     */
    private fun bindContentAndActions(notification: Notification) {
        // Turn the hotline number in the body into a %s placeholder
        val hotline = notification.metadata?.get("hotline")
        var contentFormat = notification.body
        if (hotline != null) {
            // Replaces every occurrence of the hotline value, so a body "Call 1900 now" with
            // hotline "1900" becomes "Call %s now".
            contentFormat = contentFormat?.replace(hotline, "%s")
        }
        notificationViewModel.hotlines.setHotlineText(
            childFragmentManager,
            requireContext(),
            binding.tvContent,
            contentFormat ?: "%s"
        )

        // Listeners are attached for every category, and the visibility set in the when below
        // decides whether the buttons can be reached.
        binding.btnGoto.setDebouncedClickListener {
            onGotoClicked(notification, it)
        }
        binding.btnSupport.setDebouncedClickListener {
            onSupportClicked(it)
        }
        // Each listed branch only shows one button and leaves the other as it is. Only categories
        // not listed here hide both buttons.
        when (notification.category) {
            NotificationCategory.GLChargingContractReadyToSign -> {
            }

            NotificationCategory.GLAuthenticationPnCFailChargingContract,
            NotificationCategory.GLAuthorizationFailRevokedContract,
            NotificationCategory.GLInstallPnCFail -> {
                binding.btnSupport.show()
            }

            NotificationCategory.GLOverduePayment1,
            NotificationCategory.GLOverduePayment2,
            NotificationCategory.GLChargingSessionBlockedDebt -> {
                // Payment categories relabel the goto button, and its click then leads to payment
                // methods in onGotoClicked.
                binding.btnGoto.text = getString(R.string.CA10602_goto_payment_method)
                binding.btnGoto.show()
            }

            NotificationCategory.GlTestDriveReminder24Hour,
            NotificationCategory.GlTestDriveEncourageRescheduling,
            NotificationCategory.GlTestDriveReminder1Hour,
            NotificationCategory.GlTestDriveAddMoreInfo -> {
                binding.btnGoto.text = getString(R.string.CA10602_goto_booking_details)
                binding.btnGoto.show()
            }

            NotificationCategory.GlTestDriveCompleted -> {
                binding.btnGoto.text = getString(R.string.CA10602_fill_out_survey)
                binding.btnGoto.show()
            }

            else -> {
                binding.btnGoto.gone()
                binding.btnSupport.gone()
            }
        }
    }

    private fun onGotoClicked(notification: Notification, view: View) {
        // Matches on the category's value string, so a null category matches no branch and the
        // click does nothing.
        when (notification.category?.value) {
            NotificationCategory.GLOverduePayment1.value,
            NotificationCategory.GLOverduePayment2.value,
            NotificationCategory.GLChargingSessionBlockedDebt.value -> {
                iNavigator.navigateToPaymentMethods(requireContext())
            }

            NotificationCategory.GlTestDriveEncourageRescheduling.value,
            NotificationCategory.GlTestDriveAddMoreInfo.value,
            NotificationCategory.GlTestDriveReminder24Hour.value,
            NotificationCategory.GlTestDriveReminder1Hour.value -> {
                // A missing appointmentId falls back to an empty string instead of stopping the
                // navigation.
                val appointmentId = notification.metadata?.get("appointmentId")
                    ?: ""
                // The category is non-null here, because its value matched one of the branch
                // constants.
                navigateToBookingDetails(appointmentId, notification.category?.value!!)
            }

            NotificationCategory.GlTestDriveCompleted.value -> {
            }
        }
    }

    private fun onSupportClicked(view: View) {
        notificationViewModel.hotlines.openHotlines(childFragmentManager, requireContext())
    }

    /**
     * Binds the title, then the timestamp, then the content and actions, and each step reads only
     * the notification passed in.
     */
    private fun bindNotification(notification: Notification) {
        bindTitle(notification)
        bindTimestamp(notification)
        bindContentAndActions(notification)
    }

    private fun bindTimestamp(notification: Notification) {
        // The raw timestamp goes through TimeUtils.toDate and then
        // CAppUnitConverter.formatDateTime before landing in the date label.
        binding.tvDate.text = CAppUnitConverter.formatDateTime(
            TimeUtils.toDate(
                notification.timestamp
            )
        )
    }

    private fun bindTitle(notification: Notification) {
        binding.tvTitle.text = notification.title
    }
}

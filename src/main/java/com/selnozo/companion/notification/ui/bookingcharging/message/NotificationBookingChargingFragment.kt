/*
 * Shows one booking or charging notification in detail and turns its category into a single action
 * button. onFragmentCreated reads the Notification from navigation arguments and hands it to
 * bindNotification, which marks it read, fills the title, body and time, then wires the button's
 * click and sets its label. Click routing and label choice are two separate when blocks keyed on
 * the same category, so a category added to one usually needs adding to the other. The view
 * model's isVehicleValidityUnknown flag switches the charging categories between opening hotlines
 * and opening the charging screen.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.CBaseToolbarFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.ValueNotificationToBooking
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.notification.NotificationCategory.*
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentNotificationBookingChargingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationBookingChargingFragment :
    Hilt_NotificationBookingChargingFragment<FragmentNotificationBookingChargingBinding>(
        FragmentNotificationBookingChargingBinding::inflate
    ) {

    /**
     * Scoped to this fragment through viewModels(), and returned by getViewModel so the base class
     * works with the same instance.
     */
    private val notificationViewModel: NotificationBookingChargingViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = notificationViewModel

    private fun bindNotification(data: Notification) {
        // Runs before any view is filled, wrapping the single notification in a list.
        notificationViewModel.markNotificationAsRead(listOf(data))

        val formattedTitle = data.getFormattedTitle(context)
        // The body needs the view model's market as well as the context, while the title needs
        // only the context.
        val formattedBody = data.getFormattedBody(context, notificationViewModel.market)

        viewBinding.apply {
            titleNotice.text = formattedTitle
            descNotice.text = formattedBody
            // The raw timestamp goes through TimeUtils.toDate first, then CAppUnitConverter turns
            // the Date into display text.
            timeNotice.text =
                CAppUnitConverter.formatDateTime(TimeUtils.toDate(data.timestamp))
        }

        setupActionButton(data)
        // A null category skips the label update, so the button keeps its layout text, and a tap
        // then lands in the empty else branch of setupActionButton.
        data.category?.let { updateActionButtonText(it) }
    }

    private fun setupActionButton(data: Notification) {
        // Metadata values are read once here and captured by the click lambda; a missing metadata
        // map or key leaves each of them null.
        val orderId = data.metadata?.get("orderId")
        val billId = data.metadata?.get("billId")
        val billType = data.metadata?.get("billType")

        // The category is matched at tap time, but the ids used by each branch were fixed when the
        // listener was set.
        viewBinding.btnAction.setDebouncedClickListener {
            when (data.category) {
                CCarBookingUpcoming, CCarChargingIdleLateFee, CCarChargingLateFee -> {
                    // Without an orderId the user gets a failed-to-access snackbar instead of
                    // navigation.
                    orderId?.let { id ->
                        iNavigator.navigateToBookingDetail(requireContext(), id, ValueNotificationToBooking.GotoBooking)
                    } ?: showFragmentSnackBarRes(R.string.CA70103_failed_to_access, SnackbarType.Failed)
                }

                CCarChargingStarted, CCarChargingConfirm, CCarChargingFail,
                CCarChargingComplete, CCarChargingCompleteAtHome,
                CCarChargingLimitTime, CCarChargingCanNotChargingReserved,
                CCarChargingOverParkingWarning, CCarChargingOverParkingFeeStart -> {
                    // Read at tap time, so it follows the view model's current state rather than
                    // the state when the label was chosen.
                    if (notificationViewModel.isVehicleValidityUnknown){
                        notificationViewModel.hotlines.openHotlines(childFragmentManager, requireContext())
                    } else {
                        iNavigator.navigateToCharging(requireContext())
                    }
                }

                CCarReportReviewReject, CCarChargingLastAdditionalFee, CCarBookingReportRejected,
                CCarBookingCancelFee -> {
                    billId?.let {
                        // A missing billType is passed as an empty string and does not block
                        // navigation; only a missing billId shows the snackbar.
                        iNavigator.navigateToChargingBillDetails(requireContext(), it, billType ?: "")
                    } ?: showFragmentSnackBarRes(R.string.CA70103_failed_to_access, SnackbarType.Failed)
                }

                CCarBookingCustomerNotCome, CCarBookingReportApprove -> {
                    orderId?.let {
                        iNavigator.navigateToBookingSummary(requireContext(), it)
                    } ?: showFragmentSnackBarRes(R.string.CA70103_failed_to_access, SnackbarType.Failed)
                }

                CCarChargingPaySuccess -> {
                    // Unlike the other bill branch, a missing billId here does nothing and shows
                    // no snackbar.
                    billId?.let {
                        iNavigator.navigateToChargingBillDetails(requireContext(), it, billType ?: "")
                    }
                }

                // These categories need no id from metadata and always go straight to the billing
                // list.
                CCarChargingIdleFee, CCarChargingLimitSoc,
                CCarChargingNewBill, CCarChargingUnPaidBill -> {
                    iNavigator.navigateToBillingList(requireContext())
                }

                else -> {}
            }
        }
    }

    /**
     * Chooses the button label for a category; any category not listed here hides the button with
     * gone() instead of setting text.
     */
    private fun updateActionButtonText(category: NotificationCategory) {
        when (category) {
            CCarBookingUpcoming -> {
                viewBinding.btnAction.text = getString(R.string.CA10602_go_to_my)
            }

            CCarBookingReportRejected, CCarReportReviewReject,
            CCarChargingLastAdditionalFee, CCarChargingPaySuccess, CCarBookingCancelFee -> {
                viewBinding.btnAction.text = getString(R.string.CA10602_btn_goto_bill_details)
            }

            CCarChargingStarted, CCarChargingConfirm, CCarChargingFail,
            CCarChargingComplete, CCarChargingCompleteAtHome,
            CCarChargingLimitTime, CCarChargingCanNotChargingReserved,
            CCarChargingOverParkingWarning, CCarChargingOverParkingFeeStart -> {
                // Uses the same flag as the click handler, so a "call" label goes with the
                // hotlines action and the charging label with the charging screen.
                if (notificationViewModel.isVehicleValidityUnknown) {
                    viewBinding.btnAction.text = getString(R.string.common_call_selnozo)
                } else {
                    viewBinding.btnAction.text = getString(R.string.CA10602_btn_goto_battery_charging)
                }
            }

            CCarReportReviewApproved, CCarChargingLateFee, CCarChargingIdleLateFee,
            CCarBookingReportApprove, CCarBookingCustomerNotCome -> {
                viewBinding.btnAction.text = getString(R.string.CA10602_btn_goto_charging_history)
            }

            CCarChargingIdleFee, CCarChargingLimitSoc,
            CCarChargingNewBill, CCarChargingUnPaidBill -> {
                viewBinding.btnAction.text = getString(R.string.CA10602_btn_goto_bill_list)
            }

            else -> viewBinding.btnAction.gone()
        }
    }

    /**
     * Back button shown, pull-to-refresh off, and the message feature name as the title.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // navArgs resolves the delegate by calling the static fromBundle on the fragment's
        // arguments, so a missing or null notificationData throws here before anything is bound.
        val args: NotificationBookingChargingFragmentArgs by navArgs()
        bindNotification(args.notificationData)
    }
}
